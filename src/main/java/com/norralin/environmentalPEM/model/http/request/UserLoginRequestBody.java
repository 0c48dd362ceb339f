/*
 * Login body that Gson writes as userName and password; it starts empty and the setters fill it
 * before it is serialized.
 */
package com.norralin.environmentalPEM.model.http.request;

import com.google.gson.annotations.SerializedName;

public class UserLoginRequestBody {
    @SerializedName("userName")
    private String userName;
    @SerializedName("password")
    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
