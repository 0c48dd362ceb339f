package com.norralin.environmentalPEM.contract.monitor.pollution;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;
import com.norralin.environmentalPEM.model.bean.EquipmentEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionChartEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionContentEntity;
import com.norralin.environmentalPEM.ui.monitor.pollution.PollutionMainListViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * View and presenter for one enterprise's equipment list. Row-level calls carry the
 * PollutionMainListViewHolder and the row position, so each result is drawn into the row that
 * asked for it. Enterprise, equipment and monitor ids are strings, and chart queries take the
 * monitors' colours by name in a string map.
 */
public interface PollutionMainActivityContract {
    //view层接口
    interface View extends BaseView {

        //显示进度框
        void showProgressDialog(boolean show);

        //显示警告信息
        void showMessageDialog(boolean show, String msg);

        //是否显示刷新
        void showRefresh(boolean show);

        //显示重新加载按钮
        void showReloadBtn(boolean show, String msg);

        //加载数据
        void loadPollutionMainData(List<EquipmentEntity> data);

        //显示无数据提示
        void showListContentMsg(boolean show, PollutionMainListViewHolder holder, String msg, int position, String equipmentID);

        //显示主表内容
        void showContent(int position, MonitorPollutionContentEntity data, PollutionMainListViewHolder holder, String equipmentID);

        //显示图表无数据提示
        void showChartContentMsg(boolean show, PollutionMainListViewHolder holder, String msg);

        //展示折线图
        void showContentChart(List<MonitorPollutionChartEntity> data, PollutionMainListViewHolder holder, String equipmentID);
    }

    //presenter层接口
    interface Presenter extends BasePresenter<View> {

        //获取污染物主数据
        void getPollutionMainData(final String enterpriseId);

        //获取污染物主表数据
        void loadContent(final int position, final String equipmentID, final PollutionMainListViewHolder holder);

        //获取chart表数据
        void loadMonitorChart(final String monitorIds, final PollutionMainListViewHolder holder, final String equipmentID, final HashMap<String, String> monitorColors);
    }
}
