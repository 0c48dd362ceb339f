/*
 * Pollution-list counterpart of the dispose adapter. getView reuses a row only when its holder was
 * made for the same position, fills in name and colour, and restores the tick from uncheckedData.
 * MyOnCheckListener keeps that set current, then calls the empty selfOnCheckListener hook. Ticks
 * are kept in the adapter rather than in the views, so they survive recycling.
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

public class ListPollutionDeviceAdapter extends BaseAdapter{
    private Context mContext;

    private List<MonitorEntity> mData;

    /**
     * The monitors whose box is unticked; every row starts ticked.
     */
    private Set<MonitorEntity> uncheckedData = new HashSet<>();

    public ListPollutionDeviceAdapter(Context context, List<MonitorEntity> data) {
        this.mData = data;
        this.mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListPollutionDeviceViewHolder viewHolder = null;
        MonitorEntity mMonitorEntity = mData.get(position);

        // ------------尝试复用convertView------------
        if (convertView != null ) {
            viewHolder = (ListPollutionDeviceViewHolder) convertView.getTag();
            // The holder stores the int position it was inflated for; a view from position 7
            // offered for position 3 is dropped here, and a new row is inflated below.
            if(viewHolder.getViewHolderIndex()!=position){
                convertView=null;
            }
        }
        // -------------若无法复用，重新创建convertView-------------
        if(null==convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.content_list_activity_pollution_main_pollist_item, null);
            viewHolder = new ListPollutionDeviceViewHolder(convertView);
            viewHolder.setViewHolderIndex(position);
            convertView.setTag(viewHolder);
        }
        viewHolder.setText(R.id.content_list_activity_pollution_main_pollist_item_name_tv,mMonitorEntity.getMonitorName());
        // Color.parseColor throws on a colour string it cannot read, which fails the whole row.
        viewHolder.setBackgroundColor(R.id.content_list_activity_pollution_main_pollist_item_color_view, Color.parseColor(mMonitorEntity.getColor()));
        // The box is looked up again from this row before use, so the field points at this view's
        // box whichever path produced the holder.
        viewHolder.checkBox = convertView.findViewById(R.id.content_list_activity_pollution_main_pollist_item_checkbox);
        // A re-inflated row starts ticked, so it takes back the state its monitor was given.
        viewHolder.checkBox.setChecked(!uncheckedData.contains(mMonitorEntity));
        // Attached after the restore, so the new listener does not hear that setChecked call.
        viewHolder.checkBox.setOnCheckedChangeListener(new MyOnCheckListener(mMonitorEntity));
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
                // HashSet membership uses MonitorEntity's equals and hashCode; repeated adds or
                // removes leave the set unchanged.
                uncheckedData.remove(mMonitorEntity);
            } else {
                uncheckedData.add(mMonitorEntity);
            }
            selfOnCheckListener(mMonitorEntity,isChecked);
        }
    }

    /**
     * Empty hook run after each toggle, once uncheckedData is updated; override it to act on the
     * change.
     */
    public void selfOnCheckListener(MonitorEntity monitorEntity,boolean isChecked){

    }


}
