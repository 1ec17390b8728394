/*
 * Stand-in for the channel SDK's CallbackListener (com.bsgamesdk.android.callbacklistener):
 * the answer to an account call, its data in a Bundle.
 */
package com.bsgamesdk.android.callbacklistener;

import android.os.Bundle;

public interface CallbackListener {
    void onSuccess(Bundle bundle);

    void onFailed(BSGameSdkError error);

    void onError(BSGameSdkError error);
}
