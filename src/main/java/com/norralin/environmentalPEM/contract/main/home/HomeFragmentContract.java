/*
 * Defines the view and presenter for the home screen. getHomeData and loadHomePage carry the page
 * content as one HomePageEntity. Three view methods draw the pollution, disposal and power charts.
 * The first two take today, yestoday and average series, while the power chart has no average
 * series.
 */
package com.norralin.environmentalPEM.contract.main.home;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;
import com.norralin.environmentalPEM.model.bean.HomePageEntity;

/**
 * Chart series reach the view as Object arrays, each passed alongside an x-axis array.
 */
public interface HomeFragmentContract {
    //view层接口
    interface View extends BaseView {
        //显示警告信息
        void showMessageDialog(boolean show, String msg);

        /**
         * show set to true starts the refresh indicator, and false stops it.
         */
        void showRefresh(boolean show);

        //显示进度框
        void showProgressDialog(boolean show);

        //加载主页
        void loadHomePage(HomePageEntity data);

        //加载污染物折线图
        void initPollutionChart(Object[] xAxis, Object[] today, Object[] yestoday, Object[] average);

        //处理记录柱形图
        void initDisposeChart(Object[] xAxis, Object[] today, Object[] yestoday, Object[] average);

        //有功用电、费用图
        void initPowerChart(Object[] xAxis, Object[] today, Object[] yestoday);
    }

    //presenter层接口
    interface Presenter extends BasePresenter<View> {

        //获取首页任务信息
        void getHomeData();

        void initPollutionChartInstance();

        void initDisposeChartInstance();

        void initPowerChartInstance();
    }
}
