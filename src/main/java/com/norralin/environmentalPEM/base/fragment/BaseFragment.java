/*
 * Base for MVP fragments, with its work spread across the fragment lifecycle. onAttach injects
 * dependencies and records the host activity, onCreateView inflates getLayoutId, and onViewCreated
 * binds views, attaches the presenter and calls initEventAndData. onDestroy detaches the presenter
 * and unbinds. The toast-based message methods use the stored host, and the other BaseView methods
 * are empty hooks.
 */
package com.norralin.environmentalPEM.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Fragment基类：注入、绑定布局与视图、连接Presenter
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment
        implements HasSupportFragmentInjector, BaseView {

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;
    @Inject
    protected T mPresenter;

    /**
     * 宿主Activity
     */
    protected Activity _mActivity;
    private Unbinder unBinder;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so mPresenter and the child-fragment injector are
        // set before any later callback runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // getActivity() returns the host here because the fragment is already being attached;
        // showToast relies on this value.
        _mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound to the root passed in, so binding has to wait until onCreateView has
        // returned that view.
        unBinder = ButterKnife.bind(this, view);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    @Override
    public void onDestroy() {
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

    protected abstract void initEventAndData();

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showToast(String msg) {
        // No toast is shown when no host was recorded, for example if this is called before
        // onAttach.
        if (_mActivity != null) {
            Toast.makeText(_mActivity, msg, Toast.LENGTH_SHORT).show();
        }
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

    /**
     * 重新加载，默认不做任何事，子类按需覆盖
     */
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
