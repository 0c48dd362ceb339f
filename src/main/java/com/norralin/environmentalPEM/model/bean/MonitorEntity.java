/*
 * Describes one monitoring point: its identifiers, name and remark, and its power and current
 * limits with their durations and rated power, all held as Strings. Gson builds it through
 * GsonNullDeserializer, named by the class-level @JsonAdapter. The lists in
 * MonitorPollutionContentEntity and MonitorTopEntity hold instances of this class.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

/**
 * 监控点详情实体类
 */
@JsonAdapter(GsonNullDeserializer.class)
public class MonitorEntity {

    /**
     * 编号
     */
    @ParamNames("Id")
    private String id;
    /**
     * 监控点编号
     */
    @ParamNames("MonitorCode")
    private String monitorCode;
    /**
     * 监控点名称
     */
    @ParamNames("MonitorName")
    private String monitorName;
    /**
     * 备注
     */
    @ParamNames("Remark")
    private String remark;
    /**
     * 功率限值
     */
    @ParamNames("PowerLimit")
    private String powerLimit;
    /**
     * 功率限值持续时间
     */
    @ParamNames("PowerTime")
    private String powerTime;
    /**
     * 电流限值
     */
    @ParamNames("ElectricLimit")
    private String electricLimit;
    /**
     * 电流限值持续时间
     */
    @ParamNames("ElectricTime")
    private String electricTime;
    /**
     * 额定功率
     */
    @ParamNames("RatedPower")
    private String ratedPower;

    private String color;

    public MonitorEntity() {
    }

    /**
     * Takes ten Strings in field declaration order, ending with color; misordered arguments
     * compile and go into the wrong field.
     */
    public MonitorEntity(String id, String monitorCode, String monitorName, String remark, String powerLimit, String powerTime, String electricLimit, String electricTime, String ratedPower, String color) {
        this.id = id;
        this.monitorCode = monitorCode;
        this.monitorName = monitorName;
        this.remark = remark;
        this.powerLimit = powerLimit;
        this.powerTime = powerTime;
        this.electricLimit = electricLimit;
        this.electricTime = electricTime;
        this.ratedPower = ratedPower;
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonitorCode() {
        return monitorCode;
    }

    public void setMonitorCode(String monitorCode) {
        this.monitorCode = monitorCode;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The limit and its duration are separate Strings, so the duration has to come from
     * getPowerTime; neither value is parsed or checked here.
     */
    public String getPowerLimit() {
        return powerLimit;
    }

    public void setPowerLimit(String powerLimit) {
        this.powerLimit = powerLimit;
    }

    public String getPowerTime() {
        return powerTime;
    }

    public void setPowerTime(String powerTime) {
        this.powerTime = powerTime;
    }

    /**
     * As with power, the current limit and its duration (getElectricTime) are separate, unparsed
     * Strings.
     */
    public String getElectricLimit() {
        return electricLimit;
    }

    public void setElectricLimit(String electricLimit) {
        this.electricLimit = electricLimit;
    }

    public String getElectricTime() {
        return electricTime;
    }

    public void setElectricTime(String electricTime) {
        this.electricTime = electricTime;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
