/*
 * Holds the logged-in user that Gson builds from the login response. It implements Serializable,
 * so the whole object can be put into an Intent or Bundle extra. LoginActivityPresenter reads the
 * token and id from it and hands the object to startMainActivity.
 */
package com.norralin.environmentalPEM.model.bean;

import com.norralin.environmentalPEM.model.http.gson.GsonNullDeserializer;
import com.norralin.environmentalPEM.model.http.gson.ParamNames;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

/**
 * 登录用户: id (the push alias), login name and the token the later requests send.
 */
@JsonAdapter(GsonNullDeserializer.class)
public class UserEntity implements Serializable {
    @ParamNames("UserId")
    private String id;
    @ParamNames("LoginName")
    private String loginName;
    @ParamNames("Token")
    private String token;

    public String getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getToken() {
        return token;
    }
}
