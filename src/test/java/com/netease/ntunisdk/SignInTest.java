/*
 * Checks the sign-in side of SdkBilibili against GSCPubCommon: init with and without the splash,
 * login and its heartbeat, the mapping of failure codes, the session getters, invalidation, logout
 * and queryMyAccount. Tests steer GSCPubCommon with setAccount and answerNext, then read the last
 * result and the logged channel calls.
 */
package com.netease.ntunisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gsc.pub.GSCPubCommon.Answer;
import com.netease.ntunisdk.base.StartupDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Init, login, session, account invalidated, logout, query my account. */
public class SignInTest extends ChannelTestBase {

    @Test
    public void initFinishesOnceTheSplashCloses() {
        sdk.init(code -> results.add("init " + code));
        // The splash is up and nothing is reported until the looper moves on.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(results.isEmpty());
        // Advancing the main looper by StartupDialog.SHOW_MILLIS closes the splash, and only then
        // does "init 0" arrive.
        ShadowLooper.idleMainLooper(StartupDialog.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("init 0"), results);
    }

    @Test
    public void initWithoutSplashFinishesAtOnce() {
        initWithoutSplash();
        assertEquals(Arrays.asList("init 0"), results);
        // No dialog was ever created.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void initFailsWhenTheChannelRefusesIt() {
        sdk.setPropStr("APP_KEY", "");
        // Set beforehand to show that a refused init resets it to false.
        sdk.hasInit = true;
        sdk.init(code -> results.add("init " + code));
        // An empty APP_KEY makes GSCPubCommon.init call onFailed, which the game sees as 1, with
        // no splash shown.
        assertEquals(Arrays.asList("init 1"), results);
        assertFalse(sdk.hasInit);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginSetsTheAccountAndStartsTheHeartbeat() {
        login();
        assertEquals("login 0", last());
        // UIN, SESSION and USR_NAME come from the uid, access_token and username of the login
        // answer.
        assertEquals("10001", sdk.getPropStr("UIN"));
        assertEquals("tok-1", sdk.getPropStr("SESSION"));
        assertEquals("alice", sdk.getPropStr("USR_NAME"));
        assertTrue(sdk.hasLogin());
        assertEquals(1, channelCalls("startHeart").size());
    }

    @Test
    public void heartbeatStartsOncePerUid() {
        login();
        // Signing in again with the same uid starts no second heartbeat.
        sdk.login();
        assertEquals(1, channelCalls("startHeart").size());
        channel.setAccount("10002", "bob", "tok-2", false);
        // A different uid starts a new one, and after logout the same uid starts one again.
        sdk.login();
        assertEquals(2, channelCalls("startHeart").size());
        sdk.logout();
        sdk.login();
        assertEquals(3, channelCalls("startHeart").size());
    }

    @Test
    public void loginFailureReportsTheMappedCodeAndClearsProps() {
        initWithoutSplash();
        // Each pair is the channel code and the code the game sees: 3001 and 3002 give 5, 6002
        // gives 1, 2001 and 2002 give 3, and any other gives 10.
        int[][] codes = {{3001, 5}, {3002, 5}, {6002, 1}, {2001, 3}, {2002, 3}, {4000, 10}};
        for (int i = 0; i < codes.length; i++) {
            // Stale state is set first, so each failed login is shown to clear it.
            sdk.setPropStr("UIN", "stale");
            sdk.setLoginStat(1);
            // Alternates FAILED and ERROR; both are mapped the same way.
            channel.answerNext(i % 2 == 0 ? Answer.FAILED : Answer.ERROR, codes[i][0], "refused");
            sdk.login();
            assertEquals("code " + codes[i][0], "login " + codes[i][1], last());
            assertNull(sdk.getPropStr("UIN"));
            assertFalse(sdk.hasLogin());
        }
        // With no account, GSCPubCommon fails with its own code, which falls to the default 10.
        channel.setAccount(null, null, null, false);
        sdk.login();
        assertEquals("login 10", last());
    }

    @Test
    public void sessionIsTheAccountOnlyWhileLoggedIn() {
        assertEquals("", sdk.getLoginUid());
        // Before login the uid is empty and the session is the fixed "not_login".
        assertEquals("not_login", sdk.getLoginSession());
        login();
        assertEquals("10001", sdk.getLoginUid());
        assertEquals("tok-1", sdk.getLoginSession());
    }

    @Test
    public void accountInvalidatedByTheChannelLogsOut() {
        login();
        // GSCPubCommon calls the account listener, which the game sees as logout code 3 with its
        // props cleared.
        channel.invalidateAccount();
        assertEquals("logout 3", last());
        assertNull(sdk.getPropStr("UIN"));
        assertFalse(sdk.hasLogin());
    }

    @Test
    public void logoutStopsTheHeartbeatAndClearsProps() {
        login();
        sdk.logout();
        assertEquals("logout 0", last());
        // Logout stops the heartbeat once and clears SESSION.
        assertEquals(1, channelCalls("stopHeart").size());
        assertNull(sdk.getPropStr("SESSION"));
        assertFalse(sdk.hasLogin());
    }

    @Test
    public void logoutFailureOrErrorReportsOneAndKeepsTheAccount() {
        login();
        // A failure or an error both report 1, and the account stays signed in.
        channel.answerNext(Answer.FAILED, 7, "busy");
        sdk.logout();
        assertEquals("logout 1", last());
        channel.answerNext(Answer.ERROR, 8, "broken");
        sdk.logout();
        assertEquals("logout 1", last());
        assertEquals("10001", sdk.getLoginUid());
    }

    @Test
    public void queryMyAccountAnswersTheChannelsUid() {
        login();
        sdk.queryMyAccount();
        assertEquals("account 10001", last());
    }

    @Test
    public void queryMyAccountFailureGivesNoResult() {
        initWithoutSplash();
        sdk.queryMyAccount();
        // Not signed in, so GSCPubCommon.getUserInfo fails and no account result is added, leaving
        // only init's.
        assertEquals(Arrays.asList("init 0"), results);
    }
}
