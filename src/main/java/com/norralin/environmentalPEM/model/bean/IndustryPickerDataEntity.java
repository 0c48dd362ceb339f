package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.google.gson.annotations.JsonAdapter;

/**
 * 行业: its id is the TradeId of the enterprise query.
 */
@JsonAdapter(GsonNullDeserializer.class)
public class IndustryPickerDataEntity {
    private String id;
    private String tradeName;

    public String getId() {
        return id;
    }

    public String getTradeName() {
        return tradeName;
    }
}
