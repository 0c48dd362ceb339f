/*
 * Shows the login form and, depending on how the screen was started, either logs in automatically
 * with saved credentials or prefills them. Every login attempt, from the button or from saved
 * values, goes to the presenter's checkLogin. The presenter then calls back into this view to
 * toggle the dialogs, report errors, set the push alias and open the main screen. Both dialogs are
 * created in initEventAndData, so they exist before any of these callbacks can use them.
 */
package com.norralin.environmentalPEM.ui.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.base.activity.BaseActivity;
import com.norralin.environmentalPEM.contract.user.LoginActivityContract;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.presenter.user.LoginActivityPresenter;
import com.norralin.environmentalPEM.ui.main.MainActivity;
import com.norralin.environmentalPEM.utils.CommonUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;

import dmax.dialog.SpotsDialog;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<LoginActivityPresenter> implements
        LoginActivityContract.View {
    @BindView(R.id.activity_login_ipaddress_et)
    EditText ipaddressEt;
    @BindView(R.id.activity_login_username_et)
    EditText usernameEt;

    @BindView(R.id.activity_login_password_et)
    EditText passwordEt;

    @BindView(R.id.activity_login_login_btn)
    Button loginBtn;

    private AlertDialog progressDialog;
    private MaterialDialog messageDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initEventAndData() {
        progressDialog = new SpotsDialog(this, "登录中");
        messageDialog = new MaterialDialog(this);
        messageDialog.btnNum(1);
        messageDialog.btnText("确定");
        messageDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                messageDialog.dismiss();
            }
        });
        subscribeLoginBtnClickEvent();
        // An absent extra counts as false. When true, saved values only fill the form; otherwise a
        // non-empty saved username starts checkLogin at once, and missing keys read as empty
        // strings.
        boolean isCancel = getIntent().getBooleanExtra("isCancel", false);

        SharedPreferences sharedPreferences = getSharedPreferences("environmentalPEM", Context.MODE_MULTI_PROCESS);
        String username = sharedPreferences.getString("username", "");
        String password = sharedPreferences.getString("password", "");
        String ipAddress = sharedPreferences.getString("ipAddress", "");
        if (isCancel) {
            usernameEt.setText(username);
            passwordEt.setText(password);
            ipaddressEt.setText(ipAddress);
        } else {
            if (!CommonUtils.isEmpty(username)) {
                mPresenter.checkLogin(username, password, ipAddress);
            }
        }
    }

    /**
     * 登录按钮消息订阅
     */
    private void subscribeLoginBtnClickEvent() {
        // throttleFirst lets the first click through and drops the others for the next 1000 ms, so
        // a quick double tap sends one checkLogin; the field texts are read when the click
        // arrives.
        mPresenter.addRxBindingSubscribe(RxView.clicks(loginBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> mPresenter.checkLogin(usernameEt.getText().toString(), passwordEt.getText().toString(), ipaddressEt.getText().toString())));
    }

    @Override
    public void startMainActivity(UserEntity userEntity) {
        MainActivity.startActivity(this, userEntity);
        // Finishing removes the login screen from the back stack, so Back from the main screen
        // does not return here.
        finish();
    }

    @Override
    public void showProgressDialog(boolean isShow) {
        if (isShow) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessageDialog(boolean isShow, String message) {
        if (isShow) {
            messageDialog.content(message).show();
        } else {
            messageDialog.dismiss();
        }
    }

    @Override
    public void setJpushAlias(String alias) {
        // The null third argument means no callback receives the outcome of setting the alias.
        JPushInterface.setAlias(this, alias, null);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any message containing the network-failure phrase is replaced with one that points the
        // user at the IP address field; other messages are shown as given.
        if (msg.contains("网络请求失败")) {
            messageDialog.content("网络请求失败,请检查ip地址是否正确").show();
        } else {
            messageDialog.content(msg).show();
        }
    }

    public static void startActivity(Context context, boolean isCancel) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isCancel", isCancel);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the progress dialog from outliving the activity's window.
        showProgressDialog(false);
        super.onDestroy();
    }
}
