/*
 * Loads pollution-monitoring data for a view in three requests through DataManager: the equipment
 * list of an enterprise, the monitor factors of one equipment item shown in a list row, and chart
 * data for chosen monitors. Each request passes through RxUtil's scheduler and result-handling
 * transformers and is registered with addSubscribe, so the base presenter holds the subscription.
 * Results go back only through mView calls. loadContent gives each factor a color, and
 * loadMonitorChart recolors chart series from a caller-supplied map keyed by monitor, so a caller
 * can reuse the colors that loadContent assigned.
 */
package com.norralin.environmentalPEM.presenter.monitor.pollution;

import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.component.RxUtil;
import com.norralin.environmentalPEM.contract.monitor.pollution.PollutionMainActivityContract;
import com.norralin.environmentalPEM.model.DataManager;
import com.norralin.environmentalPEM.model.bean.EquipmentEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionChartEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionContentEntity;
import com.norralin.environmentalPEM.ui.monitor.pollution.PollutionMainListViewHolder;
import com.norralin.environmentalPEM.ui.monitor.pollution.PollutionMonitorColor;
import com.norralin.environmentalPEM.utils.CommonUtils;
import com.norralin.environmentalPEM.widget.BaseSubscribe;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PollutionMainActivityPresenter extends RxPresenter<PollutionMainActivityContract.View>
        implements PollutionMainActivityContract.Presenter{

    /**
     * Kept here as well as handed to the base class, and used by all three queries below.
     */
    private DataManager mDataManager;

    @Inject
    public PollutionMainActivityPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(PollutionMainActivityContract.View view) {
        // The base attach runs first so mView is set before any event registration.
        super.attachView(view);
        registerEvent();
    }

    @Override
    public void getPollutionMainData(String enterpriseId) {
        // The network check happens before subscribing: when offline, no request is made, the
        // progress dialog is closed and a message dialog is shown instead.
        if (!CommonUtils.isNetworkConnected()){
            mView.showProgressDialog(false);
            mView.showMessageDialog(true,"请打开网络连接！");
            return;
        }
        addSubscribe(mDataManager.getEquipmentList(enterpriseId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNorralinResult())
                .subscribeWith(new BaseSubscribe<List<EquipmentEntity>>(mView,"查询失败",true) {
                    @Override
                    public void onNext(List<EquipmentEntity> list) {
                        mView.showProgressDialog(false);
                        mView.showRefresh(false);
                        // An empty list shows the reload button with a message instead of loading
                        // rows, and a non-empty list hides it and hands the list to the view;
                        // progress and refresh indicators are cleared on both paths.
                        if (list.size() == 0){
                            mView.showReloadBtn(true,"没有数据,请点击重新加载");
                        }else {
                            mView.showReloadBtn(false, "");
                            mView.loadPollutionMainData(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showProgressDialog(false);
                        mView.showRefresh(false);
                        // Indicators are cleared first, and then BaseSubscribe's own error
                        // handling still runs.
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void loadContent(int position, String equmentId, PollutionMainListViewHolder itemViewHolder) {
        if (!CommonUtils.isNetworkConnected()){
            mView.showProgressDialog(false);
            mView.showMessageDialog(true,"请打开网络连接！");
            // When offline, the row itself also gets a no-data message, so the row that asked for
            // content is not left waiting.
            mView.showListContentMsg(true,itemViewHolder,"没有查询到数据",position,equmentId);
            return;
        }
        addSubscribe(mDataManager.getMonitorsByEquipment(equmentId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNorralinResult())
                .subscribeWith(new BaseSubscribe<MonitorPollutionContentEntity>(mView,"查询失败",true) {
                    @Override
                    public void onNext(MonitorPollutionContentEntity entity) {
                        //给plist中的监测因子分配颜色
                        for (int i = 0 ; i < entity.getPlist().size() ; i++){
                            // Colors cycle through the array by index: with an array of 5 colors
                            // and 7 factors, the factors get colors 0,1,2,3,4,0,1.
                            entity.getPlist().get(i).setColor(PollutionMonitorColor.MONITOR_COLOR_ARRAY[i % PollutionMonitorColor.MONITOR_COLOR_ARRAY.length]);
                        }
                        //给tlist中的监测因子分配颜色，颜色序号接在plist之后
                        int k;
                        for (int i = 0 ; i < entity.getTlist().size() ; i++){
                            // tlist colors continue after plist: with plist size 3 and 5 colors,
                            // tlist items 0..3 get indexes 3,4,0,1, so both lists share one
                            // sequence.
                            k = (entity.getPlist().size() + i) % PollutionMonitorColor.MONITOR_COLOR_ARRAY.length;
                            entity.getTlist().get(i).setColor(PollutionMonitorColor.MONITOR_COLOR_ARRAY[k]);
                        }
                        // The row's message is cleared before the content is shown, so a earlier
                        // error text does not stay over the new data.
                        mView.showListContentMsg(false,itemViewHolder,"",position,equmentId);
                        mView.showContent(position,entity,itemViewHolder,equmentId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getPollutionMainData, this does not call super.onError, so the
                        // failure is reported only inside the row.
                        mView.showListContentMsg(true,itemViewHolder,"查询出错",position,equmentId);
                    }
                })
        );
    }

    @Override
    public void loadMonitorChart(String monitorIds, PollutionMainListViewHolder itemViewHolder, String equmentId,
                                 HashMap<String, String> monitorColors) {
        addSubscribe(mDataManager.getMonitorChartData(monitorIds)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNorralinResult())
                .subscribeWith(new BaseSubscribe<List<MonitorPollutionChartEntity>>(mView,"查询失败",true) {
                    @Override
                    public void onNext(List<MonitorPollutionChartEntity> list) {
                        // An empty result shows a no-data message in the row's chart area instead
                        // of drawing a chart.
                        if (list.size() > 0 ){
                            mView.showChartContentMsg(false,itemViewHolder,"");
                            for (int i = 0 ; i < list.size() ; i++){
                                // Series whose monitor is not a key in monitorColors keep whatever
                                // color they arrived with.
                                if (monitorColors.containsKey(list.get(i).getMonitor()) ){
                                    list.get(i).setColor(monitorColors.get(list.get(i).getMonitor()));
                                }
                            }
                            mView.showContentChart(list,itemViewHolder,equmentId);
                        }else {
                            mView.showChartContentMsg(true,itemViewHolder,"没有查询到数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in loadContent, the error is shown only in the row's chart area,
                        // without the base handler.
                        mView.showChartContentMsg(true,itemViewHolder,"查询失败");
                    }
                })
        );
    }

    private void registerEvent(){

    }

}
