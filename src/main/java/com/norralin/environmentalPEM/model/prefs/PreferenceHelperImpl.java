/*
 * Implements PreferenceHelper over one private SharedPreferences file, with one key per value.
 * Writes use apply(), so the in-memory value changes at once and is written to disk
 * asynchronously. Reads give an empty string, 0 or false for a key that was never written.
 */
package com.norralin.environmentalPEM.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.norralin.environmentalPEM.app.App;

import javax.inject.Inject;

public class PreferenceHelperImpl implements PreferenceHelper {
    private final SharedPreferences mPreferences;

    @Inject
    public PreferenceHelperImpl() {
        // App.getInstance() must already return the application when this is constructed, because
        // the file is opened here.
        mPreferences = App.getInstance().getSharedPreferences("my_shared_preference",
                Context.MODE_PRIVATE);
    }

    @Override
    public void setCurrentPage(int currentPage) {
        mPreferences.edit().putInt("current_page", currentPage).apply();
    }

    @Override
    public int getCurrentPage() {
        return mPreferences.getInt("current_page", 0);
    }

    @Override
    public void setToken(String token) {
        mPreferences.edit().putString("token", token).apply();
    }

    @Override
    public String getToken() {
        // Gives an empty string, not null, when no token is stored, so callers should test for
        // emptiness.
        return mPreferences.getString("token", "");
    }

    @Override
    public void setLogin(boolean isLogin) {
        mPreferences.edit().putBoolean("login_status", isLogin).apply();
    }

    @Override
    public boolean getLogin() {
        return mPreferences.getBoolean("login_status", false);
    }

    @Override
    public void setNickName(String nickName) {
        mPreferences.edit().putString("user_nick_name", nickName).apply();
    }

    @Override
    public String getNickName() {
        return mPreferences.getString("user_nick_name", "");
    }

    @Override
    public void setPhotoUrl(String url) {
        mPreferences.edit().putString("user_photo_url", url).apply();
    }

    @Override
    public String getPhotoUrl() {
        return mPreferences.getString("user_photo_url", "");
    }
}
