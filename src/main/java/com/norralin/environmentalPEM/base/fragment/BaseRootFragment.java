/*
 * Gives root fragments an empty initEventAndData, so subclasses need only supply a layout id.
 */
package com.norralin.environmentalPEM.base.fragment;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;

/**
 * 根Fragment基类，子类覆盖initEventAndData时先调用super
 */
public abstract class BaseRootFragment<T extends BasePresenter> extends BaseFragment<T> {

    @Override
    protected void initEventAndData() {
    }
}
