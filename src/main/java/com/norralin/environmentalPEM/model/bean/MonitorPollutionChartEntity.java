package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * 监控点曲线: monitor is the monitor's name; color and checked are set by the screen, and a new
 * series starts checked.
 */
@JsonAdapter(GsonNullDeserializer.class)
public class MonitorPollutionChartEntity {
    private String monitor;
    private String color;
    private boolean checked = true;
    private List<MonitorPollutionChartDataEntity> chartData;

    public String getMonitor() {
        return monitor;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<MonitorPollutionChartDataEntity> getChartData() {
        return chartData;
    }
}
