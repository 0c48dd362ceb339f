/*
 * Fills each row of the monitored-enterprise list from a MonitorEnterpriseEntity and marks two
 * areas of the row as clickable. BaseQuickAdapter inflates rows from the layout id given to the
 * constructor. It calls convert for each bound item, passing a HomeMonitorFragmentViewHolder and
 * the item at that position.
 */
package com.norralin.environmentalPEM.ui.monitor.homeMonitor;

import android.support.annotation.Nullable;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.model.bean.MonitorEnterpriseEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomeMonitorFragmentAdapter extends BaseQuickAdapter<MonitorEnterpriseEntity, HomeMonitorFragmentViewHolder> {

    public HomeMonitorFragmentAdapter(int layoutResId, @Nullable List<MonitorEnterpriseEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Writes eight entity values into the row's text views by id. The addOnClickListener calls
     * send taps on the pollution-monitor layout and the content layout to the adapter's
     * child-click listener. That listener can then tell the two areas apart by view id.
     */
    @Override
    protected void convert(HomeMonitorFragmentViewHolder helper, MonitorEnterpriseEntity item) {
        helper.setText(R.id.list_fragment_home_monitor_item_enterprise_name_tv, item.getEnterpriseName());
        helper.setText(R.id.list_fragment_home_monitor_item_address_tv, item.getAddress());
        helper.setText(R.id.list_fragment_home_monitor_item_organize_tv, item.getOrganizeName());
        helper.setText(R.id.list_fragment_home_monitor_item_trade_tv, item.getTradeName());
        helper.setText(R.id.list_fragment_home_monitor_item_workstatus_tv, item.getProduceState());
        helper.setText(R.id.list_fragment_home_monitor_item_pollution_tv, item.getPollutionNum());
        helper.setText(R.id.list_fragment_home_monitor_item_dispose_tv, item.getDisposeNum());
        helper.setText(R.id.list_fragment_home_monitor_item_monitor_tv, item.getMonitorNum());

        helper.addOnClickListener(R.id.list_fragment_home_monitor_item_pollution_monitor_ll);
        helper.addOnClickListener(R.id.list_fragment_home_monitor_item_content_ll);
    }

}
