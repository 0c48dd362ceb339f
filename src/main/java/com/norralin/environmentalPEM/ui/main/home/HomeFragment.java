/*
 * Shows a dashboard page with total counts, alarm progress bars and three charts (power,
 * pollution, dispose). initEventAndData prepares the pull-to-refresh, a loading dialog and a
 * one-button message dialog, shows the loading dialog, asks the presenter for home data and wires
 * the two chart tab buttons. loadHomePage takes the returned HomePageEntity, hides both loading
 * indicators, fills the counts, turns each alarm count into a percentage and builds the value
 * arrays that the chart helpers hand to each EchartView. The two tab handlers share chartTabIndex
 * to decide which chart container is visible. A swipe calls the presenter again through onRefresh,
 * so loadHomePage can run many times while the fragment lives.
 */
package com.norralin.environmentalPEM.ui.main.home;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.base.fragment.BaseRootFragment;
import com.norralin.environmentalPEM.component.EchartView;
import com.norralin.environmentalPEM.contract.main.home.HomeFragmentContract;
import com.norralin.environmentalPEM.model.bean.HomePageAlarmEntity;
import com.norralin.environmentalPEM.model.bean.HomePageEntity;
import com.norralin.environmentalPEM.model.bean.HomePagePowerChartEntity;
import com.norralin.environmentalPEM.model.bean.HomePageRunningEntity;
import com.norralin.environmentalPEM.model.bean.HomePageSituationEntity;
import com.norralin.environmentalPEM.model.bean.SingleChartEntity;
import com.norralin.environmentalPEM.presenter.main.home.HomeFragmentPresenter;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;

import dmax.dialog.SpotsDialog;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the view side of the home contract and as the swipe layout's own refresh listener,
 * which initEventAndData registers.
 */
