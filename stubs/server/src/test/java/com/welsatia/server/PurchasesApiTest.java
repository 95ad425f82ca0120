package com.welsatia.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;

/** The rules purchases, rewards and payouts rest on: verified receipts credited once, the reward's week, the payout's threshold and accounts. */
public class PurchasesApiTest extends ServerTest {
    private static int status(JsonObject answer) {
        return answer.getAsJsonObject("meta").get("statusCode").getAsInt();
    }

    private static String credit(String productId, String purchaseToken) {
        return "{\"platform\":\"android\",\"selectedProduct\":\"" + productId + "\",\"receipt\":{\"packageName\":\"com.welsatia\",\"productId\":\""
                + productId + "\",\"purchaseToken\":\"" + purchaseToken + "\"}}";
    }

    @Test
    public void aReceiptIsCreditedOnceAndOnlyWhenTheStoreRecordedItsProduct() throws Exception {
        String anna = token("anna");
        assertEquals(422, status(call(anna, "POST", "credit", credit("com.welsatia.coin_5000", "t-1"))));
        state.storePurchase("t-1", "com.welsatia.coin_2000");
        assertEquals(422, status(call(anna, "POST", "credit", credit("com.welsatia.coin_5000", "t-1"))));
        assertEquals(2000, call(anna, "POST", "credit", credit("com.welsatia.coin_2000", "t-1")).getAsJsonObject("body").get("current_credit").getAsInt());
        assertEquals(422, status(call(anna, "POST", "credit", credit("com.welsatia.coin_2000", "t-1"))));
        assertEquals(2000, state.users.get("u-anna").credit);
    }

    @Test
    public void theDailyRewardRunsSevenDaysAndStartsOverAfterABreak() throws Exception {
        String tom = token("tom");
        State.User u = state.users.get("u-tom");
        u.rewardDay = 7;
        u.rewardClaimedAt = System.currentTimeMillis() - 25 * 3_600_000L;
        assertEquals(1, call(tom, "GET", "me/daily-reward", null).getAsJsonObject("body").get("current_day").getAsInt());
        u.rewardDay = 3;
        assertEquals(5, call(tom, "POST", "me/daily-reward", null).getAsJsonObject("body").get("current_day").getAsInt());
        assertEquals(25, u.credit);
        u.rewardClaimedAt = System.currentTimeMillis() - 49 * 3_600_000L;
        assertEquals(1, call(tom, "GET", "me/daily-reward", null).getAsJsonObject("body").get("current_day").getAsInt());
    }

    @Test
    public void aPayoutNeedsTheThresholdAndOneOfTheUsersOwnAccounts() throws Exception {
        String marc = token("marc"), anna = token("anna");
        String account = "{\"form\":\"f-sepa\",\"primary\":true,\"name\":\"Savings\",\"country\":\"ES\",\"payload\":{\"account_holder_name\":\"Marc\"%s}}";
        assertEquals(422, status(call(marc, "POST", "earn/bank-accounts/v2", String.format(account, ""))));
        String id = call(marc, "POST", "earn/bank-accounts/v2", String.format(account, ",\"iban\":\"ES91\""))
                .getAsJsonObject("body").get("id").getAsString();
        String request = "{\"bankAccountv2\":\"" + id + "\"}";
        assertEquals(422, status(call(marc, "POST", "earn/payment-request", request)));
        state.users.get("u-marc").earnedAmount = 1000;
        assertEquals(404, status(call(anna, "POST", "earn/payment-request", request)));
        assertEquals(true, call(marc, "POST", "earn/payment-request", request).getAsJsonObject("body").get("status").getAsBoolean());
        assertEquals(0, state.users.get("u-marc").earnedAmount, 0);
        assertEquals(3, state.users.get("u-marc").transactions.size());
    }
}
