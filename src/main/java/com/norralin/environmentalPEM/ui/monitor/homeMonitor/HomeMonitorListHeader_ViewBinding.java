/*
 * Binds the header's enterprise-count text view to its field, and clears it again on unbind. The
 * lookup is optional, so a header with no such child gets a null field instead of an exception.
 */
package com.norralin.environmentalPEM.ui.monitor.homeMonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;

public class HomeMonitorListHeader_ViewBinding implements Unbinder {
    private HomeMonitorListHeader target;

    /**
     * This one-argument form searches the header itself as the source. That is the path
     * ButterKnife.bind(this) takes from inside the view.
     */
    @UiThread
    public HomeMonitorListHeader_ViewBinding(HomeMonitorListHeader target) {
        this(target, target);
    }

    @UiThread
    public HomeMonitorListHeader_ViewBinding(HomeMonitorListHeader target, View source) {
        this.target = target;

        // At the header's own bind call, the child layout has not been inflated yet, so this
        // lookup returns null without throwing.
        target.enterprisenumTv = Utils.findOptionalViewAsType(source, R.id.header_list_fragment_monitor_enterprisenum_tv, "field 'enterprisenumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws, so each binding must be released only
        // once.
        HomeMonitorListHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.enterprisenumTv = null;
    }
}
