/*
 * Stand-in for the host library's SdkMgr (com.netease.ntunisdk.base): getInst() is the channel
 * that the game created last, so its props are that channel's.
 */
package com.netease.ntunisdk.base;

public final class SdkMgr {
    private static SdkBase inst;

    private SdkMgr() {}

    static void setInst(SdkBase sdk) {
        inst = sdk;
    }

    public static SdkBase getInst() {
        return inst;
    }
}
