/*
 * JSON body for the enterprise list request: paging, a keyword filter, and organization, trade and
 * state filters, all sent as strings. Each SerializedName fixes the key no matter what the Java
 * field is called.
 */
package com.norralin.environmentalPEM.model.http.request;

import com.google.gson.annotations.SerializedName;

public class MonitorEnterpriseRequestBody {
    /**
     * SerializedName takes precedence over any field naming strategy set on Gson, so these keys go
     * out exactly as written.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("rows")
    private String rows;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("OrganizeId")
    private String OrganizeId;
    @SerializedName("TradeId")
    private String TradeId;
    @SerializedName("EnterpriseState")
    private String EnterpriseState;

    /**
     * The arguments follow the field order. Page and rows are strings, so the caller must convert
     * numeric paging values. A field left null is left out of the JSON unless the Gson instance
     * serializes nulls.
     */
    public MonitorEnterpriseRequestBody(String page, String rows, String keywords, String organizeId, String tradeId, String enterpriseState) {
        this.page = page;
        this.rows = rows;
        this.keywords = keywords;
        OrganizeId = organizeId;
        TradeId = tradeId;
        EnterpriseState = enterpriseState;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getOrganizeId() {
        return OrganizeId;
    }

    public void setOrganizeId(String organizeId) {
        OrganizeId = organizeId;
    }

    public String getTradeId() {
        return TradeId;
    }

    public void setTradeId(String tradeId) {
        TradeId = tradeId;
    }

    public String getEnterpriseState() {
        return EnterpriseState;
    }

    public void setEnterpriseState(String enterpriseState) {
        EnterpriseState = enterpriseState;
    }
}
