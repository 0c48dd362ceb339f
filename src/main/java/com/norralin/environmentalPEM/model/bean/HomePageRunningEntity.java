/*
 * Holds four List<String> series for the home page running conditions: pollution devices and
 * environmental facilities, each for today and yesterday. Entries are kept as text, so charting
 * them means parsing each one. The lists are held by reference and stay null until set.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * des:运行情况
 */
@JsonAdapter(GsonNullDeserializer.class)
public class HomePageRunningEntity {

    /**
     * 今日污染设备运行情况,数值转为List<String>存储
     * "PDeviceConditionsToday"
     */
    @ParamNames("PDeviceConditionsToday")
    private List<String> pDeviceConditionsToday;

    /**
     * 昨日污染设备运行情况,数值转为List<String>存储
     * "PDeviceConditionsYesterday"
     */
    @ParamNames("PDeviceConditionsYesterday")
    private List<String> pDeviceConditionsYesterday;

    /**
     * 今日环保设备运行情况,数值转为List<String>存储
     * "TDeviceConditionsToday"
     */
    @ParamNames("TDeviceConditionsToday")
    private List<String> tDeviceConditionsToday;

    /**
     * 昨日环保设备运行情况,数值转为List<String>存储
     * "TDeviceConditionsYesterday"
     */
    @ParamNames("TDeviceConditionsYesterday")
    private List<String> tDeviceConditionsYesterday;

    /**
     * All four lists start as null.
     */
    public HomePageRunningEntity() {
    }

    /**
     * The order is p-today, p-yesterday, t-today, t-yesterday. All four share one type, so a
     * swapped argument is not caught at compile time.
     */
    public HomePageRunningEntity(List<String> pDeviceConditionsToday,
                                 List<String> pDeviceConditionsYesterday,
                                 List<String> tDeviceConditionsToday,
                                 List<String> tDeviceConditionsYesterday) {
        this.pDeviceConditionsToday = pDeviceConditionsToday;
        this.pDeviceConditionsYesterday = pDeviceConditionsYesterday;
        this.tDeviceConditionsToday = tDeviceConditionsToday;
        this.tDeviceConditionsYesterday = tDeviceConditionsYesterday;
    }

    /**
     * Entries are strings: Float.parseFloat("3") gives 3.0, and a null or non-numeric entry throws
     * an exception.
     */
    public List<String> getpDeviceConditionsToday() {
        return pDeviceConditionsToday;
    }

    public void setpDeviceConditionsToday(List<String> pDeviceConditionsToday) {
        this.pDeviceConditionsToday = pDeviceConditionsToday;
    }

    public List<String> getpDeviceConditionsYesterday() {
        return pDeviceConditionsYesterday;
    }

    public void setpDeviceConditionsYesterday(List<String> pDeviceConditionsYesterday) {
        this.pDeviceConditionsYesterday = pDeviceConditionsYesterday;
    }

    /**
     * The t lists have the same form as the p lists, but nothing here ties their lengths together,
     * so code that pairs them should check the sizes.
     */
    public List<String> gettDeviceConditionsToday() {
        return tDeviceConditionsToday;
    }

    public void settDeviceConditionsToday(List<String> tDeviceConditionsToday) {
        this.tDeviceConditionsToday = tDeviceConditionsToday;
    }

    public List<String> gettDeviceConditionsYesterday() {
        return tDeviceConditionsYesterday;
    }

    public void settDeviceConditionsYesterday(List<String> tDeviceConditionsYesterday) {
        this.tDeviceConditionsYesterday = tDeviceConditionsYesterday;
    }
}
