/*
 * Stand-in for the host library's OnFinishInitListener (com.netease.ntunisdk.base): the game's
 * listener for the end of init, 0 for success and 1 for failure.
 */
package com.netease.ntunisdk.base;

public interface OnFinishInitListener {
    void finishInit(int code);
}
