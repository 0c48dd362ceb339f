/*
 * Carries the alarm search filter without changing it; both values are fixed at construction and
 * nothing here checks them for null or empty.
 */
package com.norralin.environmentalPEM.model.event;

/**
 * 报警搜索条件：企业名称和日期
 */
public class AlarmSearchResultEvent {

    private final String enterpriseName;
    private final String date;

    public AlarmSearchResultEvent(String enterpriseName, String date) {
        this.enterpriseName = enterpriseName;
        this.date = date;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getDate() {
        return date;
    }
}
