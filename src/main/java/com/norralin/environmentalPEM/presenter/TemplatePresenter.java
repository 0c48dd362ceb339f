/*
 * Presenter for the template screen. It is built with a DataManager, passes it to RxPresenter and
 * keeps its own reference to it, and on attachView it runs the base attach before its
 * registerEvent hook.
 */
package com.norralin.environmentalPEM.presenter;

import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.contract.TemplateContract;
import com.norralin.environmentalPEM.model.DataManager;

import javax.inject.Inject;

public class TemplatePresenter extends RxPresenter<TemplateContract.View> implements TemplateContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public TemplatePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void attachView(TemplateContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
    }
}
