/*
 * Holds one supervised enterprise's record as deserialized by Gson, with the @JsonAdapter
 * annotation making Gson use GsonNullDeserializer for this type instead of its default reflective
 * handling. Every field is a String, including the coordinates and the three equipment and monitor
 * counts, so callers parse numbers themselves. Beyond construction and the getters and setters,
 * the class has no logic or validation.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

/**
 * 监管企业bean
 */
@JsonAdapter(GsonNullDeserializer.class)
public class MonitorEnterpriseEntity {

    /**
     * 企业ID
     */
    @ParamNames("EnterpriseId")
    private String enterpriseId;
    /**
     * 企业名称
     */
    @ParamNames("EnterpriseName")
    private String enterpriseName;
    /**
     * 地址
     */
    @ParamNames("Address")
    private String address;
    /**
     * 经度
     */
    @ParamNames("Longitude")
    private String longitude;
    /**
     * 纬度
     */
    @ParamNames("Latitude")
    private String latitude;
    /**
     * 行业名称
     */
    @ParamNames("TradeName")
    private String tradeName;
    /**
     * 所属监管单位名称
     */
    @ParamNames("OrganizeName")
    private String organizeName;
    /**
     * 生产状态
     */
    @ParamNames("ProduceState")
    private String produceState;
    /**
     * 总共污染设备数量
     */
    @ParamNames("PEquipment")
    private String pollutionNum;
    /**
     * 总共治理设备数量
     */
    @ParamNames("TEquipment")
    private String disposeNum;
    /**
     * 总共监控数
     */
    @ParamNames("TotalMonitor")
    private String monitorNum;

    /**
     * Leaves all eleven fields null, so any getter returns null until a setter or deserialization
     * fills it.
     */
    public MonitorEnterpriseEntity() {
    }

    /**
     * Arguments follow the field declaration order; since all eleven are Strings, swapping two
     * (for example longitude and latitude) still compiles and silently stores the wrong value.
     */
    public MonitorEnterpriseEntity(String enterpriseId, String enterpriseName, String address, String longitude, String latitude, String tradeName, String organizeName, String produceState, String pollutionNum, String disposeNum, String monitorNum) {
        this.enterpriseId = enterpriseId;
        this.enterpriseName = enterpriseName;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.tradeName = tradeName;
        this.organizeName = organizeName;
        this.produceState = produceState;
        this.pollutionNum = pollutionNum;
        this.disposeNum = disposeNum;
        this.monitorNum = monitorNum;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returned as stored, with no parsing or range check; a map caller must convert it to a number
     * itself.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public String getProduceState() {
        return produceState;
    }

    public void setProduceState(String produceState) {
        this.produceState = produceState;
    }

    public String getPollutionNum() {
        return pollutionNum;
    }

    public void setPollutionNum(String pollutionNum) {
        this.pollutionNum = pollutionNum;
    }

    public String getDisposeNum() {
        return disposeNum;
    }

    public void setDisposeNum(String disposeNum) {
        this.disposeNum = disposeNum;
    }

    /**
     * Like the other counts, this is a String, so an empty or non-numeric value reaches the caller
     * unchanged.
     */
    public String getMonitorNum() {
        return monitorNum;
    }

    public void setMonitorNum(String monitorNum) {
        this.monitorNum = monitorNum;
    }
}
