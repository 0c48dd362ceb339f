/*
 * Groups the home page response into four sections: overall situation, alarm counts, power chart
 * and running conditions. Each section is a separate entity that holds its own fields. This is the
 * body type that DataManager.getHomePageData yields inside NorralinHttpResponse, and the same
 * GsonNullDeserializer adapter is named here as on each section class.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(GsonNullDeserializer.class)
public class HomePageEntity {

    /**
     * 总体情况
     */
    @ParamNames("GeneralSituation")
    private HomePageSituationEntity generalSituation;

    /**
     * 报警信息
     */
    @ParamNames("Alarm")
    private HomePageAlarmEntity homePageAlarmEntity;

    /**
     * 用电量数据
     */
    @ParamNames("PowerChartData")
    private HomePagePowerChartEntity powerChartData;

    /**
     * 运行情况
     */
    @ParamNames("RunnningConditions")
    private HomePageRunningEntity RunnningConditions;

    /**
     * In the default state all four sections are null, so readers must check a section before
     * reaching into it.
     */
    public HomePageEntity() {
    }

    /**
     * The argument order is situation, alarm, power chart, running. Each has a distinct type, so a
     * misplaced argument fails to compile.
     */
    public HomePageEntity(HomePageSituationEntity generalSituation,
                          HomePageAlarmEntity homePageAlarmEntity,
                          HomePagePowerChartEntity powerChartData,
                          HomePageRunningEntity runnningConditions) {
        this.generalSituation = generalSituation;
        this.homePageAlarmEntity = homePageAlarmEntity;
        this.powerChartData = powerChartData;
        this.RunnningConditions = runnningConditions;
    }

    public HomePageSituationEntity getGeneralSituation() {
        return generalSituation;
    }

    public void setGeneralSituation(HomePageSituationEntity generalSituation) {
        this.generalSituation = generalSituation;
    }

    public HomePageAlarmEntity getHomePageAlarmEntity() {
        return homePageAlarmEntity;
    }

    public void setHomePageAlarmEntity(HomePageAlarmEntity homePageAlarmEntity) {
        this.homePageAlarmEntity = homePageAlarmEntity;
    }

    public HomePagePowerChartEntity getPowerChartData() {
        return powerChartData;
    }

    public void setPowerChartData(HomePagePowerChartEntity powerChartData) {
        this.powerChartData = powerChartData;
    }

    public HomePageRunningEntity getRunnningConditions() {
        return RunnningConditions;
    }

    /**
     * Assigns the capitalised field directly; the parameter name differs in case, so no qualifier
     * is needed.
     */
    public void setRunnningConditions(HomePageRunningEntity runnningConditions) {
        RunnningConditions = runnningConditions;
    }
}
