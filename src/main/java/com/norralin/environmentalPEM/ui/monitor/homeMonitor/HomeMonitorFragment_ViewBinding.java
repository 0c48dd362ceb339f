/*
 * Connects the HomeMonitorFragment to its map, swipe-refresh container, list, reload controls,
 * filter layouts and enterprise-name search box, and later clears them. The constructor resolves
 * each id under the source view with findRequiredViewAsType and writes the view into the fragment.
 * unbind nulls the same eight fields and the stored fragment. Construct once, then unbind once; a
 * repeated unbind throws IllegalStateException.
 */
package com.norralin.environmentalPEM.ui.monitor.homeMonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;
import com.baidu.mapapi.map.MapView;

public class HomeMonitorFragment_ViewBinding implements Unbinder {
    private HomeMonitorFragment target;

    @UiThread
    public HomeMonitorFragment_ViewBinding(HomeMonitorFragment target, View source) {
        // Kept so unbind knows which fragment to clear, and so it can detect a second call.
        this.target = target;

        // Required lookups throw if the id is absent or the view is of another type. For example,
        // a layout whose fragment_home_monitor_map id is on a plain View fails here, at
        // construction.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.fragment_home_monitor_map, "field 'mMapView'", MapView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_monitor_swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.fragment_home_monitor_list, "field 'mList'", RecyclerView.class);
        // The reload button and its layout are bound separately, so the fragment can handle the
        // button's clicks and toggle the layout's visibility on its own.
        target.reloadBtn = Utils.findRequiredViewAsType(source, R.id.fragment_home_monitor_reload_btn, "field 'reloadBtn'", Button.class);
        target.reloadLl = Utils.findRequiredViewAsType(source, R.id.fragment_home_monitor_reload_ll, "field 'reloadLl'", LinearLayout.class);
        target.industrySelectLl = Utils.findRequiredViewAsType(source, R.id.fragment_home_monitor_industry_ll, "field 'industrySelectLl'", LinearLayout.class);
        target.statusLl = Utils.findRequiredViewAsType(source, R.id.fragment_home_monitor_status_ll, "field 'statusLl'", LinearLayout.class);
        target.enterprisenameSearchEt = Utils.findRequiredViewAsType(source, R.id.fragment_home_monitor_enterprisename_search_et, "field 'enterprisenameSearchEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied before clearing so the fragment fields can be nulled after the
        // binding is marked released.
        HomeMonitorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment holds no references to the map or list views. Any fragment code
        // that still runs and reads them gets null.
        target.mMapView = null;
        target.mSwipeRefreshLayout = null;
        target.mList = null;
        target.reloadBtn = null;
        target.reloadLl = null;
        target.industrySelectLl = null;
        target.statusLl = null;
        target.enterprisenameSearchEt = null;
    }
}
