/*
 * Runs SdkBilibili through one whole session under Robolectric and prints each result as the game
 * would see it, asserting nothing. The method play sets the app props and printing listeners and
 * gives GSCPubCommon the account that login will return. It then calls init, checkOrder, login,
 * queryMyAccount, upLoadUserInfo, getJfPaylMap, extendFunc, the lifecycle calls, logout and
 * openExitView, in that order. Before each step, step prints the GSCPubCommon log lines added
 * since its previous call, keeping the count in channelLines; the final step("") prints the last
 * ones.
 */
package com.netease.ntunisdk.example;

import android.app.Activity;
import android.os.Process;

import com.gsc.pub.GSCPubCommon;
import com.netease.ntunisdk.SdkBilibili;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.StartupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: plays the game's part. It creates the channel with its Activity, sets its props and
 * listeners, gives the channel SDK's stand-in an account, then runs the game's flow and prints each
 * result as it comes back, with what the stand-in was told. Run by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * How many GSCPubCommon log entries step has already printed; it starts at 0, so the first
     * step also prints what init's setup logged.
     */
    private int channelLines;

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkBilibili sdk = new SdkBilibili(activity);
        sdk.setPropStr("APPID", "1001");
        sdk.setPropStr("CPID", "2002");
        sdk.setPropStr("SERVER_ID", "3003");
        sdk.setPropStr("APP_KEY", "example-app-key");
        sdk.setLoginListener(code -> System.out.println("loginDone " + code + ": uid " + sdk.getLoginUid()
                + ", session " + sdk.getLoginSession()));
        sdk.setLogoutListener(code -> System.out.println("logoutDone " + code + ": uid '" + sdk.getLoginUid()
                + "', session " + sdk.getLoginSession()));
        sdk.setQueryMyAccountListener(account -> System.out.println("queryMyAccountFinished: account "
                + account.getAccountId()));
        sdk.setOrderCheckListener(order -> System.out.println("checkOrderDone " + order.getOrderId() + ": status "
                + order.getOrderStatus() + ", reason " + order.getOrderErrReason().replace('\n', ' ')));
        sdk.setExtendFuncListener(reply -> System.out.println("extendFuncCall: " + reply));
        // Must come before login, which signs in exactly this account; the last argument makes
        // isRealNameAuth answer true once signed in.
        GSCPubCommon.getInstance().setAccount("20231105", "player_one", "token-7f3a", true);

        step("init");
        sdk.init(code -> System.out.println("finishInit " + code));
        System.out.println("(splash showing)");
        // Init reports only when the splash closes (see SignInTest), so the clock is advanced by
        // StartupDialog.SHOW_MILLIS to let finishInit print here.
        ShadowLooper.idleMainLooper(StartupDialog.SHOW_MILLIS, TimeUnit.MILLISECONDS);

        step("order before login");
        // No one is signed in yet, so PayTest's rules give status 3 with the reason "get uid or
        // game_money error", and pay is never called.
        sdk.checkOrder(order("order-0"));

        step("login");
        sdk.login();

        step("queryMyAccount");
        sdk.queryMyAccount();

        step("report the role");
        sdk.setPropStr("USERINFO_UID", "role-42");
        sdk.setPropStr("USERINFO_NAME", "Knight");
        sdk.setPropStr("USERINFO_HOSTNAME", "Server East");
        // USERINFO_STAGE picks the call: CREATE_ROLE makes createRole, ENTER_SERVER makes
        // notifyZone with SERVER_ID 3003 and the hostname; any other stage makes none.
        sdk.setPropStr("USERINFO_STAGE", "USERINFO_STAGE_CREATE_ROLE");
        sdk.upLoadUserInfo();
        sdk.setPropStr("USERINFO_STAGE", "USERINFO_STAGE_ENTER_SERVER");
        sdk.upLoadUserInfo();

        step("order");
        // Expect pay_version 2 and game_money 60, from price 6.0 × exchange ratio 10.
        System.out.println("pay map: " + sdk.getJfPaylMap(order("order-1")));
        // Without answerNext, GSCPubCommon.pay answers onFailed with its own code, which PayTest
        // shows ends as status 3.
        sdk.checkOrder(order("order-1"));

        step("extendFunc isLogin");
        // The channel must be "bilibili_sdk"; another channel name gets no reply at all.
        sdk.extendFunc("{\"methodId\":\"isLogin\",\"channel\":\"bilibili_sdk\"}");

        step("pause and resume");
        // Signed in, so these reach GSCPubCommon as appOffline and then appOnline.
        sdk.sdkOnStop();
        sdk.sdkOnResume();

        step("logout");
        sdk.logout();

        step("openExitView");
        // GSCPubCommon.exit confirms at once, so both are already true here; Robolectric's
        // ShadowProcess records the kill instead of ending the JVM.
        sdk.openExitView();
        System.out.println("activity finishing: " + activity.isFinishing() + ", process asked to end: "
                + ShadowProcess.wasKilled(Process.myPid()));
        // An empty name prints the remaining log lines without a heading.
        step("");
    }

    /**
     * Matches ChannelTestBase.order: game money 60, and a signature that becomes pay's sign.
     */
    private static OrderInfo order(String orderId) {
        OrderInfo order = new OrderInfo(orderId);
        order.setProductName("60 gems");
        order.setProductCurrentPrice(6.0f);
        order.setProductExchangeRatio(10);
        order.setExtendJson("{}");
        order.setSignature("sig-" + orderId);
        return order;
    }

    /** Prints what the stand-in was told since the last step, then the name of the next step. */
    private void step(String name) {
        // Holds every entry for the tag in this run, so subList from channelLines leaves only the
        // new ones.
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("GSCPubCommon");
        for (ShadowLog.LogItem line : lines.subList(channelLines, lines.size())) {
            System.out.println("  channel stand-in: " + line.msg);
        }
        // Stored after printing, so each line is printed exactly once.
        channelLines = lines.size();
        if (!name.isEmpty()) {
            System.out.println("== " + name);
        }
    }
}
