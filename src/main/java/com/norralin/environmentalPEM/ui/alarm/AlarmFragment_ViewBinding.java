/*
 * Looks up the alarm fragment's toolbar, swipe-refresh layout, list, reload row and reload button
 * in a given root view and stores them in the fragment's fields. unbind sets all five fields back
 * to null. The constructor does every lookup at once, so the layout must hold all five ids, and
 * unbind may run only once.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;

public class AlarmFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private AlarmFragment target;

  @UiThread
  public AlarmFragment_ViewBinding(AlarmFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_alarm_toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_alarm_swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.fragment_alarm_list, "field 'mList'", RecyclerView.class);
    target.reloadLl = Utils.findRequiredViewAsType(source, R.id.fragment_alarm_reload_ll, "field 'reloadLl'", LinearLayout.class);
    target.reloadBtn = Utils.findRequiredViewAsType(source, R.id.fragment_alarm_reload_btn, "field 'reloadBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mList = null;
    target.reloadLl = null;
    target.reloadBtn = null;
  }
}
