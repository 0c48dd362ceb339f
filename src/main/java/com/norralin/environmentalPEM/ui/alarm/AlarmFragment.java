/*
 * Shows a paged, pull-to-refresh list of alarm events loaded through AlarmFragmentPresenter, with
 * a toolbar search entry and a reload button for empty or failed loads. Page 1 is requested on
 * init, on swipe refresh, on a reload click and when searchAlarm brings new filters. Later pages
 * are requested by the scroll listener while isHasMoreDate stays true. The presenter drives the
 * screen back through the view methods: reFreshList replaces the data and resets the scroll
 * listener, loadMoreListData appends, and setIsHasMore stops paging. The stored search filters go
 * with every request, paging included.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.base.fragment.BaseRootFragment;
import com.norralin.environmentalPEM.component.EndLessOnScrollListener;
import com.norralin.environmentalPEM.contract.alarm.AlarmFragmentContract;
import com.norralin.environmentalPEM.model.bean.AlarmEventEntity;
import com.norralin.environmentalPEM.model.event.AlarmSearchResultEvent;
import com.norralin.environmentalPEM.presenter.alarm.AlarmFragmentPresenter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

public class AlarmFragment extends BaseRootFragment<AlarmFragmentPresenter>
        implements AlarmFragmentContract.View,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.fragment_alarm_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_alarm_list)
    RecyclerView mList;
    @BindView(R.id.fragment_alarm_toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_alarm_reload_ll)
    LinearLayout reloadLl;
    @BindView(R.id.fragment_alarm_reload_btn)
    Button reloadBtn;

    /**
     * Set only through setIsHasMore. While it is false, onLoadMore sends no request.
     */
    private boolean isHasMoreDate = true;

    /**
     * Sent as a string, and the same value is used for every request, first page and later pages
     * alike.
     */
    private String pageSize = "15";

    /**
     * Handed to the adapter at construction, after which the adapter's replaceData and addData
     * change what is displayed.
     */
    private List<AlarmEventEntity> mData;

    private AlarmFragmentAdapter mAdapter;

    private AlertDialog progressDialog;

    private MaterialDialog messageDialog;

    private LinearLayoutManager mLinearLayoutManager;

    private EndLessOnScrollListener mScrollListener;

    /**
     * These stay empty strings until searchAlarm sets them, and then they persist across refreshes
     * and paging until the next search.
     */
    private String searchEnterprisename = "",searchDate = "";


    public static AlarmFragment getInstance(String param1, String param2) {
        AlarmFragment fragment = new AlarmFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarm;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setHasOptionsMenu(true);//告诉FragmentManager有menu显示在Toolbar上
        // The menu is inflated straight into the toolbar rather than through onCreateOptionsMenu,
        // which clears the host menu.
        toolbar.inflateMenu(R.menu.fragment_alarm_menu);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);

        // Both dialogs are created once here and reused by showProgressDialog and
        // showMessageDialog, so those methods depend on this having run.
        progressDialog = new SpotsDialog(getContext(), "加载中");
        messageDialog = new MaterialDialog(getContext());
        messageDialog.btnNum(1);
        messageDialog.btnText("确定");
        messageDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                messageDialog.dismiss();
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorRed, R.color.colorYellow, R.color.colorGreen);
        mSwipeRefreshLayout.setOnRefreshListener(this);


        //RecyclerViewd的初始化工作
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(mLinearLayoutManager);
        mList.setHasFixedSize(true);//使RecyclerView保持固定的大小
        mList.setItemAnimator(new SlideInLeftAnimator());//item动画
        mScrollListener = new EndLessOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                if (isHasMoreDate){
                    mPresenter.loadmoreListData(currentPage+1+"",pageSize,"",searchDate,searchEnterprisename);
                }
            }
        };
        mList.addOnScrollListener(mScrollListener);

        // The progress dialog opens before initList sends the first request.
        showProgressDialog(true);
        initList();
        subscribeReloadBtnClickEvent();
    }

    private void subscribeReloadBtnClickEvent() {
        // throttleFirst lets through only the first click in each 1000 ms window, so rapid taps
        // send one request. The filter drops clicks while mPresenter is null.
        mPresenter.addRxBindingSubscribe(
                RxView.clicks(reloadBtn)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .filter(aVoid -> mPresenter != null)
                        .subscribe(aVoid -> {
                            showProgressDialog(true);
                            // A reload always restarts at page 1 with the current search filters.
                            mPresenter.getAlarmEventData("1",pageSize,"",searchDate,searchEnterprisename);
                        })
        );
    }

    private void initList() {
        mData = new ArrayList<>();
        // The adapter is attached before the first request, so incoming data has a target.
        mAdapter = new AlarmFragmentAdapter(R.layout.list_fragment_alarm_item,mData);
        mList.setAdapter(mAdapter);
        mPresenter.getAlarmEventData("1",pageSize,"",searchDate,searchEnterprisename);
    }

    //相应搜索操作
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            // Any other item is ignored, yet true is still returned, marking the click as handled.
            if (menuItem.getItemId() == R.id.action_search){
                AlarmSearchActivity.startActivity(getContext());
            }
            return true;
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //不加载menu
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // No progress dialog is shown here because the swipe indicator already shows the load.
        mPresenter.getAlarmEventData("1",pageSize,"",searchDate,searchEnterprisename);
    }

    @Override
    public void reFreshList(List<AlarmEventEntity> list) {
        mAdapter.replaceData(list);
        // Resets the scroll listener's remembered item total, since the list was replaced and
        // paging restarts from page 1.
        mScrollListener.setPreviousTotal(0);
    }

    @Override
    public void showReloadBtn(boolean b, String msg) {
        // True hides the list and shows the reload layout, with msg as the button text. False does
        // the reverse.
        if (b){
            mList.setVisibility(View.GONE);
            reloadBtn.setText(msg);
            reloadLl.setVisibility(View.VISIBLE);
        }else {
            reloadLl.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setIsHasMore(boolean b) {
        isHasMoreDate = b;
    }

    @Override
    public void loadMoreListData(List<AlarmEventEntity> list) {
        // Appends a page after the current rows instead of replacing them.
        mAdapter.addData(list);
    }

    @Override
    public void showRefresh(boolean b) {
        mSwipeRefreshLayout.setRefreshing(b);
    }

    @Override
    public void showMessageDialog(boolean b, String msg) {
        if (b){
            // The content is set on each call, so the same dialog shows whichever message arrived
            // last.
            messageDialog.content(msg).show();
        }else {
            messageDialog.dismiss();
        }
    }

    @Override
    public void searchAlarm(AlarmSearchResultEvent result) {
        searchEnterprisename = result.getEnterpriseName();
        searchDate = result.getDate();
        showProgressDialog(true);
        // A new search starts again from page 1 and shows the progress dialog, just as a reload
        // click does.
        mPresenter.getAlarmEventData("1",pageSize,"",searchDate,searchEnterprisename);
    }
}
