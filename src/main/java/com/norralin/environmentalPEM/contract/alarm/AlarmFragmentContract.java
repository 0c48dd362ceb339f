/*
 * Defines the view and presenter for the alarm list screen. Both presenter methods take the same
 * filters: status, date and enterprise name, with page and rows passed as strings. The view takes
 * a full list through reFreshList and further rows through loadMoreListData. setIsHasMore tells
 * the view whether another page may be asked for.
 */
package com.norralin.environmentalPEM.contract.alarm;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;
import com.norralin.environmentalPEM.base.view.BaseView;
import com.norralin.environmentalPEM.model.bean.AlarmEventEntity;
import com.norralin.environmentalPEM.model.event.AlarmSearchResultEvent;

import java.util.List;

public interface AlarmFragmentContract {
    //view层接口
    interface View extends BaseView{
        //显示刷新
        void showRefresh(boolean show);

        //显示进度框
        void showProgressDialog(boolean show);

        //显示警告信息
        void showMessageDialog(boolean show,String msg);

        /**
         * msg travels with the show flag, so one call both toggles the reload control and supplies
         * its text.
         */
        void showReloadBtn(boolean show,String msg);

        //加载数据
        void reFreshList(List<AlarmEventEntity> alarmEventEntityList);

        //加载更多数据
        void loadMoreListData(List<AlarmEventEntity> alarmEventEntityList);

        //判断是否有更多数据
        void setIsHasMore(boolean isHas);

        /**
         * Search criteria arrive as one AlarmSearchResultEvent object rather than as separate
         * filter strings.
         */
        void searchAlarm(AlarmSearchResultEvent event);
    }

    //presenter层接口
    interface Presenter extends BasePresenter<View> {

        //获取报警事件数据
        void getAlarmEventData(String page, String rows, String status, String date, String enterpriseName);

        //加载更多数据
        void loadmoreListData(String page, String rows, String status, String date, String enterpriseName);
    }
}
