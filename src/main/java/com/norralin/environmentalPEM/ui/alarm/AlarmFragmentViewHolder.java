/*
 * Holds one alarm list row and, when constructed, binds its five TextViews by id through
 * ButterKnife.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norralin.environmentalPEM.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class AlarmFragmentViewHolder extends BaseViewHolder{
    //BinderViewHolder 需要自己来调用ButterKnife.bind(this,itemView);把该类的成员变量和 xml 中的控件进行绑定。
    @BindView(R.id.list_fragment_alarm_item_num_tv)
    TextView numTv;
    @BindView(R.id.list_fragment_alarm_item_company_tv)
    TextView companyTv;
    @BindView(R.id.list_fragment_alarm_item_time_tv)
    TextView timeTv;
    @BindView(R.id.list_fragment_alarm_item_remark_tv)
    TextView remarkTv;
    @BindView(R.id.list_fragment_alarm_item_status_tv)
    TextView statusTv;

    public AlarmFragmentViewHolder(View view) {
        super(view);
        // Binding follows super(view), and the five fields stay null until this line runs.
        ButterKnife.bind(this, view);
    }
}
