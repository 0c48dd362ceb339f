/*
 * Does the view lookups for AlarmFragmentViewHolder. The constructor finds each of the five
 * required TextViews by id in source and writes it into the target's fields, and unbind sets them
 * back to null. The single target reference is cleared on unbind, so a second unbind throws.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;

public class AlarmFragmentViewHolder_ViewBinding implements Unbinder {
  //实现 Unbinder 的 unbind()方法，来把 ButterKnife.bind() 值获取到的 xml中控件设置为null。
  private AlarmFragmentViewHolder target;

  @UiThread
  public AlarmFragmentViewHolder_ViewBinding(AlarmFragmentViewHolder target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the view is missing or is
    // not a TextView.
    target.numTv = Utils.findRequiredViewAsType(source, R.id.list_fragment_alarm_item_num_tv, "field 'numTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.list_fragment_alarm_item_company_tv, "field 'companyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.list_fragment_alarm_item_time_tv, "field 'timeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.list_fragment_alarm_item_remark_tv, "field 'remarkTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.list_fragment_alarm_item_status_tv, "field 'statusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmFragmentViewHolder target = this.target;
    // The check runs before this.target is nulled, which makes a repeated unbind fail fast instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.companyTv = null;
    target.timeTv = null;
    target.remarkTv = null;
    target.statusTv = null;
  }
}
