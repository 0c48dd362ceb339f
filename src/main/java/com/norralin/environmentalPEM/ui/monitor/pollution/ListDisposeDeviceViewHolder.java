/*
 * Row holder for the dispose list: ButterKnife binds the check box and colour swatch from the row
 * view when the holder is built, and a string key records which position the row was inflated for,
 * so the adapter can decide on reuse.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norralin.environmentalPEM.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class ListDisposeDeviceViewHolder extends BaseViewHolder {
    @BindView(R.id.content_list_activity_pollution_main_dislist_item_checkbox)
    CheckBox checkBox;
    @BindView(R.id.content_list_activity_pollution_main_dislist_item_color_view)
    View colorView;
    /**
     * Set by the adapter right after inflation, as "dispose_" plus the position.
     */
    private String viewHolderDisposeIndex;


    public ListDisposeDeviceViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public String getViewHolderDisposeIndex() {
        return viewHolderDisposeIndex;
    }

    public void setViewHolderDisposeIndex(String viewHolderDisposeIndex) {
        this.viewHolderDisposeIndex = viewHolderDisposeIndex;
    }
}
