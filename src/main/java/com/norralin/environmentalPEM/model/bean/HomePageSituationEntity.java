/*
 * Holds four current totals for the home page overview (enterprises, pollution devices,
 * environmental facilities and monitors), each as a String. They are read through the shared
 * GsonNullDeserializer adapter with keys from @ParamNames, and nothing here parses them.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

/**
 * des:总体情况
 */
@JsonAdapter(GsonNullDeserializer.class)
public class HomePageSituationEntity {

    /**
     * 当前入驻企业数量 "EnterpriseTotal"
     */
    @ParamNames("EnterpriseTotal")
    private String enterpriseTotal;

    /**
     * 当前污染设备数 "PDeviceTotal"
     */
    @ParamNames("PDeviceTotal")
    private String pDeviceTotal;

    /**
     * 当前环保设施数量 "TDeviceTotal"
     */
    @ParamNames("TDeviceTotal")
    private String tDeviceTotal;

    /**
     * 当前监控信息 "MonitorsTotal"
     */
    @ParamNames("MonitorsTotal")
    private String monitorsTotal;

    /**
     * All totals stay null until set.
     */
    public HomePageSituationEntity() {

    }

    /**
     * Takes four Strings of the same type in the order enterprise, p-device, t-device, monitors,
     * so swapping two still compiles.
     */
    public HomePageSituationEntity(String enterpriseTotal,
                                   String pDeviceTotal,
                                   String tDeviceTotal,
                                   String monitorsTotal) {
        this.enterpriseTotal = enterpriseTotal;
        this.pDeviceTotal = pDeviceTotal;
        this.tDeviceTotal = tDeviceTotal;
        this.monitorsTotal = monitorsTotal;
    }

    /**
     * Returns the text as stored. To show a sum such as "12" plus "5", parse each value first, or
     * string concatenation yields "125".
     */
    public String getEnterpriseTotal() {
        return enterpriseTotal;
    }

    public void setEnterpriseTotal(String enterpriseTotal) {
        this.enterpriseTotal = enterpriseTotal;
    }

    public String getpDeviceTotal() {
        return pDeviceTotal;
    }

    public void setpDeviceTotal(String pDeviceTotal) {
        this.pDeviceTotal = pDeviceTotal;
    }

    public String gettDeviceTotal() {
        return tDeviceTotal;
    }

    public void settDeviceTotal(String tDeviceTotal) {
        this.tDeviceTotal = tDeviceTotal;
    }

    public String getMonitorsTotal() {
        return monitorsTotal;
    }

    public void setMonitorsTotal(String monitorsTotal) {
        this.monitorsTotal = monitorsTotal;
    }
}
