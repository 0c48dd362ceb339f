/*
 * Fills each alarm list row from an AlarmEventEntity, setting five text views by id and coloring
 * the status text by its value.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.model.bean.AlarmEventEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AlarmFragmentAdapter extends BaseQuickAdapter<AlarmEventEntity,AlarmFragmentViewHolder> {

    public AlarmFragmentAdapter(int layoutResId, @Nullable List<AlarmEventEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AlarmFragmentViewHolder helper, AlarmEventEntity item) {
        // Each setText returns the helper, so the calls chain; fields are written by view id, not
        // through the holder's bound fields.
        helper.setText(R.id.list_fragment_alarm_item_num_tv,item.getNum())
                .setText(R.id.list_fragment_alarm_item_company_tv,item.getEnterpriseName())
                .setText(R.id.list_fragment_alarm_item_time_tv,item.getCreateTime())
                .setText(R.id.list_fragment_alarm_item_remark_tv,item.getRemark())
                .setText(R.id.list_fragment_alarm_item_status_tv,item.getHandleStatus());
        // Only an exact match of one of the two listed status strings gets the first color, and
        // every other status gets the second. Calling equals on the constant means a null status
        // takes the second branch instead of throwing.
        if ("未处理".equals(item.getHandleStatus()) || "申报未通过".equals(item.getHandleStatus())){
            helper.setTextColor(R.id.list_fragment_alarm_item_status_tv,Color.parseColor("#E51C23"));
        }else {
            helper.setTextColor(R.id.list_fragment_alarm_item_status_tv,Color.parseColor("#259B24"));
        }
    }
}
