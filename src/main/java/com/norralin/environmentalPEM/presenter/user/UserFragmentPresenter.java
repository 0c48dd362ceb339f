package com.norralin.environmentalPEM.presenter.user;

import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.contract.user.UserFragmentContract;
import com.norralin.environmentalPEM.model.DataManager;

import javax.inject.Inject;

/**
 * Presenter for the user fragment; registerEvent is empty, so attaching a view does nothing
 * beyond what RxPresenter does.
 */
public class UserFragmentPresenter extends RxPresenter<UserFragmentContract.View> implements UserFragmentContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public UserFragmentPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void attachView(UserFragmentContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {

    }
}
