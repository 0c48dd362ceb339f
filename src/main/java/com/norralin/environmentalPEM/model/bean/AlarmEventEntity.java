/*
 * Holds one alarm event as Gson reads it, with every field kept as text and GsonNullDeserializer
 * set as the class's adapter.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.google.gson.annotations.JsonAdapter;

/**
 * 报警事件; num is the row number the list sets, it is not on the wire.
 */
@JsonAdapter(GsonNullDeserializer.class)
public class AlarmEventEntity {
    private String num;
    private String enterpriseName;
    private String createTime;
    private String remark;
    /**
     * The status stays in the server's text form; nothing here maps it to a meaning.
     */
    private String handleStatus;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Only createTime and num have setters; the other fields change only through deserialization.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getHandleStatus() {
        return handleStatus;
    }
}
