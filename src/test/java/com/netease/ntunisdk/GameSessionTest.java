/*
 * Checks what SdkBilibili does after init: role reports, exit, the lifecycle calls, the replies to
 * extended calls and the channel's fixed identity. Each test reads the results the game's
 * listeners got and the calls GSCPubCommon logged. Extended calls go through extend, which sends a
 * JSON request and parses the JSON after "extend " in the last result.
 */
package com.netease.ntunisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.gsc.pub.GSCPubCommon;
import com.gsc.pub.GSCPubCommon.Answer;
import com.netease.ntunisdk.base.SdkBase;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

/** Role report, exit view, exit, lifecycle, extended calls and the channel's identity. */
public class GameSessionTest extends ChannelTestBase {

    @Test
    public void roleReportForwardsCreateRoleAndEnterServer() {
        initWithoutSplash();
        sdk.setPropStr("USERINFO_UID", "r-42");
        sdk.setPropStr("USERINFO_NAME", "Knight");
        sdk.setPropStr("USERINFO_HOSTNAME", "East");
        sdk.setPropStr("USERINFO_STAGE", "USERINFO_STAGE_CREATE_ROLE");
        sdk.upLoadUserInfo();
        // Exactly one createRole, with the name before the uid.
        assertEquals(Arrays.asList("createRole roleName=Knight roleUid=r-42"), channelCalls("createRole"));
        sdk.setPropStr("USERINFO_STAGE", "USERINFO_STAGE_ENTER_SERVER");
        sdk.upLoadUserInfo();
        // serverId comes from the SERVER_ID prop set in ChannelTestBase, serverName from
        // USERINFO_HOSTNAME.
        assertEquals(Arrays.asList("notifyZone serverId=3003 serverName=East roleUid=r-42 roleName=Knight"),
                channelCalls("notifyZone"));
    }

    @Test
    public void otherRoleStagesAreIgnored() {
        initWithoutSplash();
        // A stage that is neither CREATE_ROLE nor ENTER_SERVER must send nothing to the channel.
        sdk.setPropStr("USERINFO_STAGE", "USERINFO_STAGE_LEVEL_UP");
        sdk.upLoadUserInfo();
        assertTrue(channelCalls("createRole").isEmpty());
        assertTrue(channelCalls("notifyZone").isEmpty());
    }

