package com.norralin.environmentalPEM.contract.user;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;
import com.norralin.environmentalPEM.model.bean.UserEntity;

public interface LoginActivityContract {
    //view层接口
    interface View extends BaseView {

        /**
         * Shows or hides a message dialog with msg.
         */
        void showMessageDialog(boolean show, String msg);

        void showProgressDialog(boolean show);

        /**
         * Opens the main screen with the logged-in user's data.
         */
        void startMainActivity(UserEntity data);

        /**
         * Sets the push alias from the user id.
         */
        void setJpushAlias(String userId);
    }

    //presenter层接口
    interface Presenter extends BasePresenter<View> {

        /**
         * address (host[:port]) is the server that the account and password are sent to.
         */
        void checkLogin(String account, String password, String address);
    }
}
