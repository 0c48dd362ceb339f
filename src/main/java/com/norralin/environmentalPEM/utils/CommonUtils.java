/*
 * Two static checks: whether the app's active network is connected, and whether a string is null
 * or empty.
 */
package com.norralin.environmentalPEM.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norralin.environmentalPEM.app.App;

public class CommonUtils {

    /**
     * 是否有可用的网络连接
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both lead to false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEmpty(String str) {
        // Only null and length zero count as empty, so " " does not.
        return str == null || str.length() == 0;
    }
}
