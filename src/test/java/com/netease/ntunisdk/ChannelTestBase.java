/*
 * Before each test, builds a fresh Activity and SdkBilibili, sets the app props and listeners, and
 * resets the shared GSCPubCommon. Each listener appends a short string to results, which last and
 * channelCalls read back together with what GSCPubCommon logged. The helpers initWithoutSplash and
 * login bring the SDK to a finished init or to a signed-in account before a test starts its own
 * calls.
 */
package com.netease.ntunisdk;

import android.app.Activity;

import com.gsc.pub.GSCPubCommon;
import com.netease.ntunisdk.base.OrderInfo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The game's part in each test: the channel created with an Activity, its props and listeners. */
@RunWith(RobolectricTestRunner.class)
public abstract class ChannelTestBase {
    /**
     * A process-wide singleton that outlives each test, so createChannel sets its account again
     * (which also clears signedIn) and turns account closing off.
     */
    protected final GSCPubCommon channel = GSCPubCommon.getInstance();
    /** Each result handed to the game, in order: "init 0", "login 0", "order o-1 2", "extend {...}". */
    protected final List<String> results = new ArrayList<>();
    protected Activity activity;
    protected SdkBilibili sdk;

    @Before
    public void createChannel() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = new SdkBilibili(activity);
        sdk.setPropStr("APPID", "1001");
        sdk.setPropStr("CPID", "2002");
        sdk.setPropStr("SERVER_ID", "3003");
        sdk.setPropStr("APP_KEY", "key");
        sdk.setLoginListener(code -> results.add("login " + code));
        sdk.setLogoutListener(code -> results.add("logout " + code));
        sdk.setOrderCheckListener(order -> results.add("order " + order.getOrderId() + " " + order.getOrderStatus()));
        sdk.setQueryMyAccountListener(account -> results.add("account " + account.getAccountId()));
        sdk.setExtendFuncListener(json -> results.add("extend " + json));
        // This account's uid 10001 and token tok-1 are what the tests expect after login.
        channel.setAccount("10001", "alice", "tok-1", true);
        channel.setAccountClosing(false);
    }

    protected void initWithoutSplash() {
        // SPLASH "0" skips the startup dialog, so "init 0" is in results as soon as init returns.
        sdk.setPropStr("SPLASH", "0");
        sdk.init(code -> results.add("init " + code));
    }

    protected void login() {
        // Init runs first, so login always follows a finished init here.
        initWithoutSplash();
        sdk.login();
    }

    protected String last() {
        // Throws IndexOutOfBoundsException when results is still empty.
        return results.get(results.size() - 1);
    }

    /** What the channel SDK's stand-in was told, the calls whose log line starts with the prefix. */
    protected static List<String> channelCalls(String prefix) {
        // Prefixes match loosely: "app" takes appOffline, appOnline and appDestroy together, which
        // is why pay lines are read with "pay " and a space.
        return ShadowLog.getLogsForTag("GSCPubCommon").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * Price 6.0 × ratio 10 gives game money 60, and "sig-" + the id is sent to pay as sign.
     */
    protected static OrderInfo order(String orderId) {
        OrderInfo order = new OrderInfo(orderId);
        order.setProductName("60 gems");
        order.setProductCurrentPrice(6.0f);
        order.setProductExchangeRatio(10);
        order.setExtendJson("{}");
        order.setSignature("sig-" + orderId);
        return order;
    }
}
