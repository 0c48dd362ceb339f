/*
 * Drives the alarm event list. It loads pages of alarm events through DataManager, reformats each
 * row, and tells the view whether to replace or append the list and whether more pages remain.
 * getAlarmEventData fetches a first or refreshed page and updates the progress, refresh and reload
 * indicators, while loadmoreListData fetches a following page and appends it. Both send the
 * request through the same scheduler and result transformers and pass the subscription to
 * addSubscribe. Attaching a view also forwards search-result events from the RxBus to the view.
 */
package com.norralin.environmentalPEM.presenter.alarm;

import com.norralin.environmentalPEM.base.presenter.RxPresenter;
import com.norralin.environmentalPEM.component.RxBus;
import com.norralin.environmentalPEM.component.RxUtil;
import com.norralin.environmentalPEM.contract.alarm.AlarmFragmentContract;
import com.norralin.environmentalPEM.model.DataManager;
import com.norralin.environmentalPEM.model.bean.AlarmEventEntity;
import com.norralin.environmentalPEM.model.bean.AlarmEventListEntity;
import com.norralin.environmentalPEM.model.event.AlarmSearchResultEvent;
import com.norralin.environmentalPEM.utils.CommonUtils;
import com.norralin.environmentalPEM.widget.BaseSubscribe;

import java.util.List;

import javax.inject.Inject;

public class AlarmFragmentPresenter extends RxPresenter<AlarmFragmentContract.View> implements AlarmFragmentContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AlarmFragmentPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(AlarmFragmentContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
        // Every AlarmSearchResultEvent posted on the bus is passed unchanged to the view's
        // searchAlarm, and the subscription goes to addSubscribe like the request subscriptions.
        addSubscribe(RxBus.getDefault().toFlowable(AlarmSearchResultEvent.class).subscribe(alarmSearchResultEvent -> mView.searchAlarm(alarmSearchResultEvent)));
    }

    @Override
    public void getAlarmEventData(String page, String rows, String status, String date, String enterpriseName) {
        // Without a connection no request is made: the progress dialog and the pull-to-refresh
        // indicator are cleared, and a message dialog asks the user to enable the network.
        if (!CommonUtils.isNetworkConnected()) {
            mView.showProgressDialog(false);
            mView.showMessageDialog(true, "请打开网络连接！");
            mView.showRefresh(false);
            return;
        }
        addSubscribe(
                mDataManager.getAlarmEvent(page, rows, status, date, enterpriseName).compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNorralinResult())
                        .subscribeWith(new BaseSubscribe<AlarmEventListEntity>(mView, "查询失败", true) {
                            @Override
                            public void onNext(AlarmEventListEntity result) {
                                // The server sends counts and paging values as strings, and these
                                // parses throw NumberFormatException on non-numeric text.
                                int records = Integer.parseInt(result.getRecords());
                                int curpage = Integer.parseInt(result.getPage());
                                int pagesize = Integer.parseInt(result.getPagesize());
                                mView.showRefresh(false);
                                // An empty result hides the list behind a reload button instead of
                                // calling reFreshList.
                                if (records == 0) {
                                    mView.showProgressDialog(false);
                                    mView.showReloadBtn(true, "没有数据,请点击重新加载");

                                } else {
                                    mView.showProgressDialog(false);
                                    mView.showReloadBtn(false, "");
                                    List<AlarmEventEntity> eventList = result.getEventList();
                                    for (int i = 0; i < eventList.size(); i++) {
                                        String createtime = eventList.get(i).getCreateTime();
                                        // Turns a timestamp of the form dateTtime into "date time"
                                        // for display; every T in the string is replaced.
                                        createtime = createtime.replace("T", " ");

                                        eventList.get(i).setCreateTime(createtime);
                                        // Row numbers continue across pages: item i on page
                                        // curpage gets i+1+(curpage-1)*pagesize, so with pagesize
                                        // 10 the first item of page 3 is 21.
                                        eventList.get(i).setNum(""+((i+1)+(curpage-1)*pagesize));
                                    }
                                    // More pages remain only while the rows seen so far fall short
                                    // of records. With pagesize 10, page 3 and 5 items, 20+5 = 25
                                    // rows have been seen, so 25 records ends paging and 40
                                    // records keeps it on.
                                    if (records <= ((curpage - 1) * pagesize + eventList.size())) {
                                        mView.setIsHasMore(false);
                                    } else {
                                        mView.setIsHasMore(true);
                                    }
                                    // Replaces the whole list, whereas loadmoreListData appends to
                                    // it.
                                    mView.reFreshList(eventList);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The indicators are cleared before the base error handling runs,
                                // so a failed request does not leave a spinner showing.
                                mView.showProgressDialog(false);
                                mView.showRefresh(false);
                                super.onError(e);
                            }
                        })
        );
    }

    @Override
    public void loadmoreListData(String page, String rows, String status, String date, String enterpriseName) {
        // Unlike getAlarmEventData, there is no network check and no progress or reload handling
        // on success, but failures go through the same error path.
        addSubscribe(
                mDataManager.getAlarmEvent(page, rows, status, date, enterpriseName).compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNorralinResult())
                        .subscribeWith(new BaseSubscribe<AlarmEventListEntity>(mView, "查询失败", true) {
                            @Override
                            public void onNext(AlarmEventListEntity result) {
                                int records = Integer.parseInt(result.getRecords());
                                int curpage = Integer.parseInt(result.getPage());
                                int pagesize = Integer.parseInt(result.getPagesize());
                                // Uses the same numbering and more-pages rule as the first page,
                                // so page must be the next page number for the row numbers to
                                // follow on.
                                if (records > 0) {
                                    List<AlarmEventEntity> eventList = result.getEventList();
                                    for (int i = 0; i < eventList.size(); i++) {
                                        String createtime = eventList.get(i).getCreateTime();
                                        createtime = createtime.replace("T", " ");

                                        eventList.get(i).setCreateTime(createtime);
                                        eventList.get(i).setNum(""+((i+1)+(curpage-1)*pagesize));
                                    }
                                    if (records <= ((curpage-1)*pagesize+eventList.size())) {
                                        mView.setIsHasMore(false);
                                    } else {
                                        mView.setIsHasMore(true);
                                    }
                                    mView.loadMoreListData(eventList);
                                }else {
                                    mView.setIsHasMore(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.showProgressDialog(false);
                                mView.showRefresh(false);
                                super.onError(e);
                            }
                        })
        );
    }
}
