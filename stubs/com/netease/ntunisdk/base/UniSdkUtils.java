/*
 * Stand-in for the host library's UniSdkUtils (com.netease.ntunisdk.base): a small working
 * replacement that writes each line to android.util.Log.
 */
package com.netease.ntunisdk.base;

import android.util.Log;

public final class UniSdkUtils {
    private UniSdkUtils() {}

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
