/*
 * Persists session and display state (current page, auth token, login flag, nickname and photo
 * URL), each as a setter and getter pair.
 */
package com.norralin.environmentalPEM.model.prefs;

public interface PreferenceHelper {

    void setCurrentPage(int nextDate);

    int getCurrentPage();

    void setToken(String token);

    String getToken();

    void setLogin(boolean isLogin);

    boolean getLogin();

    void setNickName(String nickName);

    String getNickName();

    void setPhotoUrl(String url);

    String getPhotoUrl();

}
