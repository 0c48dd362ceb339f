/*
 * Groups one equipment's monitoring points into two lists of MonitorEntity: pollutant points under
 * plist and treatment facility points under tlist. HttpHelper.getMonitorsByEquipment returns it
 * wrapped in a response.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * 设备污染物监控点实体类
 */
@JsonAdapter(GsonNullDeserializer.class)
public class MonitorPollutionContentEntity {
    /**
     * 污染物监控点列表
     */
    @ParamNames("plist")
    private List<MonitorEntity> plist;
    /**
     * 治理设施监控点列表
     */
    @ParamNames("tlist")
    private List<MonitorEntity> tlist;

    public MonitorPollutionContentEntity() {
    }

    /**
     * Both lists are stored as given, so changes made later through the caller's references show
     * up here.
     */
    public MonitorPollutionContentEntity(List<MonitorEntity> plist, List<MonitorEntity> tlist) {
        this.plist = plist;
        this.tlist = tlist;
    }

    /**
     * Returns the stored list itself, which is null when nothing set it.
     */
    public List<MonitorEntity> getPlist() {
        return plist;
    }

    public void setPlist(List<MonitorEntity> plist) {
        this.plist = plist;
    }

    public List<MonitorEntity> getTlist() {
        return tlist;
    }

    public void setTlist(List<MonitorEntity> tlist) {
        this.tlist = tlist;
    }
}