public class HomeFragment extends BaseRootFragment<HomeFragmentPresenter> implements HomeFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_home_top_layout_swipe)
    SwipeRefreshLayout topSwipe;
    @BindView(R.id.fragment_home_top_layout_enterprisename_tv)
    TextView enterprisenameTv;
    @BindView(R.id.fragment_home_top_layout_tdevicenum_tv)
    TextView tdevicenumTv;
    @BindView(R.id.fragment_home_top_layout_pdevicenum_tv)
    TextView pdevicenumTv;
    @BindView(R.id.fragment_home_top_layout_monitornum_tv)
    TextView monitornumTv;

    /**
     * Each alarm row pairs a text view with a progress bar; a trailing t or y in the name matches
     * the CountT or CountY value that loadHomePage writes into it, as a raw count for the text and
     * a percentage for the bar.
     */
    @BindView(R.id.fragment_home_top_layout_enterprsecountt_rcbar)
    RoundCornerProgressBar enterprsecounttRcbar;
    @BindView(R.id.fragment_home_top_layout_enterprsecountt_tv)
    TextView enterprsecounttTv;
    @BindView(R.id.fragment_home_top_layout_enterprsecounty_tv)
    TextView enterprsecountyTv;
    @BindView(R.id.fragment_home_top_layout_enterprsecounty_rbar)
    RoundCornerProgressBar enterprsecountyRbar;
    @BindView(R.id.fragment_home_top_layout_equeventcountt_tv)
    TextView equeventcounttTv;
    @BindView(R.id.fragment_home_top_layout_equeventcountt_rcbar)
    RoundCornerProgressBar equeventcounttRcbar;
    @BindView(R.id.fragment_home_top_layout_equeventcounty_tv)
    TextView equeventcountyTv;
    @BindView(R.id.fragment_home_top_layout_equeventcounty_rcbar)
    RoundCornerProgressBar equeventcountyRcbar;
    @BindView(R.id.fragment_home_top_layout_stopcountt_tv)
    TextView stopcounttTv;
    @BindView(R.id.fragment_home_top_layout_stopcountt_rcbar)
    RoundCornerProgressBar stopcounttRcbar;
    @BindView(R.id.fragment_home_top_layout_stopcounty_tv)
    TextView stopcountyTv;
    @BindView(R.id.fragment_home_top_layout_stopcounty_rcbar)
    RoundCornerProgressBar stopcountyRcbar;
    @BindView(R.id.fragment_home_top_layout_undocountt_tv)
    TextView undocounttTv;
    @BindView(R.id.fragment_home_top_layout_undocountt_rcbar)
    RoundCornerProgressBar undocounttRcbar;
    @BindView(R.id.fragment_home_top_layout_undocounty_tv)
    TextView undocountyTv;
    @BindView(R.id.fragment_home_top_layout_undocounty_rcbar)
    RoundCornerProgressBar undocountyRcbar;

    /**
     * Tab buttons that switch between the pollution and dispose chart containers.
     */
    @BindView(R.id.fragment_home_pollution_chart_btn)
    Button pollutionChartBtn;
    @BindView(R.id.fragment_home_dispose_chart_btn)
    Button disposeChartBtn;

    /**
     * Each chart has a no-data text view; loadHomePage shows either the text or the chart, never
     * both.
     */
    @BindView(R.id.fragment_home_pollution_chart_nodata_tv)
    TextView pollutionChartNodataTv;
    @BindView(R.id.fragment_home_pollution_chart_ll)
    LinearLayout pollutionChartLl;
    @BindView(R.id.fragment_home_pollution_chart)
    EchartView pollutionChart;
    @BindView(R.id.fragment_home_Dispose_chart)
    EchartView disposeChart;
    @BindView(R.id.fragment_home_Dispose_chart_ll)
    LinearLayout disposeChartLl;
    @BindView(R.id.fragment_home_Dispose_chart_nodata_tv)
    TextView disposeChartNodataTv;

    @BindView(R.id.fragment_home_power_chart_nodata_tv)
    TextView powerChartNodataTv;
    @BindView(R.id.fragment_home_power_chart)
    EchartView powerChart;

    /**
     * Created in initEventAndData; showProgressDialog and showMessageDialog dereference these, so
     * they must not run before that setup.
     */
    private AlertDialog progressDialog;
    private MaterialDialog messageDialog;

    /**
     * Each tab handler compares against this first, so tapping the tab that is already selected
     * changes nothing.
     */
    private int chartTabIndex = 0;  //0: 监测图表  1: 处置图表

    /**
     * Builds the fragment with an empty argument Bundle attached.
     */
    public static HomeFragment getInstance(boolean shouldAnim, String needIso) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // The spinner cycles through the three colors in the order given.
        topSwipe.setColorSchemeResources(R.color.colorRed, R.color.colorYellow, R.color.colorGreen);
        topSwipe.setOnRefreshListener(this);

        progressDialog = new SpotsDialog(getContext(), "加载中");

        // One reused dialog with a single button whose click only dismisses it.
        messageDialog = new MaterialDialog(getContext());
        messageDialog.btnNum(1);
        messageDialog.btnText("确定");
        messageDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                messageDialog.dismiss();
            }
        });

        // The loading dialog is shown before the request, and loadHomePage dismisses it; the
        // dialogs must therefore exist before getHomeData runs.
        showProgressDialog(true);
        mPresenter.getHomeData();

        // Both subscriptions are handed to the presenter through addRxBindingSubscribe rather than
        // kept here.
        subscribePollutionChartBtnClickEvent();
        subscribeDisposeChartBtnClickEvent();
    }

    /**
     * throttleFirst lets the first click through and drops any further clicks for the next 1000
     * ms; the filter also drops clicks while mPresenter is null.
     */
    private void subscribePollutionChartBtnClickEvent() {
        Disposable disposable = RxView.clicks(pollutionChartBtn)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    if (chartTabIndex != 0) {
                        // Swaps the selected and unselected backgrounds and text colors so the
                        // pollution tab looks active.
                        pollutionChartBtn.setBackgroundResource(R.drawable.fragment_home_chart_tab_left_selected_bg);
                        pollutionChartBtn.setTextColor(Color.parseColor("#ffffff"));
                        disposeChartBtn.setBackgroundResource(R.drawable.fragment_home_chart_tab_right_unselected_bg);
                        disposeChartBtn.setTextColor(Color.parseColor("#0091EA"));
                        chartTabIndex = 0;

                        // Only the container visibility changes; the chart keeps its last options.
                        pollutionChartLl.setVisibility(View.VISIBLE);
                        disposeChartLl.setVisibility(View.GONE);
                    }
                });
        mPresenter.addRxBindingSubscribe(disposable);
    }

    /**
     * Same throttle and filter as the pollution tab, but also resizes the dispose chart to match
     * the pollution chart.
     */
    private void subscribeDisposeChartBtnClickEvent() {
        Disposable disposable = RxView.clicks(disposeChartBtn)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    if (chartTabIndex != 1) {
                        pollutionChartBtn.setBackgroundResource(R.drawable.fragment_home_chart_tab_left_unselected_bg);
                        pollutionChartBtn.setTextColor(Color.parseColor("#0091EA"));
                        disposeChartBtn.setBackgroundResource(R.drawable.fragment_home_chart_tab_right_selected_bg);
                        disposeChartBtn.setTextColor(Color.parseColor("#ffffff"));
                        chartTabIndex = 1;

                        pollutionChartLl.setVisibility(View.GONE);
                        disposeChartLl.setVisibility(View.VISIBLE);

                        // UNSPECIFIED specs with size 0 let the pollution chart report its own
                        // preferred size, even though its container has just been hidden.
                        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        pollutionChart.measure(w, h);
                        ViewGroup.LayoutParams layoutParams = disposeChart.getLayoutParams();
                        // The dispose chart's layout size is set in pixels from the pollution
                        // chart's measured size, so both charts take the same space.
                        layoutParams.width = pollutionChart.getMeasuredWidth();
                        layoutParams.height = pollutionChart.getMeasuredHeight();
                        disposeChart.setLayoutParams(layoutParams);

                        // resizeChart is given dp, not pixels: a 1080 px wide chart at density 3.0
                        // becomes 360.
                        int pw = px2dip(pollutionChart.getMeasuredWidth());
                        int ph = px2dip(pollutionChart.getMeasuredHeight());

                        disposeChart.resizeChart(pw, ph);
                    }
                });
        mPresenter.addRxBindingSubscribe(disposable);
    }

    /**
     * Divides by screen density and adds 0.5 before the int cast, which rounds positive values to
     * the nearest dp; 100 px at density 2.625 gives 38.095 + 0.5 = 38.595, cast to 38.
     */
    private int px2dip(float pxValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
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
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Called by the swipe layout; no loading dialog is shown here because the swipe spinner is
     * already running, and loadHomePage stops it.
     */
    @Override
    public void onRefresh() {
        mPresenter.getHomeData();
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
    public void showMessageDialog(boolean show, String message) {
        if (show) {
            // The message is set again before each show, so the one reused dialog always shows the
            // latest text.
            messageDialog.content(message).show();
        } else {
            messageDialog.dismiss();
        }
    }

    @Override
    public void showRefresh(boolean show) {
        this.topSwipe.setRefreshing(show);
    }

    @Override
    public void loadHomePage(HomePageEntity homePageEntity) {
        // Both indicators are cleared first, so the dialog and spinner stop whether this call came
        // from the first load or from a swipe.
        showProgressDialog(false);
        /* 停止刷新 */
        showRefresh(false);

        /* 概况 */
        HomePageSituationEntity homePageSituationEntity = homePageEntity.getGeneralSituation();
        // The entity gives the totals as strings, which go to the text views as they are.
        enterprisenameTv.setText(homePageSituationEntity.getEnterpriseTotal());
        tdevicenumTv.setText(homePageSituationEntity.gettDeviceTotal());
        pdevicenumTv.setText(homePageSituationEntity.getpDeviceTotal());
        monitornumTv.setText(homePageSituationEntity.getMonitorsTotal());

        /* 报警 */
        HomePageAlarmEntity homePageAlarmEntity = homePageEntity.getHomePageAlarmEntity();
        // Percent = count / total * 100, e.g. a count of "3" against an enterprise total of "12"
        // gives 25. Float.parseFloat throws NumberFormatException if either string is not a
        // number.
        float enterprsecountyPercent = Float.parseFloat(homePageAlarmEntity.getEnterprseCountY()) / Float.parseFloat(homePageSituationEntity.getEnterpriseTotal()) * 100;
        enterprsecountyTv.setText(homePageAlarmEntity.getEnterprseCountY());
        enterprsecountyRbar.setProgress(enterprsecountyPercent);

        // Equipment event counts are divided by the p-device total, not by the enterprise total.
        float equeventcountyPercent = Float.parseFloat(homePageAlarmEntity.getEqueventCountY()) / Float.parseFloat(homePageSituationEntity.getpDeviceTotal()) * 100;
        equeventcountyTv.setText(homePageAlarmEntity.getEqueventCountY());
        equeventcountyRcbar.setProgress(equeventcountyPercent);

        float enterprsecounttPercent = Float.parseFloat(homePageAlarmEntity.getEnterprseCountT()) / Float.parseFloat(homePageSituationEntity.getEnterpriseTotal()) * 100;
        enterprsecounttTv.setText(homePageAlarmEntity.getEnterprseCountT());
        enterprsecounttRcbar.setProgress(enterprsecounttPercent);

        float equeventcounttPercent = Float.parseFloat(homePageAlarmEntity.getEqueventCountT()) / Float.parseFloat(homePageSituationEntity.getpDeviceTotal()) * 100;
        equeventcounttTv.setText(homePageAlarmEntity.getEqueventCountT());
        equeventcounttRcbar.setProgress(equeventcounttPercent);

        // Stop and undo counts, for both y and t, use the enterprise total as their base.
        float stopcountyPercent = Float.parseFloat(homePageAlarmEntity.getStopCountY()) / Float.parseFloat(homePageSituationEntity.getEnterpriseTotal()) * 100;
        stopcountyTv.setText(homePageAlarmEntity.getStopCountY());
        stopcountyRcbar.setProgress(stopcountyPercent);

        float undocountyPercent = Float.parseFloat(homePageAlarmEntity.getUndoCountY()) / Float.parseFloat(homePageSituationEntity.getEnterpriseTotal()) * 100;
        undocountyTv.setText(homePageAlarmEntity.getUndoCountY());
        undocountyRcbar.setProgress(undocountyPercent);

        float stopcounttPercent = Float.parseFloat(homePageAlarmEntity.getStopCountT()) / Float.parseFloat(homePageSituationEntity.getEnterpriseTotal()) * 100;
        stopcounttTv.setText(homePageAlarmEntity.getStopCountT());
        stopcounttRcbar.setProgress(stopcounttPercent);


        float undocounttPercent = Float.parseFloat(homePageAlarmEntity.getUndoCountT()) / Float.parseFloat(homePageSituationEntity.getEnterpriseTotal()) * 100;
        undocounttTv.setText(homePageAlarmEntity.getUndoCountT());
        undocounttRcbar.setProgress(undocounttPercent);


        /* 用电曲线 */
        HomePagePowerChartEntity homePagePowerChartEntity = homePageEntity.getPowerChartData();
        List<SingleChartEntity> powerYestoday = homePagePowerChartEntity.getPowerYestoday();
        List<SingleChartEntity> powerToday = homePagePowerChartEntity.getPowerToday();
        // The power chart is hidden only when both days have no points; one empty list alone still
        // draws the chart.
        if (powerYestoday.size() == 0 && powerToday.size() == 0) {
            powerChartNodataTv.setVisibility(View.VISIBLE);
            powerChart.setVisibility(View.GONE);
        } else {
            powerChartNodataTv.setVisibility(View.GONE);
            powerChart.setVisibility(View.VISIBLE);

            Object[] today = new Object[powerToday.size()];
            Object[] yestoday = new Object[powerYestoday.size()];

            boolean x = true;  // true: 横轴取昨天的数据, false: 横轴取今天的数据
            Object[] xAxis = null;
            // The longer list supplies the x-axis labels, and a tie goes to yesterday; with 24
            // points for yesterday and 10 for today, xAxis holds yesterday's 24 labels while today
            // holds 10 values.
            if (powerYestoday.size() >= powerToday.size()) {
                xAxis = new Object[powerYestoday.size()];
                x = true;
            } else {
                xAxis = new Object[powerToday.size()];
                x = false;
            }

            SimpleDateFormat formattertime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            // Each list always fills its own value array; its labels go into xAxis only when it
            // was picked as the axis source.
            for (int i = 0; i < powerYestoday.size(); i++) {
                if (x) {
                    xAxis[i] = powerYestoday.get(i).getXaxis();
                }
                yestoday[i] = powerYestoday.get(i).getValue();
            }

            for (int i = 0; i < powerToday.size(); i++) {
                if (!x) {
                    xAxis[i] = powerToday.get(i).getXaxis();
                }
                today[i] = powerToday.get(i).getValue();
            }

            initPowerChart(xAxis, today, yestoday);
        }

        /* 监测 + 处置 */
        HomePageRunningEntity homePageRunningEntity = homePageEntity.getRunnningConditions();

        // Fixed 24 hour labels, "00" to "23", serve as the x axis of both running charts.
        Object[] hour = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};

        /* 监测 */
        List<String> pDeviceConditionsToday = homePageRunningEntity.getpDeviceConditionsToday();
        List<String> pDeviceConditionsYesterday = homePageRunningEntity.getpDeviceConditionsYesterday();

        // The same rule as the power chart: the no-data text appears only when both days are
        // empty.
        if(pDeviceConditionsToday.size() == 0 && pDeviceConditionsYesterday.size() == 0){
            pollutionChartNodataTv.setVisibility(View.VISIBLE);
            pollutionChart.setVisibility(View.GONE);
        } else {
            pollutionChartNodataTv.setVisibility(View.GONE);
            pollutionChart.setVisibility(View.VISIBLE);

            // The list entries are copied into Object arrays because the chart helpers take
            // arrays.
            Object[] pToday = new Object[pDeviceConditionsToday.size()];
            Object[] pYestoday = new Object[pDeviceConditionsYesterday.size()];

            for (int i = 0; i < pDeviceConditionsToday.size(); i++) {
                pToday[i] = pDeviceConditionsToday.get(i);
            }

            for (int i = 0; i < pDeviceConditionsYesterday.size(); i++) {
                pYestoday[i] = pDeviceConditionsYesterday.get(i);
            }

            // The same today array fills both the today and average slots.
            initPollutionChart(hour, pToday, pYestoday, pToday);
        }

        /* 处置 */
        List<String> tDeviceConditionsToday = homePageRunningEntity.gettDeviceConditionsToday();
        List<String> tDeviceConditionsYesterday = homePageRunningEntity.gettDeviceConditionsYesterday();

        // Dispose data follows the same steps as the pollution block, using the t-device lists.
        if(tDeviceConditionsToday.size() == 0 && tDeviceConditionsYesterday.size() == 0){
            disposeChartNodataTv.setVisibility(View.VISIBLE);
            disposeChart.setVisibility(View.GONE);
        } else {
            disposeChartNodataTv.setVisibility(View.GONE);
            disposeChart.setVisibility(View.VISIBLE);

            Object[] tToday = new Object[tDeviceConditionsToday.size()];
            Object[] tYestoday = new Object[tDeviceConditionsYesterday.size()];

            for (int i = 0; i < tDeviceConditionsToday.size(); i++) {
                tToday[i] = tDeviceConditionsToday.get(i);
            }

            for (int i = 0; i < tDeviceConditionsYesterday.size(); i++) {
                tYestoday[i] = tDeviceConditionsYesterday.get(i);
            }

            initDisposeChart(hour, tToday, tYestoday, tToday);
        }
    }

    @Override
    public void initPowerChart(Object[] xAxis, Object[] today, Object[] yestoday) {
        // ChartUtils builds the option object from the three arrays, and refreshEchartsWithOption
        // applies it to the chart view.
        powerChart.refreshEchartsWithOption(ChartUtils.getPowerLineChartOptions(xAxis, today, yestoday));
    }

    @Override
    public void initPollutionChart(Object[] xAxis, Object[] today, Object[] yestoday, Object[] average) {
        pollutionChart.refreshEchartsWithOption(ChartUtils.getPollutionChartOptions(xAxis, today, yestoday, average));
    }

    @Override
    public void initDisposeChart(Object[] xAxis, Object[] today, Object[] yestoday, Object[] average) {
        // The dispose chart reuses the pollution option builder, so both charts share one layout.
        disposeChart.refreshEchartsWithOption(ChartUtils.getPollutionChartOptions(xAxis, today, yestoday, average));
    }
}
