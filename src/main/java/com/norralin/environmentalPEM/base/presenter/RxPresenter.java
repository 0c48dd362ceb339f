/*
 * Presenter base that keeps the attached view and a CompositeDisposable of subscriptions.
 * detachView drops the view and clears the subscriptions, so work started between attach and
 * detach stops along with the view. Login state is read from and written to the DataManager given
 * at construction, and night mode is always reported as off.
 */
package com.norralin.environmentalPEM.base.presenter;

import com.norralin.environmentalPEM.base.view.BaseView;
import com.norralin.environmentalPEM.model.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter基类：持有View并统一管理订阅，解绑时全部取消
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final DataManager mDataManager;

    public RxPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    protected void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // clear() is used rather than dispose(), so the same container still accepts subscriptions
        // after a later attachView.
        compositeDisposable.clear();
    }

    @Override
    public boolean getNightModeState() {
        return false;
    }

    @Override
    public boolean getLoginStatus() {
        return mDataManager.getLogin();
    }

    @Override
    public void setLoginStatus(boolean isLoginStatus) {
        mDataManager.setLogin(isLoginStatus);
    }

    @Override
    public void addRxBindingSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }
}
