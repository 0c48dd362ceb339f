/*
 * Binds and releases the nine view fields of a HomeMonitorFragmentViewHolder. The constructor
 * finds each id under the row view with findOptionalViewAsType. An absent id leaves its field
 * null, while a view of the wrong type still makes the cast throw. unbind then nulls the same
 * fields and the stored holder. Construction comes first, then at most one unbind, since a second
 * unbind throws.
 */
package com.norralin.environmentalPEM.ui.monitor.homeMonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;

public class HomeMonitorFragmentViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. unbind uses it to detect a repeated call.
     */
    private HomeMonitorFragmentViewHolder target;

    /**
     * source is the row's item view that ButterKnife.bind receives in the holder's constructor.
     * Must run on the UI thread.
     */
    @UiThread
    public HomeMonitorFragmentViewHolder_ViewBinding(HomeMonitorFragmentViewHolder target,
                                                     View source) {
        this.target = target;

        // Optional lookups match the @Nullable annotations on the holder. For example, a row
        // layout without the trade text view still binds, with tradeTv left null rather than an
        // exception.
        target.enterpriseNameTv = Utils.findOptionalViewAsType(source, R.id.list_fragment_home_monitor_item_enterprise_name_tv, "field 'enterpriseNameTv'", TextView.class);
        target.addressTv = Utils.findOptionalViewAsType(source, R.id.list_fragment_home_monitor_item_address_tv, "field 'addressTv'", TextView.class);
        target.organizeTv = Utils.findOptionalViewAsType(source, R.id.list_fragment_home_monitor_item_organize_tv, "field 'organizeTv'", TextView.class);
        target.tradeTv = Utils.findOptionalViewAsType(source, R.id.list_fragment_home_monitor_item_trade_tv, "field 'tradeTv'", TextView.class);
        target.workstatusTv = Utils.findOptionalViewAsType(source, R.id.list_fragment_home_monitor_item_workstatus_tv, "field 'workstatusTv'", TextView.class);
        target.pollutionTv = Utils.findOptionalViewAsType(source, R.id.list_fragment_home_monitor_item_pollution_tv, "field 'pollutionTv'", TextView.class);
        target.disposeTv = Utils.findOptionalViewAsType(source, R.id.list_fragment_home_monitor_item_dispose_tv, "field 'disposeTv'", TextView.class);
        target.monitorTv = Utils.findOptionalViewAsType(source, R.id.list_fragment_home_monitor_item_monitor_tv, "field 'monitorTv'", TextView.class);
        target.contentLl = Utils.findOptionalViewAsType(source, R.id.list_fragment_home_monitor_item_content_ll, "field 'contentLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before it is cleared, so the holder's fields can still
        // be reached after the binding is marked released.
        HomeMonitorFragmentViewHolder target = this.target;
        // A repeated unbind lands here, because the first call set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the holder's references to the row's views. Any later reads
        // of them through the holder return null.
        target.enterpriseNameTv = null;
        target.addressTv = null;
        target.organizeTv = null;
        target.tradeTv = null;
        target.workstatusTv = null;
        target.pollutionTv = null;
        target.disposeTv = null;
        target.monitorTv = null;
        target.contentLl = null;
    }
}
