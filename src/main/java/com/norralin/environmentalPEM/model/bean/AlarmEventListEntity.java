/*
 * Holds one page of alarm events as Gson reads it; the counts arrive as strings and eventList
 * holds that page's rows.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * 报警事件分页: records is the filtered total, page and pagesize echo the request.
 */
@JsonAdapter(GsonNullDeserializer.class)
public class AlarmEventListEntity {
    /**
     * This is text, so callers must parse it to get a page count: records "45" with pagesize "20"
     * means three pages.
     */
    private String records;
    private String page;
    private String pagesize;
    private List<AlarmEventEntity> eventList;

    public String getRecords() {
        return records;
    }

    public String getPage() {
        return page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public List<AlarmEventEntity> getEventList() {
        return eventList;
    }
}
