/*
 * Holds two lists of SingleChartEntity points, for today's and yesterday's power use on the home
 * page chart. Both lists are stored and returned by reference, so changing a returned list changes
 * this object's data.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * des:用电量数据
 */
@JsonAdapter(GsonNullDeserializer.class)
public class HomePagePowerChartEntity {

    /**
     * 今日用电量集合 "PowerToday"
     */
    @ParamNames("PowerToday")
    private List<SingleChartEntity> powerToday;

    /**
     * 昨日用电量集合 "PowerYestoday"
     */
    @ParamNames("PowerYestoday")
    private List<SingleChartEntity> powerYestoday;

    /**
     * Both lists start as null rather than empty, so check them before iterating.
     */
    public HomePagePowerChartEntity() {
    }

    /**
     * Stores the given lists themselves, not copies, with today first and yesterday second. Since
     * both have the same type, a swap still compiles.
     */
    public HomePagePowerChartEntity(List<SingleChartEntity> powerToday,
                                    List<SingleChartEntity> powerYestoday) {
        this.powerToday = powerToday;
        this.powerYestoday = powerYestoday;
    }

    public List<SingleChartEntity> getPowerToday() {
        return powerToday;
    }

    public void setPowerToday(List<SingleChartEntity> powerToday) {
        this.powerToday = powerToday;
    }

    public List<SingleChartEntity> getPowerYestoday() {
        return powerYestoday;
    }

    public void setPowerYestoday(List<SingleChartEntity> powerYestoday) {
        this.powerYestoday = powerYestoday;
    }
}
