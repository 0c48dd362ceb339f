/*
 * Carries the home page alarm summary as sixteen String values. Six of them form pairs of today (T
 * suffix) and yesterday (Y suffix) counts, and the rest are tempht, temphy, teequht and teequhy.
 * Gson reads it through the GsonNullDeserializer adapter, with JSON keys given in @ParamNames.
 * Nothing here parses, totals or compares the values, so code that shows a change between days
 * reads both members of a pair and does the arithmetic itself.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

/**
 * des:报警信息
 */
@JsonAdapter(GsonNullDeserializer.class)
public class HomePageAlarmEntity {

    /**
     * 昨日受检次数
     * "enterCheckCountY": 4,
     */
    @ParamNames("enterCheckCountY")
    private String enterCheckCountY;

    /**
     * 今日受检次数
     * "enterCheckCountT": 0,
     */
    @ParamNames("enterCheckCountT")
    private String enterCheckCountT;

    /**
     * 今日入驻企业数
     * "enterprseCountT": 2,
     */
    @ParamNames("enterprseCountT")
    private String enterprseCountT;

    /**
     * 昨日入驻企业数
     * "enterprseCountY": 3,
     */
    @ParamNames("enterprseCountY")
    private String enterprseCountY;

    /**
     * 今日设备故障数
     * "equeventCountT": 7,
     */
    @ParamNames("equeventCountT")
    private String equeventCountT;

    /**
     * 昨日故障数
     * "equeventCountY": 10,
     */
    @ParamNames("equeventCountY")
    private String equeventCountY;

    /**
     * 今日超限报警数
     * "limitCountT": 4,
     */
    @ParamNames("limitCountT")
    private String limitCountT;

    /**
     * 昨日超限报警数
     * "limitCountY": 7,
     */
    @ParamNames("limitCountY")
    private String limitCountY;

    /**
     * 今日停产报警数
     * "stopCountT": 22,
     */
    @ParamNames("stopCountT")
    private String stopCountT;

    /**
     * 昨日停产报警数
     * "stopCountY": 21,
     */
    @ParamNames("stopCountY")
    private String stopCountY;

    /**
     * 今日未操作报警数
     * "undoCountT": 13,
     */
    @ParamNames("undoCountT")
    private String undoCountT;

    /**
     * 昨日未操作报警数
     * "undoCountY": 8,
     */
    @ParamNames("undoCountY")
    private String undoCountY;

    /**
     * “tempht”: 0.00,
     */
    @ParamNames("tempht")
    private String tempht;

    /**
     * “temphy”:0.00,
     */
    @ParamNames("temphy")
    private String temphy;

    /**
     * “teequht”: 0,
     */
    @ParamNames("teequht")
    private String teequht;

    /**
     * “teequhy”: 0
     */
    @ParamNames("teequhy")
    private String teequhy;

    /**
     * Leaves all sixteen fields null until setters fill them.
     */
    public HomePageAlarmEntity() {

    }

    /**
     * Positional arguments follow field order, which is not uniform: the first pair comes Y then T
     * (enterCheckCountY, enterCheckCountT), while the next five pairs come T then Y. With sixteen
     * Strings of one type, a swapped pair compiles and shows yesterday's figure as today's.
     */
    public HomePageAlarmEntity(String enterCheckCountY, String enterCheckCountT, String enterprseCountT,
                               String enterprseCountY, String equeventCountT, String equeventCountY,
                               String limitCountT, String limitCountY, String stopCountT, String stopCountY,
                               String undoCountT, String undoCountY, String tempht, String temphy, String teequht,
                               String teequhy) {
        this.enterCheckCountY = enterCheckCountY;
        this.enterCheckCountT = enterCheckCountT;
        this.enterprseCountT = enterprseCountT;
        this.enterprseCountY = enterprseCountY;
        this.equeventCountT = equeventCountT;
        this.equeventCountY = equeventCountY;
        this.limitCountT = limitCountT;
        this.limitCountY = limitCountY;
        this.stopCountT = stopCountT;
        this.stopCountY = stopCountY;
        this.undoCountT = undoCountT;
        this.undoCountY = undoCountY;
        this.tempht = tempht;
        this.temphy = temphy;
        this.teequht = teequht;
        this.teequhy = teequhy;
    }

    /**
     * Values are not defaulted, so a getter returns null for any field that was never filled;
     * guard against null before parsing.
     */
    public String getEnterCheckCountY() {
        return enterCheckCountY;
    }

    public void setEnterCheckCountY(String enterCheckCountY) {
        this.enterCheckCountY = enterCheckCountY;
    }

    public String getEnterCheckCountT() {
        return enterCheckCountT;
    }

    public void setEnterCheckCountT(String enterCheckCountT) {
        this.enterCheckCountT = enterCheckCountT;
    }

    public String getEnterprseCountT() {
        return enterprseCountT;
    }

    public void setEnterprseCountT(String enterprseCountT) {
        this.enterprseCountT = enterprseCountT;
    }

    public String getEnterprseCountY() {
        return enterprseCountY;
    }

    public void setEnterprseCountY(String enterprseCountY) {
        this.enterprseCountY = enterprseCountY;
    }

    public String getEqueventCountT() {
        return equeventCountT;
    }

    public void setEqueventCountT(String equeventCountT) {
        this.equeventCountT = equeventCountT;
    }

    public String getEqueventCountY() {
        return equeventCountY;
    }

    public void setEqueventCountY(String equeventCountY) {
        this.equeventCountY = equeventCountY;
    }

    /**
     * For the over-limit counts, the sample values "4" today and "7" yesterday, once parsed and
     * subtracted, give -3, a fall of three.
     */
    public String getLimitCountT() {
        return limitCountT;
    }

    public void setLimitCountT(String limitCountT) {
        this.limitCountT = limitCountT;
    }

    public String getLimitCountY() {
        return limitCountY;
    }

    public void setLimitCountY(String limitCountY) {
        this.limitCountY = limitCountY;
    }

    public String getStopCountT() {
        return stopCountT;
    }

    public void setStopCountT(String stopCountT) {
        this.stopCountT = stopCountT;
    }

    public String getStopCountY() {
        return stopCountY;
    }

    public void setStopCountY(String stopCountY) {
        this.stopCountY = stopCountY;
    }

    public String getUndoCountT() {
        return undoCountT;
    }

    public void setUndoCountT(String undoCountT) {
        this.undoCountT = undoCountT;
    }

    public String getUndoCountY() {
        return undoCountY;
    }

    public void setUndoCountY(String undoCountY) {
        this.undoCountY = undoCountY;
    }

    /**
     * The tempht and temphy samples are decimal text such as "0.00". Kept as a String, the two
     * decimal places survive; Double.parseDouble turns it into 0.0, which prints back as "0.0".
     */
    public String getTempht() {
        return tempht;
    }

    public void setTempht(String tempht) {
        this.tempht = tempht;
    }

    public String getTemphy() {
        return temphy;
    }

    public void setTemphy(String temphy) {
        this.temphy = temphy;
    }

    /**
     * The teequht and teequhy values are returned as received, with the same null and parsing
     * caveats as the counts.
     */
    public String getTeequht() {
        return teequht;
    }

    public void setTeequht(String teequht) {
        this.teequht = teequht;
    }

    public String getTeequhy() {
        return teequhy;
    }

    public void setTeequhy(String teequhy) {
        this.teequhy = teequhy;
    }
}
