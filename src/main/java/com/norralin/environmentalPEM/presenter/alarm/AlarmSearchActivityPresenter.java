/*
 * Presenter for the alarm search screen. It is built with a DataManager, passes it to RxPresenter
 * and keeps its own reference to it, and attaching a view runs the base attach and then its
 * registerEvent hook.
 */
package com.norralin.environmentalPEM.presenter.alarm;

import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.contract.alarm.AlarmSearchActivityContract;
import com.norralin.environmentalPEM.model.DataManager;

import javax.inject.Inject;

public class AlarmSearchActivityPresenter extends RxPresenter<AlarmSearchActivityContract.View> implements AlarmSearchActivityContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AlarmSearchActivityPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(AlarmSearchActivityContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
    }
}
