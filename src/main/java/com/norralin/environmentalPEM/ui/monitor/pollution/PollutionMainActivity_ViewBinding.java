/*
 * Binds PollutionMainActivity's five view fields, finding each one by id under a root view and
 * casting it to the field's type. The activity's own fields are written directly, so the binding
 * must run before initEventAndData touches the toolbar, list or reload views. unbind releases the
 * target and sets every field back to null.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;
import com.andexert.expandablelayout.library.ExpandableLayoutListView;

/**
 * @description ：污染/治理设施主界面
 */

public class PollutionMainActivity_ViewBinding implements Unbinder {
  private PollutionMainActivity target;

  @UiThread
  public PollutionMainActivity_ViewBinding(PollutionMainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollutionMainActivity_ViewBinding(PollutionMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong type, and the quoted
    // field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_pollution_toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_pollution_main_swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.activity_pollution_main_list, "field 'mList'", ExpandableLayoutListView.class);
    target.reloadLl = Utils.findRequiredViewAsType(source, R.id.activity_pollution_main_reload_ll, "field 'reloadLl'", LinearLayout.class);
    target.reloadBtn = Utils.findRequiredViewAsType(source, R.id.activity_pollution_main_reload_btn, "field 'reloadBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollutionMainActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mList = null;
    target.reloadLl = null;
    target.reloadBtn = null;
  }
}
