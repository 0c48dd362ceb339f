/*
 * Holds one point of a single-pollutant curve: an x-axis time label and its value, both Strings
 * read by Gson through GsonNullDeserializer.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

/**
 * 页面只有一个污染物的曲线
 */
@JsonAdapter(GsonNullDeserializer.class)
public class SingleChartEntity {
    /**
     * X轴显示时间
     */
    @ParamNames("xaxis")
    private String xaxis;
    /**
     * 值
     */
    @ParamNames("value")
    private String value;

    public SingleChartEntity() {
    }

    /**
     * The label comes first and the value second; both are Strings, so swapping them still
     * compiles.
     */
    public SingleChartEntity(String xaxis, String value) {
        this.xaxis = xaxis;
        this.value = value;
    }

    public String getXaxis() {
        return xaxis;
    }

    public void setXaxis(String xaxis) {
        this.xaxis = xaxis;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
