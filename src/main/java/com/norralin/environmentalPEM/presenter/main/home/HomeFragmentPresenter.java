/*
 * Presenter for the home page. getHomeData checks connectivity, fetches the home page entity
 * through DataManager, runs it through RxUtil's scheduler and result transformers, and gives it to
 * the view; on failure it resets the progress and refresh indicators before BaseSubscribe handles
 * the error. The three chart init methods pass the presenter's stored axis and series arrays to
 * the matching view method.
 */
package com.norralin.environmentalPEM.presenter.main.home;

import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.component.RxUtil;
import com.norralin.environmentalPEM.contract.main.home.HomeFragmentContract;
import com.norralin.environmentalPEM.model.DataManager;
import com.norralin.environmentalPEM.model.bean.HomePageEntity;
import com.norralin.environmentalPEM.utils.CommonUtils;
import com.norralin.environmentalPEM.widget.BaseSubscribe;

import javax.inject.Inject;

/**
 * APP主页
 */

public class HomeFragmentPresenter extends RxPresenter<HomeFragmentContract.View>
        implements HomeFragmentContract.Presenter {

    /**
     * Chart axis and series arrays start as empty arrays; only the three init methods below read
     * them.
     */
    private Object[] powerCHartXAxis = {};
    private Object[] powerCHartYestoday = {};
    private Object[] powerCHartToday = {};

    private Object[] pollutionChartXAxis = {};
    private Object[] pollutionChartToday = {};
    private Object[] pollutionChartYestoday = {};
    private Object[] pollutionLine = {};

    private Object[] disposeChartXAxis = {};
    private Object[] disposeChartToday = {};
    private Object[] disposeChartYestoday = {};
    private Object[] disposeLine = {};

    private DataManager mDataManager;

    @Inject
    public HomeFragmentPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void attachView(HomeFragmentContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    @Override
    public void getHomeData() {
        // When offline, the method clears the progress dialog and refresh indicator, shows a
        // message dialog and returns without making any request.
        if (!CommonUtils.isNetworkConnected()) {
            mView.showProgressDialog(false);
            mView.showMessageDialog(true, "请打开网络连接！");
            mView.showRefresh(false);
            return;
        }
        addSubscribe(mDataManager.getHomePageData()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNorralinResult())
                .subscribeWith(new BaseSubscribe<HomePageEntity>(mView, "查询失败", true) {
                    @Override
                    public void onNext(HomePageEntity entity) {
                        // On success the entity only goes to the view; this class does not hide
                        // the progress or refresh indicators here.
                        mView.loadHomePage(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both indicators are hidden before BaseSubscribe's own error handling
                        // runs.
                        mView.showProgressDialog(false);
                        mView.showRefresh(false);
                        super.onError(e);
                    }
                }));
    }


    @Override
    public void initPowerChartInstance() {
        mView.initPowerChart(powerCHartXAxis, powerCHartToday, powerCHartYestoday);
    }

    @Override
    public void initPollutionChartInstance() {
        mView.initPollutionChart(pollutionChartXAxis, pollutionChartToday, pollutionChartYestoday, pollutionLine);
    }

    @Override
    public void initDisposeChartInstance() {
        mView.initDisposeChart(disposeChartXAxis, disposeChartToday, disposeChartYestoday, disposeLine);
    }

    private void registerEvent() {

    }
}
