/*
 * Pairs an equipment count and one EquipmentEntity with two MonitorEntity lists, one for pollutant
 * points and one for treatment facility points. Gson builds it through GsonNullDeserializer, and
 * the count is kept as a String. Unlike MonitorPollutionContentEntity, it carries the equipment
 * and the count as well as the two lists.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * 设备类型和监控点列表
 */
@JsonAdapter(GsonNullDeserializer.class)
public class MonitorTopEntity {
    /**
     * 设备总数
     */
    @ParamNames("Num")
    private String num;
    /**
     * 设备信息
     */
    @ParamNames("Equipment")
    private EquipmentEntity equipmentEntity;
    /**
     * 污染物类监控点列表
     */
    @ParamNames("PollutionMonitors")
    private List<MonitorEntity> pollutionMonitors;
    /**
     * 治理设施类监控点列表
     */
    @ParamNames("DisposeMonitors")
    private List<MonitorEntity> disposeMonitors;

    public MonitorTopEntity() {
    }

    /**
     * Stores the equipment object and both lists as given, so later changes to them through other
     * references are visible here.
     */
    public MonitorTopEntity(String num, EquipmentEntity equipmentEntity, List<MonitorEntity> pollutionMonitors, List<MonitorEntity> disposeMonitors) {
        this.num = num;
        this.equipmentEntity = equipmentEntity;
        this.pollutionMonitors = pollutionMonitors;
        this.disposeMonitors = disposeMonitors;
    }

    /**
     * A String, not a number; a caller that does arithmetic must parse it and handle null or empty
     * values.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public EquipmentEntity getEquipmentEntity() {
        return equipmentEntity;
    }

    public void setEquipmentEntity(EquipmentEntity equipmentEntity) {
        this.equipmentEntity = equipmentEntity;
    }

    /**
     * Returns the stored list itself, or null if no list was set.
     */
    public List<MonitorEntity> getPollutionMonitors() {
        return pollutionMonitors;
    }

    public void setPollutionMonitors(List<MonitorEntity> pollutionMonitors) {
        this.pollutionMonitors = pollutionMonitors;
    }

    public List<MonitorEntity> getDisposeMonitors() {
        return disposeMonitors;
    }

    public void setDisposeMonitors(List<MonitorEntity> disposeMonitors) {
        this.disposeMonitors = disposeMonitors;
    }
}
