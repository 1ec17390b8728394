/*
 * Checks how SdkBilibili builds the pay map and pays a checked order through GSCPubCommon.pay.
 * Game money comes from the first source that has a value. For web payments that is GAME_MONEY in
 * CHANNEL_EXT_INFO; otherwise it is yuanbao in the order's extend JSON, then the GAME_MONEY prop,
 * then price × exchange ratio. The tests also cover the totalFee in cents, fallbacks for body and
 * sign, the mapping from the pay answer to the order status, refusals before pay, and the single
 * role report on the first web payment.
 */
package com.netease.ntunisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gsc.pub.GSCPubCommon.Answer;
import com.netease.ntunisdk.base.OrderInfo;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The pay map and checkOrder through the channel's billing. */
public class PayTest extends ChannelTestBase {

    @Test
    public void payMapCarriesVersionAndGameMoney() {
        Map<String, String> map = sdk.getJfPaylMap(order("o-1"));
        assertEquals("2", map.get("pay_version"));
        // 6.0 yuan × exchange ratio 10 = 60.
        assertEquals("60", map.get("game_money"));
    }

    @Test
    public void payMapTakesGameMoneyFromTheFirstSourceThatHasIt() {
        OrderInfo order = order("o-1");
        order.setWebPayment(true);
        sdk.setPropStr("CHANNEL_EXT_INFO", "{\"GAME_MONEY\":\"70\"}");
        order.setExtendJson("{\"yuanbao\":\"80\"}");
        sdk.setPropStr("GAME_MONEY", "90");
        // A web payment takes GAME_MONEY from CHANNEL_EXT_INFO (70) ahead of yuanbao 80 and the
        // prop 90.
        assertEquals("70", sdk.getJfPaylMap(order).get("game_money"));
        order.setWebPayment(false);
        // Not a web payment, so CHANNEL_EXT_INFO is skipped and yuanbao from the extend JSON wins.
        assertEquals("80", sdk.getJfPaylMap(order).get("game_money"));
        order.setExtendJson("");
        // An empty extend JSON falls through to the GAME_MONEY prop.
        assertEquals("90", sdk.getJfPaylMap(order).get("game_money"));
        sdk.setPropStr("GAME_MONEY", "0");
        // A prop of "0" counts as absent, so the price gives 6.0 × 10 = 60.
        assertEquals("60", sdk.getJfPaylMap(order).get("game_money"));
        order.setProductCurrentPrice(0.05f);
        // 0.05 × 10 = 0.5, which comes out as 1.
        assertEquals("1", sdk.getJfPaylMap(order).get("game_money"));
    }

    @Test
    public void checkOrderPaysThroughTheChannel() {
        login();
        sdk.setPropStr("USERINFO_NAME", "Knight");
        OrderInfo order = order("o-1");
        order.setCount(2);
        order.setOrderDesc("two packs");
        channel.answerNext(Answer.SUCCESS, 0, null);
        sdk.checkOrder(order);
        // totalFee is price × count in cents: 6.0 × 2 = 12.00, so 1200. userName comes from the
        // channel's account and role from USERINFO_NAME; extensionInfo is the order id, notifyUrl
        // is empty and sign is the signature.
        assertEquals("pay uid=10001 userName=alice role=Knight serverId=3003 totalFee=1200 gameMoney=60"
                + " outTradeNo=o-1 subject=60 gems body=two packs extensionInfo=o-1 notifyUrl= sign=sig-o-1",
                channelCalls("pay ").get(0));
        // A successful pay sets status 2.
        assertEquals("order o-1 2", last());
    }

    @Test
    public void checkOrderTakesGameMoneyFromTheFirstSourceThatHasIt() {
        login();
        OrderInfo order = order("o-1");
        order.setWebPayment(true);
        // Here the values are JSON numbers rather than strings, and both are read.
        sdk.setPropStr("CHANNEL_EXT_INFO", "{\"GAME_MONEY\":70}");
        order.setExtendJson("{\"yuanbao\":80}");
        sdk.setPropStr("GAME_MONEY", "90");
        assertEquals("gameMoney=70", paidGameMoney(order));
        sdk.setPropStr("CHANNEL_EXT_INFO", "{}");
        // A web payment whose CHANNEL_EXT_INFO lacks GAME_MONEY pays 1, skipping yuanbao, the prop
        // and the price.
        assertEquals("gameMoney=1", paidGameMoney(order));
        order.setWebPayment(false);
        assertEquals("gameMoney=80", paidGameMoney(order));
        order.setExtendJson("");
        assertEquals("gameMoney=90", paidGameMoney(order));
        sdk.setPropStr("GAME_MONEY", "");
        // An empty prop falls through to price × ratio: 60.
        assertEquals("gameMoney=60", paidGameMoney(order));
        order.setExtendJson("{}");
        order.setProductCurrentPrice(0.05f);
        assertEquals("gameMoney=1", paidGameMoney(order));
    }

