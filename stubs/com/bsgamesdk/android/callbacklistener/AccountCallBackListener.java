/*
 * Stand-in for the channel SDK's AccountCallBackListener (com.bsgamesdk.android.callbacklistener):
 * told when the channel invalidates the signed-in account.
 */
package com.bsgamesdk.android.callbacklistener;

public interface AccountCallBackListener {
    void onAccountInvalid();
}
