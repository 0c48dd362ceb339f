/*
 * Base for MVP activities. onCreate injects dependencies, sets the layout from getLayoutId, binds
 * views, attaches the injected presenter, then calls initToolbar and initEventAndData. onDestroy
 * detaches the presenter and unbinds the views. The BaseView message methods show short toasts,
 * and the other BaseView methods are empty so subclasses override only what they need.
 * supportFragmentInjector lets child fragments find their injector in this activity.
 */
package com.norralin.environmentalPEM.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Activity基类：注入、绑定布局与视图、连接Presenter
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity
        implements HasSupportFragmentInjector, BaseView {

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;
    @Inject
    protected T mPresenter;

    protected Context mContext;
    private Unbinder unBinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter and the fragment injector are set
        // before any fragments restored by the framework are attached.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because views are looked up in the inflated layout.
        unBinder = ButterKnife.bind(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // These hooks are called last, so subclasses see bound views and an attached presenter.
        initToolbar();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a presenter that was never injected and a destroy that happens
        // before binding.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unBinder != null) {
            unBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    protected abstract int getLayoutId();

    protected abstract void initToolbar();

    protected abstract void initEventAndData();

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSnackBar(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showNormal() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void useNightMode(boolean night) {
    }

    @Override
    public void showLoginView() {
    }

    @Override
    public void showLogoutView() {
    }

    @Override
    public void showCollectSuccess() {
    }

    @Override
    public void showCancelCollectSuccess() {
    }
}
