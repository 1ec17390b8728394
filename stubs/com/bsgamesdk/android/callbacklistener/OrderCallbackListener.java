/*
 * Stand-in for the channel SDK's OrderCallbackListener (com.bsgamesdk.android.callbacklistener):
 * the answer to pay, with the game's and the channel's trade numbers.
 */
package com.bsgamesdk.android.callbacklistener;

public interface OrderCallbackListener {
    void onSuccess(String outTradeNo, String bsTradeNo);

    void onFailed(String outTradeNo, BSGameSdkError error);

    void onError(String outTradeNo, BSGameSdkError error);
}
