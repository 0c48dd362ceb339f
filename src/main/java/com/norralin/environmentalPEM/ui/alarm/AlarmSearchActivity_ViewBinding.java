/*
 * Binds the alarm search screen's toolbar, enterprise name field, date field and confirm and
 * cancel buttons to the activity's fields, and clears them on unbind. The lookups happen once in
 * the constructor, so the layout must contain all five ids with matching view types.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.component.ClearableEditText;
import com.norralin.environmentalPEM.component.DateSelEditText;

public class AlarmSearchActivity_ViewBinding implements Unbinder {
  private AlarmSearchActivity target;

  @UiThread
  public AlarmSearchActivity_ViewBinding(AlarmSearchActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmSearchActivity_ViewBinding(AlarmSearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_alarm_search_toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEnterprisenameEt = Utils.findRequiredViewAsType(source, R.id.activity_alarm_search_enterprisename_et, "field 'searchEnterprisenameEt'", ClearableEditText.class);
    target.searchDateEt = Utils.findRequiredViewAsType(source, R.id.activity_alarm_search_date_et, "field 'searchDateEt'", DateSelEditText.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.activity_alarm_search_confirm, "field 'confirmBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.activity_alarm_search_cancel, "field 'cancelBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSearchActivity target = this.target;
    // A null target marks the binding as spent, so a second unbind throws instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchEnterprisenameEt = null;
    target.searchDateEt = null;
    target.confirmBtn = null;
    target.cancelBtn = null;
  }
}
