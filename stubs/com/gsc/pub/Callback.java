/*
 * Stand-in for the channel SDK's Callback (com.gsc.pub): a text answer to an extended call.
 */
package com.gsc.pub;

public interface Callback {
    void onSuccess(String result);

    void onFailed(String result);
}
