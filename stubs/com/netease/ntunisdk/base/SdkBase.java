/*
 * Stand-in for the host library's SdkBase (com.netease.ntunisdk.base), the base class of every
 * channel: a small working replacement that keeps the props and the login state, and hands each
 * result to the listener that the game set for it.
 */
package com.netease.ntunisdk.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public abstract class SdkBase {
    private static final String TAG = "SdkBase";
    /** Login state: 0 is logged out, any other value logged in, GUEST a guest's login. */
    public static final int GUEST = 2;

    protected Context myCtx;
    /** Set by the host before it asks the channel to init; the channel clears it on failure. */
    public boolean hasInit;

    private final Map<String, String> props = new HashMap<>();
    private final Map<String, Boolean> features = new HashMap<>();
    private int loginStat;
    private IntConsumer loginListener;
    private IntConsumer logoutListener;
    private Consumer<OrderInfo> orderCheckListener;
    private Consumer<AccountInfo> queryMyAccountListener;
    private Consumer<String> extendFuncListener;

    public SdkBase(Context context) {
        myCtx = context;
        SdkMgr.setInst(this);
    }

    public abstract void init(OnFinishInitListener listener);

    public abstract void login();

    public abstract void logout();

    public abstract String getLoginSession();

    public abstract String getLoginUid();

    public abstract Map<String, String> getJfPaylMap(OrderInfo orderInfo);

    public abstract void checkOrder(OrderInfo orderInfo);

    public abstract void queryMyAccount();

    public abstract void openManager();

    public abstract void upLoadUserInfo();

    public abstract void sdkOnResume();

    public abstract void sdkOnStop();

    public abstract void extendFunc(String json);

    public abstract String getChannel();

    public abstract String getSDKVersion();

    public abstract String getUniSDKVersion();

    public void exit() {
        UniSdkUtils.d(TAG, "exit");
    }

    /** The host has no exit view of its own. */
    public boolean openExitView() {
        return false;
    }

    public void ntUpLoadUserInfo() {
        upLoadUserInfo();
    }

    public String getPropStr(String key) {
        return props.get(key);
    }

    public void setPropStr(String key, String value) {
        props.put(key, value);
    }

    public int getPropInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(props.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The role fields (USERINFO_*) are kept among the props that the game set. */
    public String getUserInfo(String key) {
        return getPropStr(key);
    }

    public void setFeature(String feature, boolean on) {
        features.put(feature, on);
    }

    public void setLoginStat(int stat) {
        loginStat = stat;
    }

    public boolean hasLogin() {
        return loginStat != 0;
    }

    public boolean hasGuestLogined() {
        return loginStat == GUEST;
    }

    public void resetCommonProp() {
        props.remove("UIN");
        props.remove("SESSION");
        props.remove("USR_NAME");
        loginStat = 0;
    }

    public void saveClientLog(OrderInfo orderInfo, String line) {
        UniSdkUtils.i(TAG, "clientLog" + (orderInfo == null ? "" : " order " + orderInfo.getOrderId()) + ": " + line);
    }

    public void setLoginListener(IntConsumer listener) {
        loginListener = listener;
    }

    public void setLogoutListener(IntConsumer listener) {
        logoutListener = listener;
    }

    public void setOrderCheckListener(Consumer<OrderInfo> listener) {
        orderCheckListener = listener;
    }

    public void setQueryMyAccountListener(Consumer<AccountInfo> listener) {
        queryMyAccountListener = listener;
    }

    public void setExtendFuncListener(Consumer<String> listener) {
        extendFuncListener = listener;
    }

    public void loginDone(int code) {
        if (loginListener != null) {
            loginListener.accept(code);
        }
    }

    public void logoutDone(int code) {
        if (logoutListener != null) {
            logoutListener.accept(code);
        }
    }

    public void checkOrderDone(OrderInfo orderInfo) {
        if (orderCheckListener != null) {
            orderCheckListener.accept(orderInfo);
        }
    }

    public void queryMyAccountFinished(AccountInfo accountInfo) {
        if (queryMyAccountListener != null) {
            queryMyAccountListener.accept(accountInfo);
        }
    }

    public void extendFuncCall(String json) {
        if (extendFuncListener != null) {
            extendFuncListener.accept(json);
        }
    }
}
