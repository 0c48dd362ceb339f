/*
 * Presenter for the real-time monitoring screen. checkPermission requests location and camera
 * permissions and starts location in the view when they are granted. getHomeMonitorListData loads
 * the first page of monitored enterprises and then the industry picker list, while
 * loadmoreListData appends further pages; both work out whether more pages remain from the record
 * count, page number, page size and returned list length. Every request goes through DataManager
 * and RxUtil's scheduler and result transformers, and a BaseSubscribe receives the results.
 */
package com.norralin.environmentalPEM.presenter.monitor;

import android.Manifest;

import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.component.RxUtil;
import com.norralin.environmentalPEM.contract.monitor.HomeMonitorFragmentContract;
import com.norralin.environmentalPEM.model.DataManager;
import com.norralin.environmentalPEM.model.bean.HomeMonitorListEntity;
import com.norralin.environmentalPEM.model.bean.IndustryPickerDataEntity;
import com.norralin.environmentalPEM.utils.CommonUtils;
import com.norralin.environmentalPEM.widget.BaseSubscribe;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

/**
 * 实时监测
 */

public class HomeMonitorFragmentPresenter extends RxPresenter<HomeMonitorFragmentContract.View>
        implements HomeMonitorFragmentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HomeMonitorFragmentPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void attachView(HomeMonitorFragmentContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {

    }

    @Override
    public void checkPermission(RxPermissions permissions) {
        // RxPermissions.request emits one boolean that is true only when all three permissions are
        // granted, so refusing any of them takes the else branch.
        addSubscribe(permissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        mView.initLocation();
                    } else {
                        // On denial the progress dialog is hidden and a warning is shown instead
                        // of starting location.
                        mView.showProgressDialog(false);
                        mView.showErrorMsg("未允许所有权限，部分功能可能存在异常");
                    }
                }));
    }

    @Override
    public void getHomeMonitorListData(String page, String rows, String keywords, String organizeId, String tradeId, String enterpriseState) {
        // When offline, this hides progress and the refresh indicator, shows a dialog and returns.
        // Neither the list nor the industry picker is requested.
        if (!CommonUtils.isNetworkConnected()) {
            mView.showProgressDialog(false);
            mView.showMessageDialog(true, "请打开网络连接！");
            mView.showRefresh(false);
            return;
        }

        addSubscribe(mDataManager.getMonitorEnterprises(page, rows, keywords, organizeId, tradeId, enterpriseState)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNorralinResult())
                    .subscribeWith(new BaseSubscribe<HomeMonitorListEntity>(mView, "查询失败", true) {
                        @Override
                        public void onNext(HomeMonitorListEntity entity) {
                            // The three counts arrive as strings; Integer.parseInt throws
                            // NumberFormatException if any of them is null or not a plain integer.
                            int records = Integer.parseInt(entity.getRecords());
                            int currentPage = Integer.parseInt(entity.getPage());
                            int pagesize = Integer.parseInt(entity.getPagesize());
                            mView.showRefresh(false);
                            // A zero record count shows the reload button instead of a list, and
                            // neither the header nor the map markers are updated.
                            if (records == 0) {
                                mView.showProgressDialog(false);
                                mView.showReloadBtn(true, "没有数据,请点击重新加载");
                            } else {
                                mView.showProgressDialog(false);
                                mView.showReloadBtn(false, "");
                                // The header shows the total record count across all pages, not
                                // the size of this page.
                                mView.setListHeader(records + "");
                                mView.loadMonitorList(entity.getEnterpriseList());

                                // Counts the records up to and including this page using the real
                                // list size: with 45 records and a page size of 20, page 3 with 5
                                // items gives 40 + 5 = 45, so paging stops, while page 2 with 20
                                // items gives 40 < 45, so more remain.
                                int currentMaxRecord = (currentPage-1)*pagesize + entity.getEnterpriseList().size();
                                if(records<=currentMaxRecord){
                                    mView.setIsHasMore(false);
                                }else{
                                    mView.setIsHasMore(true);
                                }
                                // Map markers are refreshed only on the non-empty path, after the
                                // list has been passed to the view.
                                mView.loadMapMakers();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showProgressDialog(false);
                            mView.showRefresh(false);
                            super.onError(e);
                        }
                    }));

        // The industry picker request starts right after the list request is subscribed, whatever
        // the outcome of the list request, so the two run independently.
        loadIndustryData();
    }

    @Override
    public void loadmoreListData(String page, String rows, String keywords, String organizeId, String tradeId, String enterpriseState) {
        // Unlike the first load there is no connectivity check, and success does not touch the
        // progress dialog, refresh indicator or reload button.
        addSubscribe(mDataManager.getMonitorEnterprises(page, rows, keywords, organizeId, tradeId, enterpriseState)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNorralinResult())
                .subscribeWith(new BaseSubscribe<HomeMonitorListEntity>(mView, "查询失败", true) {
                    @Override
                    public void onNext(HomeMonitorListEntity entity) {
                        int records = Integer.parseInt(entity.getRecords());
                        int currentPage = Integer.parseInt(entity.getPage());
                        int pagesize = Integer.parseInt(entity.getPagesize());
                        // A zero count stops further paging; otherwise the appended page goes
                        // through the same has-more arithmetic as the first load.
                        if (records > 0) {
                            mView.loadMoreListData(entity.getEnterpriseList());
                            int currentMaxRecord = (currentPage-1)*pagesize + entity.getEnterpriseList().size();
                            if(records<=currentMaxRecord){
                                mView.setIsHasMore(false);
                            }else{
                                mView.setIsHasMore(true);
                            }
                        } else {
                            mView.setIsHasMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showProgressDialog(false);
                        mView.showRefresh(false);
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void loadIndustryData() {
        // There is no onError override here, so a failed industry request is left to BaseSubscribe
        // and this class does not reset the progress or refresh indicators.
        addSubscribe(mDataManager.getAllTrades()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNorralinResult())
                .subscribeWith(new BaseSubscribe<List<IndustryPickerDataEntity>>(mView, "查询失败", true) {
                    @Override
                    public void onNext(List<IndustryPickerDataEntity> list) {
                       mView.loadIndustryPicker(list);
                    }
                }));
    }
}
