/*
 * Stand-in for the channel's sign-in and billing SDK (com.gsc.pub.GSCPubCommon). It signs in no
 * one and takes no money: it answers from what its caller (the example or a test) gave it, and
 * logs each call that it is told, with its arguments, under the tag "GSCPubCommon".
 * - init succeeds when cpId, appId, serverId and appKey are all non-empty.
 * - login signs in the account given with setAccount; without one it fails.
 * - pay answers unpaid (onFailed) unless the caller's answerNext says otherwise.
 * - answerNext makes the next answer of any call a success, a failure or an error.
 */
package com.gsc.pub;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bsgamesdk.android.callbacklistener.AccountCallBackListener;
import com.bsgamesdk.android.callbacklistener.BSGameSdkError;
import com.bsgamesdk.android.callbacklistener.CallbackListener;
import com.bsgamesdk.android.callbacklistener.ExitCallbackListener;
import com.bsgamesdk.android.callbacklistener.InitCallbackListener;
import com.bsgamesdk.android.callbacklistener.OrderCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class GSCPubCommon {
    private static final String TAG = "GSCPubCommon";
    /** The code of the stand-in's own refusals: no account, no one signed in, no payment taken. */
    public static final int STAND_IN_CODE = -1;
    public static final String CHANNEL_ID = "1";

    public enum Answer { SUCCESS, FAILED, ERROR }

    private static GSCPubCommon instance;

    private ExitCallbackListener initExitListener;
    private AccountCallBackListener accountListener;
    private String uid;
    private String userName;
    private String accessToken;
    private boolean realNameAuth;
    private boolean signedIn;
    private boolean accountClosing;
    private int tradeCount;
    private Answer nextAnswer;
    private BSGameSdkError nextError;
    /** The error that goes with the answer taken last. */
    private BSGameSdkError error;

    private GSCPubCommon() {}

    public static synchronized GSCPubCommon getInstance() {
        if (instance == null) {
            instance = new GSCPubCommon();
        }
        return instance;
    }

    /** The account that the player signs in with; no one is signed in until the next login. */
    public void setAccount(String uid, String userName, String accessToken, boolean realNameAuth) {
        this.uid = uid;
        this.userName = userName;
        this.accessToken = accessToken;
        this.realNameAuth = realNameAuth;
        signedIn = false;
    }

    /** Whether the channel lets the signed-in account be closed. */
    public void setAccountClosing(boolean enabled) {
        accountClosing = enabled;
    }

    /** The next answer of any call; a failure or an error carries the code and message. */
    public void answerNext(Answer answer, int code, String message) {
        nextAnswer = answer;
        nextError = new BSGameSdkError(code, message);
    }

    /** The channel drops the signed-in account and tells the listener given with setAccountListener. */
    public void invalidateAccount() {
        Log.i(TAG, "invalidateAccount uid=" + uid);
        signedIn = false;
        if (accountListener != null) {
            accountListener.onAccountInvalid();
        }
    }

    public void init(Activity activity, String cpId, String appId, String serverId, String appKey,
                     InitCallbackListener listener, ExitCallbackListener exitListener) {
        Log.i(TAG, "init cpId=" + cpId + " appId=" + appId + " serverId=" + serverId + " appKey=" + appKey);
        initExitListener = exitListener;
        if (TextUtils.isEmpty(cpId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(serverId)
                || TextUtils.isEmpty(appKey)) {
            listener.onFailed();
        } else {
            listener.onSuccess();
        }
    }

    public void setAccountListener(AccountCallBackListener listener) {
        accountListener = listener;
    }

    public void login(CallbackListener listener) {
        Log.i(TAG, "login");
        Answer answer = take(uid == null ? Answer.FAILED : Answer.SUCCESS, "no account was given to the stand-in");
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("username", userName);
        bundle.putString("access_token", accessToken);
        signedIn = answer == Answer.SUCCESS;
        answer(listener, answer, bundle);
    }

    public void logout(CallbackListener listener) {
        Log.i(TAG, "logout uid=" + uid);
        Answer answer = take(Answer.SUCCESS, null);
        Bundle bundle = new Bundle();
        bundle.putString("tips", "signed out of " + uid);
        if (answer == Answer.SUCCESS) {
            signedIn = false;
        }
        answer(listener, answer, bundle);
    }

    public void getUserInfo(CallbackListener listener) {
        Log.i(TAG, "getUserInfo");
        Answer answer = take(signedIn ? Answer.SUCCESS : Answer.FAILED, "no one is signed in");
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("Username", userName);
        bundle.putString("nickname", userName);
        bundle.putString("access_token", accessToken);
        answer(listener, answer, bundle);
    }

    public void pay(long uid, String userName, String role, String serverId, int totalFee, int gameMoney,
                    String outTradeNo, String subject, String body, String extensionInfo, String notifyUrl,
                    String sign, OrderCallbackListener listener) {
        Log.i(TAG, "pay uid=" + uid + " userName=" + userName + " role=" + role + " serverId=" + serverId
                + " totalFee=" + totalFee + " gameMoney=" + gameMoney + " outTradeNo=" + outTradeNo
                + " subject=" + subject + " body=" + body + " extensionInfo=" + extensionInfo
                + " notifyUrl=" + notifyUrl + " sign=" + sign);
        Answer answer = take(Answer.FAILED, "unpaid: the stand-in takes no payment");
        if (answer == Answer.SUCCESS) {
            listener.onSuccess(outTradeNo, "BS" + (++tradeCount));
        } else if (answer == Answer.ERROR) {
            listener.onError(outTradeNo, error);
        } else {
            listener.onFailed(outTradeNo, error);
        }
    }

    public void createRole(String roleName, String roleUid) {
        Log.i(TAG, "createRole roleName=" + roleName + " roleUid=" + roleUid);
    }

    public void notifyZone(String serverId, String serverName, String roleUid, String roleName) {
        Log.i(TAG, "notifyZone serverId=" + serverId + " serverName=" + serverName + " roleUid=" + roleUid
                + " roleName=" + roleName);
    }

    /** Plays the exit dialog as confirmed: tells the listener, then the exit listener given at init. */
    public void exit(ExitCallbackListener listener) {
        Log.i(TAG, "exit");
        listener.onExit();
        if (initExitListener != null) {
            initExitListener.onExit();
        }
    }

    public void startHeart(Activity activity) {
        Log.i(TAG, "startHeart uid=" + uid);
    }

    public void stopHeart(Activity activity) {
        Log.i(TAG, "stopHeart uid=" + uid);
    }

    public void appOnline(Activity activity) {
        Log.i(TAG, "appOnline uid=" + uid);
    }

    public void appOffline(Activity activity) {
        Log.i(TAG, "appOffline uid=" + uid);
    }

    public void appDestroy(Activity activity) {
        Log.i(TAG, "appDestroy uid=" + uid);
    }

    /** Closes the signed-in account when the channel allows it, with a voucher for the closing. */
    public void closeAccountWithUserInfo(String gameRoleJson, CallbackListener listener) {
        Log.i(TAG, "closeAccountWithUserInfo " + gameRoleJson);
        Answer answer = take(signedIn ? Answer.SUCCESS : Answer.FAILED, "no one is signed in");
        boolean closed = answer == Answer.SUCCESS && accountClosing;
        JSONObject data = new JSONObject();
        try {
            data.put("enabled", String.valueOf(accountClosing));
            data.put("voucher_no", closed ? uid + "-" + (++tradeCount) : "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", data.toString());
        if (closed) {
            signedIn = false;
        }
        answer(listener, answer, bundle);
    }

    public void isLogin(CallbackListener listener) {
        Log.i(TAG, "isLogin");
        Bundle bundle = new Bundle();
        bundle.putBoolean("logined", signedIn);
        answer(listener, take(Answer.SUCCESS, null), bundle);
    }

    public void isRealNameAuth(CallbackListener listener) {
        Log.i(TAG, "isRealNameAuth");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRealNameAuth", signedIn && realNameAuth);
        answer(listener, take(Answer.SUCCESS, null), bundle);
    }

    public String getChannelId(Activity activity) {
        Log.i(TAG, "getChannelId");
        return CHANNEL_ID;
    }

    /** The caller's next answer if it gave one, else the usual one, whose failure is the refusal. */
    private Answer take(Answer usual, String refusal) {
        Answer answer = usual;
        error = new BSGameSdkError(STAND_IN_CODE, refusal);
        if (nextAnswer != null) {
            answer = nextAnswer;
            error = nextError;
            nextAnswer = null;
        }
        Log.i(TAG, "answers " + answer + (answer == Answer.SUCCESS ? "" : " " + error.getErrorCode()
                + " " + error.getErrorMessage()));
        return answer;
    }

    private void answer(CallbackListener listener, Answer answer, Bundle bundle) {
        if (answer == Answer.SUCCESS) {
            listener.onSuccess(bundle);
        } else if (answer == Answer.ERROR) {
            listener.onError(error);
        } else {
            listener.onFailed(error);
        }
    }
}
