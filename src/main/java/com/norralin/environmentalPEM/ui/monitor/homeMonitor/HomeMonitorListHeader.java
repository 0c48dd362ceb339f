/*
 * Header view for the monitor list that inflates its own layout into itself and shows an
 * enterprise count as text.
 */
package com.norralin.environmentalPEM.ui.monitor.homeMonitor;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norralin.environmentalPEM.R;

public class HomeMonitorListHeader extends LinearLayout {
    @Nullable
    @BindView(R.id.header_list_fragment_monitor_enterprisenum_tv)
    TextView enterprisenumTv;

    /**
     * ButterKnife.bind runs before inflation, when the header has no children yet, so its optional
     * lookup leaves enterprisenumTv null. The findViewById call after inflate is what actually
     * sets the field.
     */
    public HomeMonitorListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this);
        View customView = LayoutInflater.from(context).inflate(R.layout.header_list_fragment_monitor, this);
        enterprisenumTv = customView.findViewById(R.id.header_list_fragment_monitor_enterprisenum_tv);
    }

    /**
     * Shows the given string as-is in the count text view. This depends on the constructor having
     * found that view in the inflated layout.
     */
    public void setEnterpriseNum(String enterpriseNum) {
        enterprisenumTv.setText(enterpriseNum);
    }
}
