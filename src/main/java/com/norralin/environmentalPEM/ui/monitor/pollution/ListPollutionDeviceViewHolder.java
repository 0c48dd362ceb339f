/*
 * Row holder for the pollution list: ButterKnife binds the check box and colour swatch when the
 * holder is built, and an int index records the position the row was inflated for.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norralin.environmentalPEM.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class ListPollutionDeviceViewHolder extends BaseViewHolder {
    @BindView(R.id.content_list_activity_pollution_main_pollist_item_checkbox)
    CheckBox checkBox;
    @BindView(R.id.content_list_activity_pollution_main_pollist_item_color_view)
    View colorView;
    /**
     * Stays 0 until the adapter sets it right after inflation.
     */
    private int viewHolderIndex;

    public int getViewHolderIndex() {
        return viewHolderIndex;
    }

    public void setViewHolderIndex(int viewHolderIndex) {
        this.viewHolderIndex = viewHolderIndex;
    }

    public ListPollutionDeviceViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
