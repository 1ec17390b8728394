/*
 * Static helper that ends the app's own process by passing its pid to Process.killProcess; it
 * cannot be instantiated.
 */
package com.netease.ntunisdk;

import android.content.Context;
import android.os.Process;

public final class SysHelper {
    private SysHelper() {}

    /**
     * Ends the app's own process, after the Activity was finished on exit.
     */
    public static void killProcess(Context context) {
        Process.killProcess(Process.myPid());
    }
}
