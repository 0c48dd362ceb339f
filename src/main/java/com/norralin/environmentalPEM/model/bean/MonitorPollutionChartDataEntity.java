/*
 * Holds one point of a chart series as Gson reads it; both fields stay strings, so any caller that
 * plots value must parse it itself.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.google.gson.annotations.JsonAdapter;

/**
 * 曲线上的一点: time label and value, as text.
 */
@JsonAdapter(GsonNullDeserializer.class)
public class MonitorPollutionChartDataEntity {
    private String time;
    private String value;

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }
}
