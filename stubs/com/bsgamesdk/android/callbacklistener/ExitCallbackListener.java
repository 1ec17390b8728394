/*
 * Stand-in for the channel SDK's ExitCallbackListener (com.bsgamesdk.android.callbacklistener):
 * told when the player confirmed the exit dialog.
 */
package com.bsgamesdk.android.callbacklistener;

public interface ExitCallbackListener {
    void onExit();
}
