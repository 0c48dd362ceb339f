/*
 * Connects a PollutionMainListViewHolder to the views of its row and later disconnects it. The
 * constructor looks up each of the eighteen view ids inside the given row view and stores the
 * typed result in the matching holder field. unbind clears the same eighteen fields again. It may
 * run only once, and afterwards the holder's view fields are null.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.component.EchartView;

public class PollutionMainListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private PollutionMainListViewHolder target;

  @UiThread
  public PollutionMainListViewHolder_ViewBinding(PollutionMainListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the row or the view has
    // another type, so the layout and field types must stay in step; the quoted string only feeds
    // that message.
    target.num = Utils.findRequiredViewAsType(source, R.id.header_list_activity_pollution_main_num, "field 'num'", TextView.class);
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.header_list_activity_pollution_main_devicename_tv, "field 'deviceNameTv'", TextView.class);
    target.pollutionnumTv = Utils.findRequiredViewAsType(source, R.id.header_list_activity_pollution_main_pollutionnum_tv, "field 'pollutionnumTv'", TextView.class);
    target.disposenumTv = Utils.findRequiredViewAsType(source, R.id.header_list_activity_pollution_main_disposenum_tv, "field 'disposenumTv'", TextView.class);
    target.waitLl = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_wait_ll, "field 'waitLl'", LinearLayout.class);
    target.ContentLl = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_Content_ll, "field 'ContentLl'", LinearLayout.class);
    target.pollutionLv = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_pollution_lv, "field 'pollutionLv'", ListView.class);
    target.disposeLv = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_dispose_lv, "field 'disposeLv'", ListView.class);
    // The view with this id must be an EchartView or a subclass of it, or the type check here
    // fails.
    target.echartView = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_chart, "field 'echartView'", EchartView.class);
    target.pollutionDeviceNumTv = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_pollution_device_num_tv, "field 'pollutionDeviceNumTv'", TextView.class);
    target.disposeDeviceNumTv = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_dispose_device_num_tv, "field 'disposeDeviceNumTv'", TextView.class);
    target.contentTitleLl = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_Content_title_ll, "field 'contentTitleLl'", LinearLayout.class);
    target.contentMsgConLl = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_Content_msg_con_ll, "field 'contentMsgConLl'", LinearLayout.class);
    target.contentDetailConLl = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_Content_detail_con_ll, "field 'contentDetailConLl'", LinearLayout.class);
    target.contentRefreshLl = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_Content_refresh_ll, "field 'contentRefreshLl'", LinearLayout.class);
    target.contentMsgTv = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_Content_msg_tv, "field 'contentMsgTv'", TextView.class);
    target.chartMsgConLl = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_chart_msg_con_ll, "field 'chartMsgConLl'", LinearLayout.class);
    target.chartMsgTv = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_chart_msg_tv, "field 'chartMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollutionMainListViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here stops this binding from keeping the holder reachable.
    this.target = null;

    // Nulling every view field lets the row views be collected even while the holder is still
    // referenced; any later use of these fields sees null.
    target.num = null;
    target.deviceNameTv = null;
    target.pollutionnumTv = null;
    target.disposenumTv = null;
    target.waitLl = null;
    target.ContentLl = null;
    target.pollutionLv = null;
    target.disposeLv = null;
    target.echartView = null;
    target.pollutionDeviceNumTv = null;
    target.disposeDeviceNumTv = null;
    target.contentTitleLl = null;
    target.contentMsgConLl = null;
    target.contentDetailConLl = null;
    target.contentRefreshLl = null;
    target.contentMsgTv = null;
    target.chartMsgConLl = null;
    target.chartMsgTv = null;
  }
}
