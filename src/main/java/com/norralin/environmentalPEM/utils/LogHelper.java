/*
 * Writes info-level log lines under a single fixed tag.
 */
package com.norralin.environmentalPEM.utils;

import android.util.Log;

public class LogHelper {

    private static final String TAG = "environmentalPEM";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
