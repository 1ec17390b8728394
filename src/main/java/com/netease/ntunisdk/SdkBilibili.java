/*
 * Connects the platform base class SdkBase to the channel SDK reached through the GSCPubCommon
 * singleton, and turns that SDK's asynchronous callbacks into base-class results such as
 * finishInit, loginDone, logoutDone, checkOrderDone, queryMyAccountFinished and extendFuncCall.
 * init must run first, because it stores m_manager and the configured ids that login, checkOrder
 * and upLoadUserInfo pass on. A successful login stores the UIN, SESSION and USR_NAME properties
 * and creates a DataInfo that starts the heartbeat; resume, stop, logout, exit and the appStop
 * extension forward to it while it exists. Nearly every step also writes a JSON record with func,
 * step and code fields through saveClientLog. extendFunc parses each request into the static
 * callbackObj, which the shared callback listeners later fill in and send back.
 */
package com.netease.ntunisdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bsgamesdk.android.callbacklistener.AccountCallBackListener;
import com.bsgamesdk.android.callbacklistener.BSGameSdkError;
import com.bsgamesdk.android.callbacklistener.CallbackListener;
import com.bsgamesdk.android.callbacklistener.ExitCallbackListener;
import com.bsgamesdk.android.callbacklistener.InitCallbackListener;
import com.bsgamesdk.android.callbacklistener.OrderCallbackListener;
import com.gsc.pub.Callback;
import com.gsc.pub.GSCPubCommon;
import com.netease.ntunisdk.base.AccountInfo;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.base.StartupDialog;
import com.netease.ntunisdk.base.UniSdkUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkBilibili extends SdkBase implements StartupDialog.StartupFinishListener {
    private static final String TAG = "SdkBilibili";
    private static final String SDK_VERSION = "5.6.1";
    public static final int OK = 1;
    /**
     * Set only inside the init success callback. It stays null until then, so finishListener
     * reports nothing if init has not succeeded.
     */
    private OnFinishInitListener m_initListener = null;

    /**
     * Null until init runs. upLoadUserInfo, openExitView, extendFunc and the DataInfo methods
     * check for null, but login, checkOrder, logout and queryMyAccount call it directly, so those
     * need init to have run first.
     */
    private GSCPubCommon m_manager;
    /**
     * These four values are read from properties in init. m_serverid is also sent with every pay
     * call and every notifyZone call.
     */
    private String m_appid;
    private String m_cpid;
    private String m_serverid;
    private String m_appkey;

    /**
     * Holds the most recent extendFunc request. The asynchronous listeners add their result fields
     * to whatever object is stored here when they fire, so a second request that arrives before
     * the first reply replaces the object that the first reply is written into.
     */
    private static JSONObject callbackObj;
    /**
     * Non-null from a successful login until a logout succeeds, and used as the heartbeat owner.
     * exit and the appStop extension leave it set, so resume and stop still forward to it after
     * those calls.
     */
    private DataInfo cachedData;
    /**
     * Starts true and is cleared after the first web-payment checkOrder, so the enter-server
     * upload there happens at most once for each instance.
     */
    private boolean pcUploadInfo = true;

    public SdkBilibili(Context context) {
        super(context);
        UniSdkUtils.d(TAG, "SdkBilibili constructed");
    }

    /**
     * Runs when the splash started by the init success callback finishes, and reports init success
     * (code 0) to the listener saved there. With SPLASH turned off, init reports directly and this
     * method is not involved.
     */
    @Override
    public void finishListener() {
        UniSdkUtils.d(TAG, "finishListener, init finished");

        if (null != m_initListener) {
            m_initListener.finishInit(0);
        }
    }

    @Override
    public void init(final OnFinishInitListener initListener) {
        UniSdkUtils.d(TAG, "init");
        setFeature("FEATURE_HAS_LOGOUT", true);
        m_manager = GSCPubCommon.getInstance();
        m_appid = getPropStr("APPID");
        m_cpid = getPropStr("CPID");
        m_serverid = getPropStr("SERVER_ID");
        m_appkey = getPropStr("APP_KEY");
        getPropInt("DEBUG_MODE", 0);
        UniSdkUtils.d(TAG, "m_appid:" + m_appid);
        UniSdkUtils.d(TAG, "m_cpid:" + m_cpid);
        UniSdkUtils.d(TAG, "m_serverid:" + m_serverid);
        UniSdkUtils.d(TAG, "m_appkey:" + m_appkey);

        // myCtx is cast to Activity here and in many other places, so the context given to the
        // constructor must be an Activity or a ClassCastException is thrown.
        m_manager.init((Activity) myCtx, m_cpid, m_appid, m_serverid, m_appkey,
                new InitCallbackListener() {

                    @Override
                    public void onSuccess() {
                        UniSdkUtils.d(TAG, "initialize.onSuccess");
                        m_initListener = initListener;
                        // SPLASH is read from the SdkMgr instance with a default of 1, so the
                        // splash shows unless the property is set to another value. The splash
                        // colour defaults to white.
                        if (1 == SdkMgr.getInst().getPropInt("SPLASH", 1)) {
                            //call startupdialog
                            UniSdkUtils.d(TAG, "start splash");
                            StartupDialog.popStartup(myCtx, SdkBilibili.this, getPropInt("SPLASH_COLOR", Color.WHITE));
                        } else {
                            initListener.finishInit(0);
                            JSONObject extraJson = new JSONObject();
                            try {
                                extraJson.putOpt("func", "InitCallbackListener.onSuccess");
                                extraJson.putOpt("step", "onInitDone");
                                extraJson.putOpt("unisdk_code", 0);
                            } catch (JSONException e) {
                                UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                            }
                            saveClientLog(null, extraJson.toString());
                        }
                    }

                    @Override
                    public void onFailed() {
                        UniSdkUtils.d(TAG, "initialize.onFailed");
                        // Clearing hasInit makes the base class treat the SDK as not initialised
                        // after a failed init.
                        hasInit = false;
                        initListener.finishInit(1);
                        JSONObject extraJson = new JSONObject();
                        try {
                            extraJson.putOpt("func", "InitCallbackListener.onFailed");
                            extraJson.putOpt("step", "onInitDone");
                            extraJson.putOpt("unisdk_code", 1);
                        } catch (JSONException e) {
                            UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                        }
                        saveClientLog(null, extraJson.toString());
                    }

                }, new ExitCallbackListener() {
            @Override
            public void onExit() {
                UniSdkUtils.d(TAG, "onExit");
                if (null != myCtx) {
                    Activity act = (Activity) myCtx;
                    act.finish();
                    SysHelper.killProcess(myCtx);
                }
            }
        });

        m_manager.setAccountListener(new AccountCallBackListener() {

            @Override
            public void onAccountInvalid() {
                UniSdkUtils.w(TAG, "当前账号已经失效");
                resetCommonProp();
                logoutDone(3);

                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.putOpt("step", "logoutDone");
                    extraJson.putOpt("func", "AccountCallBackListener.onAccountInvalid");
                    extraJson.putOpt("raw_code", 3);
                } catch (JSONException e) {
                    UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                }
                saveClientLog(null, extraJson.toString());
            }

        });
    }

    @Override
    public void login() {
        UniSdkUtils.d(TAG, "login");
        m_manager.login(new CallbackListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.putOpt("func", "CallbackListener.onSuccess");
                    extraJson.putOpt("step", "loginDone");
                    extraJson.putOpt("unisdk_code", "0");
                    extraJson.putOpt("raw_msg", "onSuccess");
                } catch (JSONException e) {
                    UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                }
                saveClientLog(null, extraJson.toString());

                UniSdkUtils.d(TAG, "login onSuccess");
                // uid 用户uid
                String uid = bundle.getString("uid");
                // username 用户名称
                String userName = bundle.getString("username");
                // access_token 用户凭证
                String access_token = bundle.getString("access_token");
                // expire_times 凭证有效期
                String expire_times = bundle.getString("expire_times");
                // refresh_token 刷新凭证
                String refresh_token = bundle.getString("refresh_token");
                UniSdkUtils.d(TAG, "uid=" + uid);
                UniSdkUtils.d(TAG, "userName=" + userName);
                UniSdkUtils.d(TAG, "access_token=" + (TextUtils.isEmpty(access_token) ? "" : "***"));
                UniSdkUtils.d(TAG, "expire_times=" + expire_times);
                UniSdkUtils.d(TAG, "refresh_token=" + (TextUtils.isEmpty(refresh_token) ? "" : "***"));

                // The access token is stored as SESSION and the uid as UIN. getLoginSession,
                // getLoginUid, checkOrder and DataInfo read these values back. expire_times and
                // refresh_token are only logged.
                setPropStr("UIN", uid);
                setPropStr("SESSION", access_token);
                setPropStr("USR_NAME", userName);
                // The login state is set before loginDone so that hasLogin is already true when
                // the login listeners run.
                setLoginStat(1);
                // DataInfo takes a snapshot of the UIN just stored. If the same uid logs in again,
                // the cached instance is kept and startHeart is not called again. A different uid,
                // or no cached instance, replaces it and starts the heartbeat. A null uid never
                // compares equal, so it always replaces the cached instance.
                DataInfo data = new DataInfo();
                if (cachedData == null || !cachedData.equals(data)) {
                    cachedData = data;
                    cachedData.initData();
                }

                loginDone(0);
            }

            @Override
            public void onFailed(BSGameSdkError error) {
                // The raw code is mapped before it is logged and reported. For example, raw 3001
                // becomes loginDone(5), and a code not listed in getUnisdkErrorCode becomes 10.
                int unisdkcode = getUnisdkErrorCode(error.getErrorCode());

                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.putOpt("func", "CallbackListener.onFailed");
                    extraJson.putOpt("step", "loginDone");
                    extraJson.putOpt("unisdk_code", unisdkcode + "");
                    extraJson.putOpt("raw_code", error.getErrorCode() + "");
                    extraJson.putOpt("raw_msg", error.getErrorMessage());
                } catch (JSONException e) {
                    UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                }
                saveClientLog(null, extraJson.toString());

                UniSdkUtils.e(TAG, "login onFailed");
                UniSdkUtils.d(TAG, "ErrorCode : " + error.getErrorCode());
                UniSdkUtils.d(TAG, "ErrorMessage : " + error.getErrorMessage());

                // The stored login properties are cleared before the failure is reported, so
                // listeners do not see stale UIN or SESSION values.
                resetCommonProp();
                loginDone(unisdkcode);

            }

            @Override
            public void onError(BSGameSdkError error) {
                int unisdkcode = getUnisdkErrorCode(error.getErrorCode());

                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.putOpt("func", "CallbackListener.onError");
                    extraJson.putOpt("step", "loginDone");
                    extraJson.putOpt("unisdk_code", unisdkcode + "");
                    extraJson.putOpt("raw_code", error.getErrorCode() + "");
                    extraJson.putOpt("raw_msg", error.getErrorMessage());
                } catch (JSONException e) {
                    UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                }
                saveClientLog(null, extraJson.toString());

                UniSdkUtils.e(TAG, "login onError");
                UniSdkUtils.d(TAG, "ErrorCode : " + error.getErrorCode());
                UniSdkUtils.d(TAG, "ErrorMessage : " + error.getErrorMessage());

                resetCommonProp();
                loginDone(unisdkcode);
            }
        });

        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt("func", "GSCPubCommon.login");
            extraJson.putOpt("step", "login_start");
        } catch (JSONException e) {
            UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
        }
        saveClientLog(null, extraJson.toString());
    }

    @Override
    public String getLoginSession() {
        if (hasLogin()) {
            return getPropStr("SESSION");
        }
        return "not_login";
    }

    @Override
    public String getLoginUid() {
        if (!hasLogin()) {
            return "";
        }
        return getPropStr("UIN");
    }

    @Override
    public Map<String, String> getJfPaylMap(OrderInfo param) {
        Map<String, String> extra = new HashMap<String, String>();

        String gm = "";
        if (param.isWebPayment()) {
            String cei = SdkMgr.getInst().getPropStr("CHANNEL_EXT_INFO");

            UniSdkUtils.d(TAG, "cei = " + cei);
            if (!TextUtils.isEmpty(cei)) {
                try {
                    gm = new JSONObject(cei).optString("GAME_MONEY");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (TextUtils.isEmpty(gm)) {
            String extendJson = param.getExtendJson();
            try {
                JSONObject jsonObject = new JSONObject(extendJson);
                gm = jsonObject.optString("yuanbao");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(gm)) {
            gm = SdkMgr.getInst().getPropStr("GAME_MONEY");
        }
        // An empty value or "0" is replaced by price × ratio truncated to int, with a floor of 1.
        // Price 6.0 and ratio 10 give "60", and price 0.5 with ratio 1 gives 0, so "1". A "0"
        // found at an earlier step skips the later sources and lands here as well.
        if (TextUtils.isEmpty(gm) || "0".equals(gm)) {
            int gameMoney = (int) (param.getProductCurrentPrice() * param.getProductExchangeRatio());
            if (gameMoney > 0) {
                gm = gameMoney + "";
            } else {
                gm = "1";
            }
        }

        UniSdkUtils.d(TAG, "gm = " + gm);

        extra.put("pay_version", "2");
        if (!TextUtils.isEmpty(gm)) {
            extra.put("game_money", gm);
        }
        return extra;
    }


    @Override
    public void checkOrder(final OrderInfo orderInfo) {
        UniSdkUtils.d(TAG, "checkOrder");

        int game_money = 0;
        long uidValue = -999;
        String userName;
        String roleName;
        String desc;
        int total_fee;

        if (orderInfo.isWebPayment()) {
            // The first web payment for this instance sets USERINFO_STAGE to enter-server and
            // calls ntUpLoadUserInfo before paying.
            if (pcUploadInfo) {
                SdkMgr.getInst().setPropStr("USERINFO_STAGE", "USERINFO_STAGE_ENTER_SERVER");
                SdkMgr.getInst().ntUpLoadUserInfo();
                pcUploadInfo = false;
            }
            String cei = getPropStr("CHANNEL_EXT_INFO");
            try {
                // UIN is parsed before CHANNEL_EXT_INFO. If it fails to parse, game_money stays 0
                // and the next stage runs. If the JSON is valid but has no GAME_MONEY key, the
                // value defaults to 1.
                uidValue = Long.parseLong(getPropStr("UIN"));
                JSONObject jsonObject = new JSONObject(cei);
                game_money = jsonObject.optInt("GAME_MONEY", 1);
            } catch (Exception e) {
                e.printStackTrace();
                UniSdkUtils.e(TAG, "CHANNEL_EXT_INFO...get uid or game_money error");
            }
        }

        if (game_money == 0) {
            // A missing, zero or non-numeric yuanbao makes optInt return 0, and then the price is
            // used. Price 30.0 and ratio 10 give 300, and any result of 0 or below becomes 1.
            String extendJson = orderInfo.getExtendJson();
            try {
                uidValue = Long.parseLong(getPropStr("UIN"));
                JSONObject jsonObject = new JSONObject(extendJson);
                if (jsonObject.optInt("yuanbao") == 0) {
                    game_money = (int) (orderInfo.getProductCurrentPrice() * orderInfo.getProductExchangeRatio());
                    if (game_money <= 0) {
                        game_money = 1;
                    }
                } else {
                    game_money = jsonObject.optInt("yuanbao");
                }
            } catch (JSONException | NumberFormatException e) {
                UniSdkUtils.e(TAG, "extendJson...get uid or game_money error");
                e.printStackTrace();
            }
        }

        // This stage is reached only when both earlier stages failed, for example because UIN or
        // the extend JSON did not parse. A UIN that does not parse as a long fails at every stage
        // and always ends here with status 3, without calling pay. So when pay is called, uidValue
        // always holds the parsed UIN and never the start value.
        if (game_money == 0) {
            try {
                uidValue = Long.parseLong(getPropStr("UIN"));
                if (TextUtils.isEmpty(getPropStr("GAME_MONEY"))) {
                    game_money = (int) (orderInfo.getProductCurrentPrice() * orderInfo.getProductExchangeRatio());
                    if (game_money <= 0) {
                        game_money = 1;
                    }
                } else {
                    game_money = Integer.parseInt(getPropStr("GAME_MONEY"));
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
                UniSdkUtils.e(TAG, "get uid or game_money error");
                orderInfo.setOrderStatus(3);
                orderInfo.setOrderErrReason("get uid or game_money error");
                checkOrderDone(orderInfo);
                return;
            }
        }

        userName = getPropStr("USR_NAME");
        roleName = getPropStr("USERINFO_NAME");

        String out_trade_no = orderInfo.getOrderId();
        String subject = orderInfo.getProductName();
        desc = orderInfo.getOrderDesc();

        // roleName 为 null 时传空串
        String role = roleName == null ? "" : roleName;

        //desc
        if (TextUtils.isEmpty(desc)) {
            UniSdkUtils.d(TAG, "TextUtils.isEmpty(desc)");
            // An empty order description is replaced by the product name, which is sent as the
            // payment body.
            desc = subject;
        }

        // Amount in cents for the payment call. For example, price 6.0 and count 2 give 1200. It is
        // rounded to the nearest cent, so that a price such as 0.53 gives 53 and not 52.
        total_fee = Math.round(orderInfo.getProductCurrentPrice() * orderInfo.getCount() * 100);

        // The order signature falls back to the order's etc value when it is empty.
        String orderSign = orderInfo.getSignature();
        if (TextUtils.isEmpty(orderSign)) {
            orderSign = orderInfo.getOrderEtc();
        }
        UniSdkUtils.d(TAG, "uid=" + uidValue);
        UniSdkUtils.d(TAG, "userName=" + userName);
        UniSdkUtils.d(TAG, "role=" + role);
        UniSdkUtils.d(TAG, "server_id=" + m_serverid);
        UniSdkUtils.d(TAG, "total_fee=" + total_fee);
        UniSdkUtils.d(TAG, "game_money=" + game_money);
        UniSdkUtils.d(TAG, "out_trade_no=" + out_trade_no);
        UniSdkUtils.d(TAG, "subject=" + subject);
        UniSdkUtils.d(TAG, "body=" + desc);
        UniSdkUtils.d(TAG, "extension_info=" + out_trade_no);
        UniSdkUtils.d(TAG, "orderSign=" + orderSign);

        // The order id is passed twice, as the trade number and as the extension info (the log
        // line above records the same value), followed by an empty string argument.
        m_manager.pay(uidValue, userName, role, m_serverid, total_fee, game_money, out_trade_no, subject, desc,
                out_trade_no, "", orderSign, new OrderCallbackListener() {
                    @Override
                    public void onSuccess(String outTradeNo, String bsTradeNo) {
                        UniSdkUtils.d(TAG, "pay onSuccess");
                        UniSdkUtils.d(TAG, "out_trade_no=" + outTradeNo);
                        UniSdkUtils.d(TAG, "bs_trade_no=" + bsTradeNo);
                        // The status is set before the log record is built, so the record's
                        // unisdk_code is the string "2".
                        orderInfo.setOrderStatus(2);

                        JSONObject extraJson = new JSONObject();
                        try {
                            extraJson.putOpt("func", "OrderCallbackListener.onSuccess");
                            extraJson.putOpt("step", "checkOrderDone");
                            extraJson.putOpt("unisdk_code", orderInfo.getOrderStatus() + "");
                            extraJson.putOpt("raw_msg", "onSuccess");
                        } catch (JSONException e) {
                            UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                        }
                        saveClientLog(orderInfo, extraJson.toString());

                        checkOrderDone(orderInfo);
                    }

                    @Override
                    public void onFailed(String outTradeNo, BSGameSdkError error) {
                        int code = error.getErrorCode();
                        String msg = error.getErrorMessage();
                        UniSdkUtils.e(TAG, "pay onFailed");
                        UniSdkUtils.d(TAG, "out_trade_no=" + outTradeNo);
                        UniSdkUtils.d(TAG, "ErrorCode : " + code);
                        UniSdkUtils.d(TAG, "ErrorMessage : " + msg);
                        if (1000 == code) {
                            // 用户取消
                            orderInfo.setOrderStatus(11);
                        } else {
                            // 用户支付失败
                            orderInfo.setOrderStatus(3);
                        }
                        // The failure reason holds the raw code and message on two lines. It is
                        // written for both the cancel case and the failure case.
                        orderInfo.setOrderErrReason("ErrorCode : " + error.getErrorCode() + "\n" + "ErrorMessage : " + error.getErrorMessage());


                        JSONObject extraJson = new JSONObject();
                        try {
                            extraJson.putOpt("func", "OrderCallbackListener.onFailed");
                            extraJson.putOpt("step", "checkOrderDone");
                            extraJson.putOpt("unisdk_code", orderInfo.getOrderStatus() + "");
                            extraJson.putOpt("raw_code", code + "");
                            extraJson.putOpt("raw_msg", msg);
                        } catch (JSONException e) {
                            UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                        }
                        saveClientLog(orderInfo, extraJson.toString());

                        checkOrderDone(orderInfo);
                    }

                    @Override
                    public void onError(String outTradeNo, BSGameSdkError error) {
                        UniSdkUtils.e(TAG, "pay onError");
                        UniSdkUtils.d(TAG, "out_trade_no=" + outTradeNo);
                        UniSdkUtils.d(TAG, "ErrorCode : " + error.getErrorCode());
                        UniSdkUtils.d(TAG, "ErrorMessage : " + error.getErrorMessage());
                        // 支付失败
                        orderInfo.setOrderStatus(3);
                        orderInfo.setOrderErrReason("ErrorCode : " + error.getErrorCode() + "\n"
                                + "ErrorMessage : " + error.getErrorMessage());

                        JSONObject extraJson = new JSONObject();
                        try {
                            extraJson.putOpt("func", "OrderCallbackListener.onError");
                            extraJson.putOpt("step", "checkOrderDone");
                            extraJson.putOpt("unisdk_code", orderInfo.getOrderStatus() + "");
                            extraJson.putOpt("raw_code", error.getErrorCode() + "");
                            extraJson.putOpt("raw_msg", error.getErrorMessage());
                        } catch (JSONException e) {
                            UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                        }
                        saveClientLog(orderInfo, extraJson.toString());

                        checkOrderDone(orderInfo);
                    }
                });

        // The Check_start record is written after pay has been issued, and it is tied to the
        // order.
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt("step", "Check_start");
            extraJson.putOpt("func", "GSCPubCommon.pay");
        } catch (JSONException e) {
            UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
        }
        saveClientLog(orderInfo, extraJson.toString());
    }

    @Override
    public void logout() {
        UniSdkUtils.d(TAG, "logout");

        m_manager.logout(new CallbackListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                UniSdkUtils.d(TAG, "logout onSuccess");
                // The tips text from the bundle is logged and also recorded as raw_msg.
                String tips = bundle.getString("tips");
                UniSdkUtils.d(TAG, "tips:" + tips);
                if (cachedData != null) {
                    cachedData.appStop();
                }
                cachedData = null;
                resetCommonProp();
                logoutDone(0);

                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.putOpt("step", "logoutDone");
                    extraJson.putOpt("func", "CallbackListener.onSuccess");
                    extraJson.putOpt("unisdk_code", 0);
                    extraJson.putOpt("raw_msg", tips);
                } catch (JSONException e) {
                    UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                }
                saveClientLog(null, extraJson.toString());
            }

            @Override
            public void onFailed(BSGameSdkError error) {
                UniSdkUtils.e(TAG, "logout onFailed");
                UniSdkUtils.d(TAG, "ErrorCode : " + error.getErrorCode());
                UniSdkUtils.d(TAG, "ErrorMessage : " + error.getErrorMessage());
                logoutDone(1);

                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.putOpt("step", "logoutDone");
                    extraJson.putOpt("func", "CallbackListener.onFailed");
                    extraJson.putOpt("unisdk_code", 1);
                    extraJson.putOpt("raw_code", error.getErrorCode()+"");
                    extraJson.putOpt("raw_msg", error.getErrorMessage());
                } catch (JSONException e) {
                    UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                }
                saveClientLog(null, extraJson.toString());
            }

            @Override
            public void onError(BSGameSdkError error) {
                UniSdkUtils.e(TAG, "logout onError");
                UniSdkUtils.d(TAG, "ErrorCode : " + error.getErrorCode());
                UniSdkUtils.d(TAG, "ErrorMessage : " + error.getErrorMessage());
                logoutDone(1);

                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.putOpt("step", "logoutDone");
                    extraJson.putOpt("func", "CallbackListener.onError");
                    extraJson.putOpt("unisdk_code", 1);
                    extraJson.putOpt("raw_code", error.getErrorCode()+"");
                    extraJson.putOpt("raw_msg", error.getErrorMessage());
                } catch (JSONException e) {
                    UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                }
                saveClientLog(null, extraJson.toString());
            }
        });

        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt("step", "logout_start");
            extraJson.putOpt("func", "GSCPubCommon.logout");
        } catch (JSONException e) {
            UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
        }
        saveClientLog(null, extraJson.toString());
    }

    @Override
    public void queryMyAccount() {
        UniSdkUtils.d(TAG, "queryMyAccount");
        m_manager.getUserInfo(new CallbackListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                UniSdkUtils.d(TAG, "getUserInfo onSuccess");
                String uid = bundle.getString("uid");
                // This reads the key "Username", while login reads "username".
                String userName = bundle.getString("Username");
                String nickname = bundle.getString("nickname");
                String access_token = bundle.getString("access_token");
                String expire_times = bundle.getString("expire_times");
                String refresh_token = bundle.getString("refresh_token");
                String last_login_time = bundle.getString("last_login_time");
                UniSdkUtils.d(TAG, "uid=" + uid);
                UniSdkUtils.d(TAG, "Username=" + userName);
                UniSdkUtils.d(TAG, "nickname=" + nickname);
                UniSdkUtils.d(TAG, "access_token=" + (TextUtils.isEmpty(access_token) ? "" : "***"));
                UniSdkUtils.d(TAG, "expire_times=" + expire_times);
                UniSdkUtils.d(TAG, "refresh_token=" + (TextUtils.isEmpty(refresh_token) ? "" : "***"));
                UniSdkUtils.d(TAG, "last_login_time=" + last_login_time);
                AccountInfo accountInfo = new AccountInfo(uid);
                accountInfo.setAccountId(uid);

                queryMyAccountFinished(accountInfo);
            }

            @Override
            public void onFailed(BSGameSdkError error) {
                UniSdkUtils.e(TAG, "getUserInfo onFailed");
                UniSdkUtils.d(TAG, "ErrorCode : " + error.getErrorCode());
                UniSdkUtils.d(TAG, "ErrorMessage : " + error.getErrorMessage());
            }

            @Override
            public void onError(BSGameSdkError error) {
                UniSdkUtils.e(TAG, "getUserInfo onError");
                UniSdkUtils.d(TAG, "ErrorCode : " + error.getErrorCode());
                UniSdkUtils.d(TAG, "ErrorMessage : " + error.getErrorMessage());
            }
        });
    }

    @Override
    public void openManager() {
        UniSdkUtils.d(TAG, "openManager");
    }

    @Override
    public void upLoadUserInfo() {
        UniSdkUtils.d(TAG, "upLoadUserInfo");
        if (m_manager == null) {
            UniSdkUtils.e(TAG, "m_manager is null");
            return;
        }
        String serverID = m_serverid;
        String serverName = getUserInfo("USERINFO_HOSTNAME");
        String roleUid = getUserInfo("USERINFO_UID");
        String roleName = getUserInfo("USERINFO_NAME");
        UniSdkUtils.d(TAG, "serverID:" + serverID);
        UniSdkUtils.d(TAG, "serverName:" + serverName);
        UniSdkUtils.d(TAG, "roleUid:" + roleUid);
        UniSdkUtils.d(TAG, "roleName:" + roleName);

        String type = getPropStr("USERINFO_STAGE");
        if ("USERINFO_STAGE_CREATE_ROLE".equals(type)) {
            UniSdkUtils.d(TAG, "createRole");
            m_manager.createRole(roleName, roleUid);

            JSONObject extraJson = new JSONObject();
            try {
                extraJson.putOpt("step", "upLoadUserInfo_start");
                extraJson.putOpt("func", "GSCPubCommon.createRole");
                extraJson.putOpt("raw_msg", "roleName: " + roleName + " roleUid: " + roleUid);
            } catch (JSONException e) {
                UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
            }
            saveClientLog(null, extraJson.toString());
        } else if ("USERINFO_STAGE_ENTER_SERVER".equals(type)) {
            UniSdkUtils.d(TAG, "notifyZone");
            m_manager.notifyZone(serverID, serverName, roleUid, roleName);

            JSONObject extraJson = new JSONObject();
            try {
                extraJson.putOpt("step", "upLoadUserInfo_start");
                extraJson.putOpt("func", "GSCPubCommon.notifyZone");
                extraJson.putOpt("raw_msg", "roleName: " + roleName + " roleUid: " + roleUid + " serverID: "
                        + serverID + " serverName: " + serverName);
            } catch (JSONException e) {
                UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
            }
            saveClientLog(null, extraJson.toString());
        }
    }

    @Override
    public void exit() {
        UniSdkUtils.d(TAG, "exit...");
        resetCommonProp();
        if (cachedData != null) {
            cachedData.appDestroy();
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.putOpt("step", "exit_start");
                extraJson.putOpt("func", "DataInfo.appDestroy");
            } catch (JSONException e) {
                UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
            }
            saveClientLog(null, extraJson.toString());
        }
        super.exit();
    }

    @Override
    public boolean openExitView() {
        UniSdkUtils.d(TAG, "openExitView...");
        if (m_manager != null) {
            m_manager.exit(new ExitCallbackListener() {
                               @Override
                               public void onExit() {
                                   UniSdkUtils.d(TAG, "m_manager.exit()");
                                   JSONObject extraJson = new JSONObject();
                                   try {
                                       extraJson.putOpt("step", "openExitViewDone");
                                       extraJson.putOpt("func", "ExitCallbackListener.onExit");
                                   } catch (JSONException e) {
                                       UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
                                   }
                                   saveClientLog(null, extraJson.toString());
                               }

                           }
            );
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.putOpt("step", "openExitView_start");
                extraJson.putOpt("func", "BDGameSDK.exit");
            } catch (JSONException e) {
                UniSdkUtils.d(TAG, "extraJson:" + e.getMessage());
            }
            saveClientLog(null, extraJson.toString());
        }
        return super.openExitView();
    }

    @Override
    public void sdkOnResume() {
        if (cachedData != null) {
            UniSdkUtils.d(TAG, "cachedData.appOnline()");
            cachedData.appOnline();
        }
    }

    @Override
    public void sdkOnStop() {
        if (cachedData != null) {
            UniSdkUtils.d(TAG, "cachedData.appOffline()");
            cachedData.appOffline();
        }
    }

    @Override
    public void extendFunc(String param) {
        String methodId = "", channel = "";
        try {
            callbackObj = new JSONObject(param);
            // getString throws when methodId is missing. channel is still empty at that point, so
            // the catch block sends no reply. Input that is not JSON at all also gets no reply,
            // and callbackObj then keeps the previous request.
            methodId = callbackObj.getString("methodId");
            UniSdkUtils.d(TAG, "extendFunc:" + methodId);
            channel = callbackObj.optString("channel");

            if (!TextUtils.isEmpty(channel) && !getChannel().equalsIgnoreCase(channel)) {
                return;
            }

            // Stops the heartbeat but keeps cachedData, so a later resume still calls appOnline.
            if ("appStop".equalsIgnoreCase(methodId)) {
                if (cachedData != null) {
                    cachedData.appStop();
                }
            } else if ("closeAccountWithUserInfo".equalsIgnoreCase(methodId)) {
                String gameRoleJSONString = callbackObj.optString("gameRoleJSONString");
                if (m_manager != null) {
                    m_manager.closeAccountWithUserInfo(gameRoleJSONString, callbackListener);
                }
            } else if ("isLogin".equalsIgnoreCase(methodId)) {
                if (m_manager != null) {
                    m_manager.isLogin(callbackListener);
                }
            } else if ("isRealNameAuth".equalsIgnoreCase(methodId)) {
                if (m_manager != null) {
                    m_manager.isRealNameAuth(callbackListener);
                }
            } else if ("getChannelId".equalsIgnoreCase(methodId)) {
                if (m_manager != null) {
                    // The reply is sent even without a manager, and in that case it lacks
                    // sdkChannelId.
                    callbackObj.put("sdkChannelId", m_manager.getChannelId((Activity) myCtx));
                }
                extendFuncCall(callbackObj.toString());
            } else if ("ntQueryMyAccount".equalsIgnoreCase(methodId)) {
                // A guest gets a respCode 0 reply whose message is a JSON string naming
                // guestNotAllow, and queryMyAccount is not called.
                if (hasGuestLogined()) {
                    callbackObj.put("respCode", 0);
                    callbackObj.put("respMsg", "success");
                    callbackObj.put("message",
                            "{\"methodId\": \"guestNotAllow\", \"from\":\"ntQueryMyAccount\"}");
                    extendFuncCall(callbackObj.toString());
                    return;
                } else {
                    queryMyAccount();
                }
            } else if (!TextUtils.isEmpty(channel)) {
                callbackObj.put("respCode", 1);
                callbackObj.put("respMsg", "methodId not exist");
                extendFuncCall(callbackObj.toString());
            }
        } catch (JSONException e) {
            UniSdkUtils.d(TAG, "extendFunc json parse error");
            e.printStackTrace();
            // respCode 10000 is sent only if the failure happened after channel was read. That
            // happens when adding fields to callbackObj fails, not when parsing fails.
            if (!TextUtils.isEmpty(channel)) {
                try {
                    callbackObj.put("respCode", 10000);
                    callbackObj.put("respMsg", "未知错误");
                    extendFuncCall(callbackObj.toString());
                } catch (JSONException e1) {
                }
            }
        }

    }

    private int getUnisdkErrorCode(int bilibiliCode) {
        // Maps raw channel error codes to the codes passed to loginDone. 3001 and 3002 give 5,
        // 6002 gives 1, 2001 and 2002 give 3, and every other value, for example 4000, gives 10.
        int unisdkCode;
        switch (bilibiliCode) {
            case 3001:
            case 3002:
                unisdkCode = 5;
                break;
            case 6002:
                unisdkCode = 1;
                break;
            case 2001:
            case 2002:
                unisdkCode = 3;
                break;
            default:
                unisdkCode = 10;
        }
        return unisdkCode;
    }

    /**
     * 渠道标识
     */
    @Override
    public String getChannel() {
        // extendFunc compares the request's channel field against this value, ignoring case.
        return "bilibili_sdk";
    }

    /**
     * 渠道SDK版本
     */
    @Override
    public String getSDKVersion() {
        return SDK_VERSION;
    }

    /**
     * UniSDK版本
     */
    @Override
    public String getUniSDKVersion() {
        return SDK_VERSION;
    }

    /**
     * Shared by every asynchronous extendFunc request. It writes into callbackObj as it stands
     * when the callback fires. Failures and errors still send respCode 0 "success", and the
     * outcome is carried in state plus the raw msg and code.
     */
    private CallbackListener callbackListener = new CallbackListener() {

        @Override
        public void onFailed(BSGameSdkError error) {
            try {
                callbackObj.put("respCode", 0);
                callbackObj.put("respMsg", "success");
                callbackObj.put("state", "failed");
                callbackObj.put("msg", error.getErrorMessage());
                callbackObj.put("code", error.getErrorCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            extendFuncCall(callbackObj.toString());
        }

        @Override
        public void onError(BSGameSdkError error) {
            try {
                callbackObj.put("respCode", 0);
                callbackObj.put("respMsg", "success");
                callbackObj.put("state", "error");
                callbackObj.put("msg", error.getErrorMessage());
                callbackObj.put("code", error.getErrorCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            extendFuncCall(callbackObj.toString());
        }

        @Override
        public void onSuccess(Bundle bundle) {
            UniSdkUtils.i(TAG, "callbackListener onSuccess Bundle: " + bundle.toString());

            try {
                callbackObj.put("respCode", 0);
                callbackObj.put("respMsg", "success");
                callbackObj.put("state", "success");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The bundle keys are checked in a fixed order: data (the account-closing result),
            // then logined, then isRealNameAuth. Anything else is sent back as the bundle's string
            // form under "result".
            if (bundle.get("data") != null) {
                try {
                    String data = bundle.getString("data");
                    JSONObject json = new JSONObject(data);
                    // "voucher_no" may be missing when closing is disabled. If "enabled" is missing,
                    // the reply goes out with only the state fields.
                    String enabled = json.getString("enabled");
                    String voucherNo = json.optString("voucher_no");
                    callbackObj.put("isCloseSuccess", enabled);
                    // voucherNo is added only when enabled is exactly the string "true". Any other
                    // value gets the disabled message instead.
                    if ("true".equals(enabled)) {
                        callbackObj.put("voucherNo", voucherNo);
                    } else {
                        callbackObj.put("msg", "The account close function is disabled.");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (bundle.get("logined") != null) {
                boolean isLogin = bundle.getBoolean("logined");
                try {
                    callbackObj.put("logined", isLogin);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (bundle.get("isRealNameAuth") != null) {
                boolean isRealNameAuth = bundle.getBoolean("isRealNameAuth");
                try {
                    callbackObj.put("isRealNameAuth", isRealNameAuth);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    callbackObj.put("result", bundle.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            extendFuncCall(callbackObj.toString());
        }
    };

    /**
     * Reply handler for results delivered as a single string. Both outcomes send respCode 0
     * "success" with the raw string as resultStr, and only state tells them apart.
     */
    Callback callback = new Callback() {

        @Override
        public void onSuccess(String result) {
            UniSdkUtils.d(TAG, "callback onSuccess Result: " + result);
            try {
                callbackObj.put("respCode", 0);
                callbackObj.put("respMsg", "success");
                callbackObj.put("state", "success");
                callbackObj.put("resultStr", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            extendFuncCall(callbackObj.toString());
        }

        @Override
        public void onFailed(String result) {
            try {
                callbackObj.put("respCode", 0);
                callbackObj.put("respMsg", "success");
                callbackObj.put("state", "failed");
                callbackObj.put("resultStr", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            extendFuncCall(callbackObj.toString());
        }
    };

    /**
     * Snapshot of the configuration and the UIN taken at login. Its methods wrap the manager's
     * heartbeat and lifecycle calls, and each one is skipped when the manager or the context is
     * null. Only uid takes part in the comparison. The other fields are stored but not read here.
     */
    private final class DataInfo {
        String cpid;
        String serverid;
        String appid;
        String uid;
        String appkey;

        DataInfo() {
            cpid = getPropStr("CPID");
            serverid = getPropStr("SERVER_ID");
            appid = getPropStr("APPID");
            uid = getPropStr("UIN");
            appkey = getPropStr("APP_KEY");
        }

        /**
         * Starts the heartbeat. login calls it only when it creates a new instance.
         */
        void initData() {
            if (m_manager != null && myCtx != null) {
                UniSdkUtils.d(TAG, "startHeart...");
                m_manager.startHeart((Activity) myCtx);
            }
        }

        void appOnline() {
            if (m_manager != null && myCtx != null) {
                UniSdkUtils.d(TAG, "appOnline...");
                m_manager.appOnline((Activity) myCtx);
            }
        }

        void appOffline() {
            if (m_manager != null && myCtx != null) {
                UniSdkUtils.d(TAG, "appOffline...");
                m_manager.appOffline((Activity) myCtx);
            }
        }

        void appDestroy() {
            if (m_manager != null && myCtx != null) {
                UniSdkUtils.d(TAG, "appDestroy...");
                m_manager.appDestroy((Activity) myCtx);
            }
        }

        /**
         * Stops the heartbeat. It is used for both logout and the appStop extension.
         */
        void appStop() {
            if (m_manager != null && myCtx != null) {
                UniSdkUtils.d(TAG, "appStop...");
                m_manager.stopHeart((Activity) myCtx);
            }
        }

        /**
         * This overloads Object.equals rather than overriding it. login calls it with a DataInfo
         * argument, so this version is the one chosen there. Two null uids count as unequal.
         */
        private boolean equals(DataInfo data) {
            return uid != null && data.uid != null && uid.equals(data.uid);
        }
    }
}
