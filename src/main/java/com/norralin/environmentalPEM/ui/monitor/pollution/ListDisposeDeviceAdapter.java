/*
 * Backs a list of monitors where each row shows a name, a colour swatch and a check box that
 * starts ticked. getView builds or reuses a row for each position, fills it from the MonitorEntity
 * and restores its tick from uncheckedData. Each row's MyOnCheckListener keeps that set current on
 * every toggle and then calls selfOnCheckListener. The set lives in the adapter, not in the row
 * views, so ticks survive recycling and re-inflation.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.model.bean.MonitorEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListDisposeDeviceAdapter extends BaseAdapter{
    private Context disposeContext;

    /**
     * The caller's list itself, read on every call to getCount, getItem and getView.
     */
    private List<MonitorEntity> disposeData;

    /**
     * The monitors whose box is unticked; every row starts ticked.
     */
    private Set<MonitorEntity> uncheckedData = new HashSet<>();

    public ListDisposeDeviceAdapter(Context context, List<MonitorEntity> data) {
        this.disposeData = data;
        this.disposeContext = context;
    }

    @Override
    public int getCount() {
        return disposeData.size();
    }

    @Override
    public Object getItem(int position) {
        return disposeData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListDisposeDeviceViewHolder viewHolder = null;
        MonitorEntity mMonitorEntity = disposeData.get(position);
        // A row is reused only for the same position: a recycled view tagged "dispose_7" offered
        // for position 3 fails the match, and a fresh row is inflated.
        String viewHolderIndex="dispose_"+position;
        boolean isCanUseExistsView = false;
        // ------------尝试复用convertView------------
        if (convertView != null) {
            viewHolder = (ListDisposeDeviceViewHolder) convertView.getTag();
            if(viewHolderIndex.equals(viewHolder.getViewHolderDisposeIndex())) {
                isCanUseExistsView = true;
            }
        }
        // -------------若无法复用，重新创建convertView-------------
        if(!isCanUseExistsView) {
            convertView = LayoutInflater.from(disposeContext).inflate(R.layout.content_list_activity_pollution_main_dislist_item, null);
            viewHolder = new ListDisposeDeviceViewHolder(convertView);
            viewHolder.setViewHolderDisposeIndex(viewHolderIndex);
            convertView.setTag(viewHolder);
        }

        viewHolder.setText(R.id.content_list_activity_pollution_main_dislist_item_name_tv,mMonitorEntity.getMonitorName());
        // Color.parseColor throws on a colour string it cannot read, so a bad value fails the
        // whole row.
        viewHolder.setBackgroundColor(R.id.content_list_activity_pollution_main_dislist_item_color_view, Color.parseColor(mMonitorEntity.getColor()));
        // A re-inflated row starts ticked, so it takes back the state its monitor was given.
        viewHolder.checkBox.setChecked(!uncheckedData.contains(mMonitorEntity));
        // The state is restored before this listener is attached, so the new listener does not
        // hear that restore.
        viewHolder.setOnCheckedChangeListener(R.id.content_list_activity_pollution_main_dislist_item_checkbox, new MyOnCheckListener(mMonitorEntity));
        return convertView;
    }

    private class MyOnCheckListener implements CompoundButton.OnCheckedChangeListener {
        private MonitorEntity mMonitorEntity;

        public MyOnCheckListener(MonitorEntity monitorEntity){
            this.mMonitorEntity = monitorEntity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Membership uses MonitorEntity's equals and hashCode; adding an entry twice or
                // removing an absent one leaves the set unchanged.
                uncheckedData.remove(mMonitorEntity);
            } else {
                uncheckedData.add(mMonitorEntity);
            }
            selfOnCheckListener(mMonitorEntity,isChecked);
        }
    }

    /**
     * Empty hook run after every toggle, once uncheckedData already reflects the change; a
     * subclass can override it to react.
     */
    public void selfOnCheckListener(MonitorEntity monitorEntity,boolean isChecked){

    }


}
