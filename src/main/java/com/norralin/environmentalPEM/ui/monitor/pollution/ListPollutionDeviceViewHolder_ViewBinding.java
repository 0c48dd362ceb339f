/*
 * Binding that ButterKnife.bind loads by class name for ListPollutionDeviceViewHolder. The
 * constructor finds the check box and colour view in the row and writes them into the holder's
 * fields; unbind nulls them.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;

public class ListPollutionDeviceViewHolder_ViewBinding implements Unbinder {
  private ListPollutionDeviceViewHolder target;

  @UiThread
  public ListPollutionDeviceViewHolder_ViewBinding(ListPollutionDeviceViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is absent from the inflated row, with the field name in the message.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.content_list_activity_pollution_main_pollist_item_checkbox, "field 'checkBox'", CheckBox.class);
    target.colorView = Utils.findRequiredView(source, R.id.content_list_activity_pollution_main_pollist_item_color_view, "field 'colorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPollutionDeviceViewHolder target = this.target;
    // A second unbind sees target already null and throws, so unbinding happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.colorView = null;
  }
}
