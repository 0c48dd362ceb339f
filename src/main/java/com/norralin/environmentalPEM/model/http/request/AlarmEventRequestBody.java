package com.norralin.environmentalPEM.model.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Named for what AlarmFragment sends through HttpHelperImpl: page, rows, a handle status (always
 * empty), the day (yyyy-MM-dd, empty for all days) and part of an enterprise name.
 */
public class AlarmEventRequestBody {
    @SerializedName("page")
    private String page;
    @SerializedName("rows")
    private String rows;
    @SerializedName("status")
    private String status;
    @SerializedName("date")
    private String date;
    @SerializedName("enterpriseName")
    private String enterpriseName;

    public AlarmEventRequestBody(String page, String rows, String status, String date, String enterpriseName) {
        this.page = page;
        this.rows = rows;
        this.status = status;
        this.date = date;
        this.enterpriseName = enterpriseName;
    }
}
