/*
 * Search form for alarms. The user enters an enterprise name and picks a date; the confirm button
 * posts both strings as an AlarmSearchResultEvent on RxBus and closes the screen, and cancel only
 * empties the two fields. The form runs no search itself: whatever subscribes to that event on
 * RxBus does the searching. Both button streams are built in initEventAndData and handed to the
 * presenter through addRxBindingSubscribe, so mPresenter must already be set when that method
 * runs.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.base.activity.BaseActivity;
import com.norralin.environmentalPEM.component.ClearableEditText;
import com.norralin.environmentalPEM.component.DateSelEditText;
import com.norralin.environmentalPEM.component.RxBus;
import com.norralin.environmentalPEM.contract.alarm.AlarmSearchActivityContract;
import com.norralin.environmentalPEM.model.event.AlarmSearchResultEvent;
import com.norralin.environmentalPEM.presenter.alarm.AlarmSearchActivityPresenter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class AlarmSearchActivity extends BaseActivity<AlarmSearchActivityPresenter> implements AlarmSearchActivityContract.View {

    @BindView(R.id.activity_alarm_search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_alarm_search_enterprisename_et)
    ClearableEditText searchEnterprisenameEt;
    @BindView(R.id.activity_alarm_search_date_et)
    DateSelEditText searchDateEt;
    @BindView(R.id.activity_alarm_search_confirm)
    Button confirmBtn;
    @BindView(R.id.activity_alarm_search_cancel)
    Button cancelBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_search;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initEventAndData() {
        // The empty title keeps text off the toolbar, and the back icon's click just finishes the
        // activity.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_back16);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchDateEt.setParentActivity(this);
        //监听"确定"点击事件
        subscribeConfirmClickEvent();
        //监听"取消"点击事件
        subscribeCancelEtClickEvent();
    }

    /**
     * Opens the form without extras, so the caller passes nothing in to prefill.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AlarmSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化"确定"点击监听
     */
    private void subscribeConfirmClickEvent(){
        //注册"确定"点击事件
        mPresenter.addRxBindingSubscribe(RxView.clicks(confirmBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).filter(o -> mPresenter!=null)
                .subscribe(o -> {
                    // throttleFirst lets only the first click in each 1000 ms window through, so a
                    // double tap posts one event. The texts are read as typed, and an empty field
                    // gives an empty string.
                    String enterprisename = searchEnterprisenameEt.getText().toString();
                    String date = searchDateEt.getText().toString();
                    //发布事件，监听处理
                    RxBus.getDefault().post(new AlarmSearchResultEvent(enterprisename, date));
                    // Finishing right after posting means a subscriber outside this activity must
                    // handle the event.
                    finish();
                }));
    }

    /**
     * 初始化"取消"点击监听
     */
    private void subscribeCancelEtClickEvent(){
        mPresenter.addRxBindingSubscribe(RxView.clicks(cancelBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).filter(o -> mPresenter!=null)
                .subscribe(o -> {
                    // Cancel clears both fields but keeps the screen open, and the same one-second
                    // throttle applies.
                    searchEnterprisenameEt.setText("");
                    searchDateEt.setText("");
                }));
    }
}
