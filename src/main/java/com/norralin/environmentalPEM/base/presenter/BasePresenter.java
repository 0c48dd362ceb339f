package com.norralin.environmentalPEM.base.presenter;

import com.norralin.environmentalPEM.base.view.BaseView;

import io.reactivex.disposables.Disposable;

/**
 * Presenter基接口,定义一些共用的方法
 */

public interface BasePresenter<T extends BaseView> {

  /**
   * T is bounded by BaseView, so a presenter can call every BaseView method on its attached view
   * without casting.
   */
  void attachView(T view);

  void detachView();

  /**
   * 获取夜间模式开关状态
   *
   * @return true or false
   */
  boolean getNightModeState();

  /**
   * 获取登录状态
   *
   * @return true or false
   */
  boolean getLoginStatus();

  void setLoginStatus(boolean isLoginStatus);

  /**
   * 订阅rxbinding
   */
  void addRxBindingSubscribe(Disposable disposable);
}
