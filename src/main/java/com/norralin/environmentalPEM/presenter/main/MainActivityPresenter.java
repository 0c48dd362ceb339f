/*
 * Presenter for the main activity screen: it takes a DataManager through its injected constructor,
 * passes it to RxPresenter and keeps its own reference, then runs registerEvent each time a view
 * is attached.
 */
package com.norralin.environmentalPEM.presenter.main;

import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.contract.main.MainActivityContract;
import com.norralin.environmentalPEM.model.DataManager;

import javax.inject.Inject;

/**
 * APP主页
 */

public class MainActivityPresenter extends RxPresenter<MainActivityContract.View>
        implements MainActivityContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MainActivityPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MainActivityContract.View view) {
        // The base attach runs first, so registerEvent always runs after the view has been handed
        // to RxPresenter.
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {

    }
}
