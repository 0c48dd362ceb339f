package com.norralin.environmentalPEM.base.view;

/**
 * view层基接口
 */

public interface BaseView {

  /**
   * 显示加载动画
   */
  void showLoading();

  /**
   * 取消动画，恢复初始状态
   */
  void showNormal();

  /**
   * 显示错误信息
   */
  void showErrorMsg(String msg);

  /**
   * 错误- 重新加载
   */
  void reload();

  /**
   * 显示吐司消息
   */
  void showToast(String msg);

  /**
   * 显示信息，带确认按钮
   */
  void showSnackBar(String msg);

  /**
   * 夜间模式
   *
   * @param night 是否是夜间模式
   */
  void useNightMode(boolean night);

  /**
   * 显示登录界面
   */
  void showLoginView();

  /**
   * 显示注销界面
   */
  void showLogoutView();

  /**
   * 关注成功显示图标
   */
  void showCollectSuccess();

  /**
   * 取消关注
   */
  void showCancelCollectSuccess();

  /**
   * Takes no message, unlike showErrorMsg, so the text or state shown comes from the implementer.
   */
  void showError();
}
