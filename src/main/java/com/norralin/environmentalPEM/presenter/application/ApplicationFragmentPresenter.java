/*
 * Presenter for the application screen. It is built with a DataManager, passes it to RxPresenter
 * and keeps its own reference to it, and on attachView it runs the base attach before calling its
 * registerEvent hook.
 */
package com.norralin.environmentalPEM.presenter.application;

import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.contract.application.ApplicationFragmentContract;
import com.norralin.environmentalPEM.model.DataManager;

import javax.inject.Inject;

public class ApplicationFragmentPresenter extends RxPresenter<ApplicationFragmentContract.View> implements ApplicationFragmentContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public ApplicationFragmentPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void attachView(ApplicationFragmentContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {

    }
}
