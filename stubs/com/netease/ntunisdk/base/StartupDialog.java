/*
 * Stand-in for the host library's StartupDialog (com.netease.ntunisdk.base): a splash dialog in
 * the given colour that closes by itself after SHOW_MILLIS and then calls finishListener.
 */
package com.netease.ntunisdk.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class StartupDialog {
    public static final long SHOW_MILLIS = 2000;

    public interface StartupFinishListener {
        void finishListener();
    }

    private StartupDialog() {}

    public static void popStartup(Context context, final StartupFinishListener listener, int color) {
        final Dialog dialog = new Dialog(context);
        View splash = new View(context);
        splash.setBackgroundColor(color);
        dialog.setContentView(splash);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> listener.finishListener());
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, SHOW_MILLIS);
    }
}
