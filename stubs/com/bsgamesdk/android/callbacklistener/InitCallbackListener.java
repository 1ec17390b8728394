/*
 * Stand-in for the channel SDK's InitCallbackListener (com.bsgamesdk.android.callbacklistener):
 * the answer to init.
 */
package com.bsgamesdk.android.callbacklistener;

public interface InitCallbackListener {
    void onSuccess();

    void onFailed();
}
