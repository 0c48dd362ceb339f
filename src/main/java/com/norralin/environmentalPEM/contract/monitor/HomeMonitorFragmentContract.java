/*
 * Defines the view and presenter for the monitoring screen. The presenter loads industry picker
 * entries, checks permissions through an RxPermissions instance, and pages through monitored
 * enterprises. It filters them by keywords, organizeId, tradeId and enterpriseState. On the view
 * side, loadMonitorList takes a list of enterprises and loadMoreListData takes further rows, while
 * setIsHasMore says whether paging may continue. The view also owns location setup and map
 * markers.
 */
package com.norralin.environmentalPEM.contract.monitor;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;
import com.norralin.environmentalPEM.model.bean.IndustryPickerDataEntity;
import com.norralin.environmentalPEM.model.bean.MonitorEnterpriseEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface HomeMonitorFragmentContract {
    //view层接口
    interface View extends BaseView {

        /**
         * hasMore set to false tells the view that no further page should be requested.
         */
        void setIsHasMore(boolean hasMore);

        /**
         * message is the text placed above the list.
         */
        void setListHeader(String message);

        void showRefresh(boolean show);

        //显示进度框
        void showProgressDialog(boolean show);

        //显示警告信息
        void showMessageDialog(boolean show, String msg);

        /**
         * msg goes with the reload control when show is true.
         */
        void showReloadBtn(boolean show, String msg);

        void loadIndustryPicker(List<IndustryPickerDataEntity> data);

        void initLocation();

        void loadMonitorList(List<MonitorEnterpriseEntity> data);

        /**
         * Takes no data, so the view draws markers from state it already holds, such as a list
         * passed to loadMonitorList.
         */
        void loadMapMakers();

        //加载更多数据
        void loadMoreListData(List<MonitorEnterpriseEntity> data);
    }

    //presenter层接口
    interface Presenter extends BasePresenter<View> {

        /**
         * Takes no filters; its view-side counterpart for the picker entries is
         * loadIndustryPicker.
         */
        void loadIndustryData();

        /**
         * Fetches the first page. Paging values are strings, in the order of the request body.
         */
        void getHomeMonitorListData(String page, String rows, String keywords, String organizeId, String tradeId, String enterpriseState);

        //加载更多数据
        void loadmoreListData(String page, String rows, String keywords, String organizeId, String tradeId, String enterpriseState);

        //请求权限检查
        void checkPermission(RxPermissions rxPermissions);
    }
}