    @Test
    public void checkOrderFallsBackToSubjectAndEtcAndPaysInCents() {
        login();
        OrderInfo order = order("o-1");
        // With an empty signature, sign falls back to orderEtc; with no order description, body
        // falls back to the product name.
        order.setSignature("");
        order.setOrderEtc("etc-1");
        order.setProductCurrentPrice(0.99f);
        order.setCount(3);
        sdk.checkOrder(order);
        String pay = channelCalls("pay ").get(0);
        // 0.99 × 3 = 2.97 yuan, so 297 cents.
        assertTrue(pay, pay.contains(" totalFee=297 "));
        assertTrue(pay, pay.contains(" body=60 gems "));
        assertTrue(pay, pay.endsWith(" sign=etc-1"));
    }

    @Test
    public void checkOrderMapsThePayAnswerToTheStatus() {
        login();
        // Each row is answer, code, expected status: success gives 2, a failure with 1000 gives
        // 11, and any other failure or an error gives 3. The null row uses GSCPubCommon's own
        // failure code and also gives 3.
        Object[][] answers = {{Answer.SUCCESS, 0, 2}, {Answer.FAILED, 1000, 11}, {Answer.FAILED, 1001, 3},
                {Answer.ERROR, 1000, 3}, {null, 0, 3}};
        for (Object[] answer : answers) {
            // Null leaves the answer to GSCPubCommon, which for pay is a failure.
            if (answer[0] != null) {
                channel.answerNext((Answer) answer[0], (Integer) answer[1], "said");
            }
            OrderInfo order = order("o-1");
            sdk.checkOrder(order);
            // The message names the answer and code, so a failing row can be told apart.
            assertEquals(answer[0] + " " + answer[1], "order o-1 " + answer[2], last());
        }
    }

    @Test
    public void orderWhoseUidOrGameMoneyIsNotANumberFailsWithoutPaying() {
        initWithoutSplash();
        OrderInfo beforeLogin = order("o-1");
        // No uid before login, so the order fails with status 3 and this reason.
        sdk.checkOrder(beforeLogin);
        assertEquals("order o-1 3", last());
        assertEquals("get uid or game_money error", beforeLogin.getOrderErrReason());
        OrderInfo web = order("o-2");
        web.setWebPayment(true);
        // A web payment before login fails the same way.
        sdk.checkOrder(web);
        assertEquals("order o-2 3", last());
        sdk.login();
        OrderInfo badMoney = order("o-3");
        badMoney.setExtendJson("");
        // A GAME_MONEY that is not a number fails the order, because the extend JSON is empty and
        // the prop is read next.
        sdk.setPropStr("GAME_MONEY", "lots");
        sdk.checkOrder(badMoney);
        assertEquals("order o-3 3", last());
        // None of the three orders reached pay.
        assertTrue(channelCalls("pay ").isEmpty());
    }

    @Test
    public void firstWebPaymentOnlyReportsTheRoleEnteringTheServer() {
        login();
        sdk.setPropStr("USERINFO_NAME", "Knight");
        // A web payment that is not the first one sends notifyZone no more times.
        sdk.checkOrder(order("o-1"));
        assertTrue(channelCalls("notifyZone").isEmpty());
        OrderInfo web = order("o-2");
        web.setWebPayment(true);
        // The first web payment reports ENTER_SERVER once and leaves USERINFO_STAGE set to it; the
        // second sends no report.
        sdk.checkOrder(web);
        sdk.checkOrder(web);
        assertEquals(1, channelCalls("notifyZone").size());
        assertEquals("USERINFO_STAGE_ENTER_SERVER", sdk.getPropStr("USERINFO_STAGE"));
    }

    /** Places the order and tells the game money that the channel was asked to pay. */
    private String paidGameMoney(OrderInfo order) {
        sdk.checkOrder(order);
        List<String> pays = channelCalls("pay ");
        // Takes the last pay line, since the earlier orders' lines are still in the log, and keeps
        // only "gameMoney=N".
        return pays.get(pays.size() - 1).replaceAll(".* (gameMoney=\\d+) .*", "$1");
    }
}