    @Test
    public void confirmedExitViewFinishesTheActivityAndEndsTheProcess() {
        initWithoutSplash();
        // GSCPubCommon.exit confirms at once, so finishing and the kill request both happen before
        // openExitView returns.
        sdk.openExitView();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitClearsPropsAndDestroysTheHeartbeatOnlyAfterALogin() {
        initWithoutSplash();
        // Before a login, exit must not call appDestroy.
        sdk.exit();
        assertTrue(channelCalls("appDestroy").isEmpty());
        sdk.login();
        sdk.exit();
        assertEquals(1, channelCalls("appDestroy").size());
        // After exit the UIN prop is cleared and hasLogin is false.
        assertNull(sdk.getPropStr("UIN"));
        assertFalse(sdk.hasLogin());
    }

    @Test
    public void lifecycleReachesTheChannelOnlyAfterALogin() {
        initWithoutSplash();
        sdk.sdkOnStop();
        sdk.sdkOnResume();
        // The prefix "app" covers appOffline, appOnline and appDestroy, so no lifecycle call
        // reaches the channel before login.
        assertTrue(channelCalls("app").isEmpty());
        sdk.login();
        sdk.sdkOnStop();
        sdk.sdkOnResume();
        // Offline comes before online, in call order, with the uid from ChannelTestBase's account.
        assertEquals(Arrays.asList("appOffline uid=10001", "appOnline uid=10001"), channelCalls("app"));
    }

    @Test
    public void extendedCallsGetTheChannelsAnswer() throws JSONException {
        login();
        assertEquals(true, extend("isLogin", "bilibili_sdk").getBoolean("logined"));
        // An empty channel name is still answered, unlike "other_sdk" in
        // extendedCallsThatGetNoReplyOrRespCodeOne.
        JSONObject realName = extend("isRealNameAuth", "");
        assertEquals(0, realName.getInt("respCode"));
        assertEquals("success", realName.getString("state"));
        // True because the account was set with realNameAuth and is signed in.
        assertEquals(true, realName.getBoolean("isRealNameAuth"));
        assertEquals(GSCPubCommon.CHANNEL_ID, extend("getChannelId", "bilibili_sdk").getString("sdkChannelId"));
        // appStop has no channel key and gives the game no reply; it only makes
        // GSCPubCommon.stopHeart run once.
        sdk.extendFunc("{\"methodId\":\"appStop\"}");
        assertEquals(1, channelCalls("stopHeart").size());
        // Makes only the next call fail, so isLogin's reply carries state "failed" and the code 9.
        channel.answerNext(Answer.FAILED, 9, "later");
        JSONObject failed = extend("isLogin", "bilibili_sdk");
        assertEquals("failed", failed.getString("state"));
        assertEquals(9, failed.getInt("code"));
    }

    @Test
    public void accountClosingReplyDependsOnEnabled() throws JSONException {
        login();
        JSONObject disabled = extend("closeAccountWithUserInfo", "bilibili_sdk");
        // The flag is the string "false", not a JSON boolean, and without a voucher there is no
        // voucherNo key.
        assertEquals("false", disabled.getString("isCloseSuccess"));
        assertEquals("The account close function is disabled.", disabled.getString("msg"));
        assertFalse(disabled.has("voucherNo"));
        channel.setAccountClosing(true);
        JSONObject closed = extend("closeAccountWithUserInfo", "bilibili_sdk");
        assertEquals("true", closed.getString("isCloseSuccess"));
        // The voucher is the uid, a dash and GSCPubCommon's trade counter, so only the prefix is
        // fixed.
        assertTrue(closed.getString("voucherNo").startsWith("10001-"));
    }

    @Test
    public void ntQueryMyAccountTurnsAwayGuests() throws JSONException {
        login();
        // Without a channel key this still runs, and the result goes to the query-account listener
        // rather than the extended-call listener.
        sdk.extendFunc("{\"methodId\":\"ntQueryMyAccount\"}");
        assertEquals("account 10001", last());
        // As a guest, the reply comes through the extended-call listener instead, with respCode 0
        // and guestNotAllow in the message.
        sdk.setLoginStat(SdkBase.GUEST);
        JSONObject reply = extend("ntQueryMyAccount", "bilibili_sdk");
        assertEquals(0, reply.getInt("respCode"));
        assertTrue(reply.getString("message").contains("guestNotAllow"));
    }

    @Test
    public void extendedCallsThatGetNoReplyOrRespCodeOne() throws JSONException {
        login();
        // An unknown method with the right channel is answered with respCode 1.
        assertEquals(1, extend("noSuchMethod", "bilibili_sdk").getInt("respCode"));
        int replies = results.size();
        // These three give no reply at all: unknown method without a channel, a different channel,
        // and text that is not JSON.
        sdk.extendFunc("{\"methodId\":\"noSuchMethod\"}");
        sdk.extendFunc("{\"methodId\":\"isLogin\",\"channel\":\"other_sdk\"}");
        sdk.extendFunc("not json");
        assertEquals(replies, results.size());
        // The other_sdk isLogin must not be forwarded to GSCPubCommon either.
        assertTrue(channelCalls("isLogin").isEmpty());
    }

    @Test
    public void channelIdentity() {
        assertEquals("bilibili_sdk", sdk.getChannel());
        assertEquals("5.6.1", sdk.getSDKVersion());
        assertEquals("5.6.1", sdk.getUniSDKVersion());
    }

    /** Sends an extended call and reads the reply that the game got. */
    private JSONObject extend(String methodId, String channelName) throws JSONException {
        sdk.extendFunc(new JSONObject().put("methodId", methodId).put("channel", channelName).toString());
        // The reply must be the last result, so a call that answers nothing fails here with that
        // result as the message.
        assertTrue(last(), last().startsWith("extend "));
        return new JSONObject(last().substring("extend ".length()));
    }
}
