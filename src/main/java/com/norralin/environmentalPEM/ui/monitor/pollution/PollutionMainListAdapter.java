/*
 * Supplies one expandable row per MonitorTopEntity, reading from the list the activity also holds.
 * getView reuses a recycled row only when its holder was built for that same position; otherwise
 * it inflates a fresh row. Each position therefore keeps its own holder, with its loaded flag and
 * the content filled by the activity. Header texts and content panel lookups are redone on every
 * call. replaceData swaps the contents in place so the shared list stays valid.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.base.activity.BaseActivity;
import com.norralin.environmentalPEM.model.bean.MonitorTopEntity;

import java.util.List;

/**
 * @description ：污染/治理设施主界面 列表adapter
 */
public class PollutionMainListAdapter extends BaseAdapter {

    private Context mContext;
    private List<MonitorTopEntity> mData;
    private BaseActivity parentActivity;

    public PollutionMainListAdapter(Context mContext, List<MonitorTopEntity> mData, BaseActivity parentActivity) {
        this.mContext = mContext;
        this.mData = mData;
        this.parentActivity = parentActivity;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PollutionMainListViewHolder mViewHolder;
        MonitorTopEntity monitorTopEntity = mData.get(position);
        float density = mContext.getResources().getDisplayMetrics().density;
        // 获取视图，只复用同一位置的holder
        if (convertView != null && (mViewHolder = (PollutionMainListViewHolder) convertView.getTag()).getViewHolderIndex() == position) {
        } else {
            // Reached when there is no recycled view or its holder was built for another position.
            // For example, a view built for row 2 and offered for row 5 is discarded and a new one
            // is inflated.
            mViewHolder = null;
        }

        // Holder为空，视图为空，创建holder、视图
        if (mViewHolder == null) {
            // Inflated without a parent, so it is not attached here; the list view attaches the
            // returned view.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_activity_pollution_main_item, null);
            mViewHolder = new PollutionMainListViewHolder(convertView);
            // Records the position that the reuse check compares against.
            mViewHolder.setViewHolderIndex(position);

            // These views are looked up only when the row is created, since a reused holder
            // already has them.
            mViewHolder.disposeLv = convertView.findViewById(R.id.content_list_activity_pollution_main_dispose_lv);
            mViewHolder.pollutionLv = convertView.findViewById(R.id.content_list_activity_pollution_main_pollution_lv);
            mViewHolder.echartView = convertView.findViewById(R.id.content_list_activity_pollution_main_chart);
            mViewHolder.pollutionDeviceNumTv = convertView.findViewById(R.id.content_list_activity_pollution_main_pollution_device_num_tv);
            mViewHolder.disposeDeviceNumTv = convertView.findViewById(R.id.content_list_activity_pollution_main_dispose_device_num_tv);
            convertView.setTag(mViewHolder);
        }
        /**
         * 填充header,content视图数据
         */
        // header标题内容
        mViewHolder.setText(R.id.header_list_activity_pollution_main_num, monitorTopEntity.getNum());
        // The header shows the equipment name and its pollution and dispose counts from the
        // equipment entity.
        mViewHolder.setText(R.id.header_list_activity_pollution_main_devicename_tv, monitorTopEntity.getEquipmentEntity().getEquipmentName());
        mViewHolder.setText(R.id.header_list_activity_pollution_main_pollutionnum_tv, monitorTopEntity.getEquipmentEntity().getPollutionNum());
        mViewHolder.setText(R.id.header_list_activity_pollution_main_disposenum_tv, monitorTopEntity.getEquipmentEntity().getDisposeNum());

        // content内容
        mViewHolder.waitLl = convertView.findViewById(R.id.content_list_activity_pollution_main_wait_ll); // 等待提示
        // The content panels are looked up on each call and reassigned to the holder; the
        // activity's handlers switch them between the wait and content states.
        mViewHolder.ContentLl = convertView.findViewById(R.id.content_list_activity_pollution_main_Content_ll);
        mViewHolder.contentRefreshLl = convertView.findViewById(R.id.content_list_activity_pollution_main_Content_refresh_ll);
        mViewHolder.chartMsgConLl = convertView.findViewById(R.id.content_list_activity_pollution_main_chart_msg_con_ll);

        return convertView;
    }

    /**
     * If the argument is the same list object, clearing it would empty it before addAll. The
     * identity check therefore skips the copy and only notifies.
     */
    public void replaceData(List<MonitorTopEntity> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }


    //get,set,
    public List<MonitorTopEntity> getmData() {
        // The activity reads the clicked row's equipment id through this list.
        return mData;
    }

    public void setmData(List<MonitorTopEntity> mData) {
        // After this call the adapter reads the given list rather than the one the activity passed
        // in.
        this.mData = mData;
    }

}
