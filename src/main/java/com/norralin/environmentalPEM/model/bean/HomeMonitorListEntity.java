/*
 * Holds one page of supervised enterprises as Gson reads it; the counts arrive as strings and
 * enterpriseList holds that page's rows.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * 监管企业分页: records is the filtered total, page and pagesize echo the request.
 */
@JsonAdapter(GsonNullDeserializer.class)
public class HomeMonitorListEntity {
    /**
     * This is text, so callers must parse it to get a page count: records "41" with pagesize "10"
     * gives five pages.
     */
    private String records;
    private String page;
    private String pagesize;
    private List<MonitorEnterpriseEntity> enterpriseList;

    public String getRecords() {
        return records;
    }

    public String getPage() {
        return page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public List<MonitorEnterpriseEntity> getEnterpriseList() {
        return enterpriseList;
    }
}
