/*
 * Row holder for the monitored-enterprise list. It keeps references to the row's text views and
 * its content layout. The constructor passes the row view to BaseViewHolder and then has
 * ButterKnife fill the annotated fields from that view.
 */
package com.norralin.environmentalPEM.ui.monitor.homeMonitor;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norralin.environmentalPEM.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeMonitorFragmentViewHolder extends BaseViewHolder {
    @Nullable
    @BindView(R.id.list_fragment_home_monitor_item_enterprise_name_tv)
    TextView enterpriseNameTv;
    @Nullable
    @BindView(R.id.list_fragment_home_monitor_item_address_tv)
    TextView addressTv;
    @Nullable
    @BindView(R.id.list_fragment_home_monitor_item_organize_tv)
    TextView organizeTv;
    @Nullable
    @BindView(R.id.list_fragment_home_monitor_item_trade_tv)
    TextView tradeTv;
    @Nullable
    @BindView(R.id.list_fragment_home_monitor_item_workstatus_tv)
    TextView workstatusTv;
    @Nullable
    @BindView(R.id.list_fragment_home_monitor_item_pollution_tv)
    TextView pollutionTv;
    @Nullable
    @BindView(R.id.list_fragment_home_monitor_item_dispose_tv)
    TextView disposeTv;
    @Nullable
    @BindView(R.id.list_fragment_home_monitor_item_monitor_tv)
    TextView monitorTv;
    @Nullable
    @BindView(R.id.list_fragment_home_monitor_item_content_ll)
    LinearLayout contentLl;

    /**
     * Binding runs after super, against the same itemView. The Unbinder that bind returns is not
     * kept, so this class never clears these fields.
     */
    public HomeMonitorFragmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
