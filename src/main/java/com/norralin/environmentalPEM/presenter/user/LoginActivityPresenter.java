/*
 * Runs the login. It checks the three inputs, points every Retrofit request at the typed address,
 * then calls DataManager.login through RxUtil's scheduler and result transformers. On success it
 * saves the entered values, stores the token and login flag in DataManager, sets the push alias
 * and opens the main screen. On failure it hides the progress dialog and leaves the message to
 * BaseSubscribe.
 */
package com.norralin.environmentalPEM.presenter.user;

import android.content.Context;

import com.norralin.environmentalPEM.app.App;
import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.component.RxUtil;
import com.norralin.environmentalPEM.contract.user.LoginActivityContract;
import com.norralin.environmentalPEM.model.DataManager;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.utils.CommonUtils;
import com.norralin.environmentalPEM.widget.BaseSubscribe;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 登录：地址(host[:port])成为所有请求的服务器，成功后保存账号并进入主页
 */
public class LoginActivityPresenter extends RxPresenter<LoginActivityContract.View> implements LoginActivityContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public LoginActivityPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void checkLogin(String account, String password, String address) {
        // Empty means null or zero length, so input made only of spaces passes this check.
        if (CommonUtils.isEmpty(account) || CommonUtils.isEmpty(password) || CommonUtils.isEmpty(address)) {
            mView.showMessageDialog(true, "用户名、密码和IP地址不能为空");
            return;
        }
        RetrofitUrlManager.getInstance().setGlobalDomain("http://" + address);
        mView.showProgressDialog(true);
        // addSubscribe hands the subscription to RxPresenter; the login observable passes through
        // both transformers before the subscriber sees a UserEntity.
        addSubscribe(mDataManager.login(account, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNorralinResult())
                .subscribeWith(new BaseSubscribe<UserEntity>(mView, "登录失败", true) {
                    @Override
                    public void onNext(UserEntity user) {
                        // The typed account, password and address are stored under the preferences
                        // file environmentalPEM; apply writes them in the background.
                        App.getInstance().getSharedPreferences("environmentalPEM", Context.MODE_PRIVATE).edit()
                                .putString("username", account)
                                .putString("password", password)
                                .putString("ipAddress", address)
                                .apply();
                        // The token and login flag are stored before the main screen is started,
                        // since the later requests send this token.
                        mDataManager.setToken(user.getToken());
                        mDataManager.setLogin(true);
                        mView.showProgressDialog(false);
                        mView.setJpushAlias(user.getId());
                        mView.startMainActivity(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden before super picks and shows the error message.
                        mView.showProgressDialog(false);
                        super.onError(e);
                    }
                }));
    }
}
