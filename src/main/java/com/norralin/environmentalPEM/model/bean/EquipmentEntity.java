/*
 * Holds one equipment record for the equipment list, with every property kept as a String,
 * including the PNums and TNums counts. Gson reads it through the GsonNullDeserializer class named
 * in @JsonAdapter, and each field carries its JSON key in @ParamNames. The class does no
 * conversion or checking of its own. After parsing, values are read through plain getters, and the
 * setters and the all-argument constructor let code build or patch records by hand.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

/**
 * des:设备列表实体bean
 */
@JsonAdapter(GsonNullDeserializer.class)
public class EquipmentEntity {

    /**
     * 设备id
     * "EquipmentId": "0e8e5c26-99eb-4030-8aa6-2bd6d3587bcb",
     */
    @ParamNames("EquipmentId")
    private String id;

    /**
     * 设备编号
     * "WEquipmentName": "sy2811",
     */
    @ParamNames("WEquipmentName")
    private String equipmentName;

    /**
     * 系统编号
     * "CodeType": "B1001",
     */
    @ParamNames("CodeType")
    private String codeType;

    /**
     * 污染源类型
     * "PolluteType": "废水",
     */
    @ParamNames("PolluteType")
    private String polluteType;

    /**
     * 装置？
     * "Device": "balby装置",
     */
    @ParamNames("Device")
    private String device;

    /**
     * 说明
     * "Remark": "这是一个比喻句",
     */
    @ParamNames("Remark")
    private String remark;

    /**
     * 区域id?
     * "RouteId": "0e35fb1e-cc08-4655-9df1-ed1a23bdd937",
     */
    @ParamNames("RouteId")
    private String routeId;

    /**
     * 设备类型id
     * "EquipmentTypeId": "6a068ea2-e494-4803-bfbb-f98ac9ef78cc",
     */
    @ParamNames("EquipmentTypeId")
    private String equipmentTypeId;

    /**
     * 设备所属区域"Area": "a区",
     */
    @ParamNames("Area")
    private String area;

    /**
     * 照片
     * "Picture": "",
     */
    @ParamNames("Picture")
    private String picture;

    /**
     * 创建时间
     * "CreateTime": "2017-08-11T16:13:49.337",
     */
    @ParamNames("CreateTime")
    private String createTime;

    /**
     * 判断删除
     * "IsDeleted": "0",
     */
    @ParamNames("IsDeleted")
    private String isDeleted;

    /**
     * 关联的污染数
     * "PNums": 1,
     */
    @ParamNames("PNums")
    private String pollutionNum;

    /**
     * 关联的设施数
     * "TNums": 1
     */
    @ParamNames("TNums")
    private String disposeNum;

    /**
     * Creates an instance with every field null, to be filled through the setters.
     */
    public EquipmentEntity() {
    }

    /**
     * Takes fourteen Strings in declaration order, id first and disposeNum last. Because all share
     * one type, a swapped pair such as routeId and equipmentTypeId compiles and silently stores
     * each value in the other's field.
     */
    public EquipmentEntity(String id, String equipmentName, String codeType, String polluteType,
                           String device, String remark, String routeId, String equipmentTypeId,
                           String area, String picture, String createTime, String isDeleted,
                           String pollutionNum, String disposeNum) {
        this.id = id;
        this.equipmentName = equipmentName;
        this.codeType = codeType;
        this.polluteType = polluteType;
        this.device = device;
        this.remark = remark;
        this.routeId = routeId;
        this.equipmentTypeId = equipmentTypeId;
        this.area = area;
        this.picture = picture;
        this.createTime = createTime;
        this.isDeleted = isDeleted;
        this.pollutionNum = pollutionNum;
        this.disposeNum = disposeNum;
    }

    /**
     * Returns the identifier as stored; no format is checked, so an empty or null value comes back
     * unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getPolluteType() {
        return polluteType;
    }

    public void setPolluteType(String polluteType) {
        this.polluteType = polluteType;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getEquipmentTypeId() {
        return equipmentTypeId;
    }

    public void setEquipmentTypeId(String equipmentTypeId) {
        this.equipmentTypeId = equipmentTypeId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Returns the timestamp text unparsed; converting it to a date, and choosing a time zone, is
     * left to the caller.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The deletion flag stays text rather than a boolean, so callers compare strings instead of
     * testing truth.
     */
    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * The count is kept as text even though the sample shows a JSON number. Integer.parseInt("1")
     * gives 1, and a null or non-numeric value throws NumberFormatException.
     */
    public String getPollutionNum() {
        return pollutionNum;
    }

    public void setPollutionNum(String pollutionNum) {
        this.pollutionNum = pollutionNum;
    }

    /**
     * Stored in the same string form as pollutionNum, so the same parsing and failure cases apply.
     */
    public String getDisposeNum() {
        return disposeNum;
    }

    public void setDisposeNum(String disposeNum) {
        this.disposeNum = disposeNum;
    }
}
