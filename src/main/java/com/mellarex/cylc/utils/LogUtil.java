/*
 * Logs debug text under one fixed tag; a null message logs "null".
 */
package com.mellarex.cylc.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "cylc";

    public static void logD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
