/*
 * Stand-in for the app's backend (which can't be had): purchases and rewards. The store's products
 * (consumable credits, subscriptions) and the club's packages; a purchase's receipt, verified
 * against the store's record of paid purchases, credits the product once (GET credit is MainApi's;
 * a paid subscription, for which the app sends no receipt, when the store tells of it: State.storeSubscription);
 * the daily reward, one a day over seven days, from config.daily_rewards.
 */
package com.welsatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welsatia.server.Rest.ApiError;

final class PurchasesApi {
    private static final long DAY = 86_400_000L;

    private PurchasesApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        // A subscriber is offered no subscription.
        rest.route("GET", "products", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement p : state.products)
                if (!"1".equals(c.query("isSubscriber")) || !"subscription".equals(p.getAsJsonObject().get("type").getAsString())) list.add(p);
            return list;
        });
        rest.route("GET", "club-packages", true, c -> state.clubPackages);
        rest.route("POST", "credit", true, c -> {
            JsonObject receipt = c.body.getAsJsonObject("receipt");
            String token = receipt == null || receipt.get("purchaseToken") == null || receipt.get("purchaseToken").isJsonNull()
                    ? null : receipt.get("purchaseToken").getAsString();
            String productId = token == null ? null : state.storePurchases.get(token);
            if (productId == null || !productId.equals(receipt.get("productId").getAsString()))
                throw ApiError.invalid("the store holds no paid purchase for this receipt");
            if (!state.storePurchases.remove(token, productId)) throw ApiError.invalid("receipt already used");
            c.user.receipts.add(token);
            return credit(state, c.user, productId);
        });
        rest.route("GET", "me/daily-reward", true, c -> rewardView(state, c.user));
        rest.route("POST", "me/daily-reward", true, c -> {
            State.User u = c.user;
            if (!rewardDue(u)) throw ApiError.invalid("the next daily reward is not due yet");
            int day = nextRewardDay(state, u);
            for (JsonElement r : state.config.getAsJsonObject("daily_rewards").getAsJsonArray("rewards"))
                if (r.getAsJsonObject().get("day").getAsInt() == day) u.credit += r.getAsJsonObject().get("reward").getAsInt();
            u.rewardDay = day;
            u.rewardClaimedAt = System.currentTimeMillis();
            return rewardView(state, u);
        });
    }

    /** A paid product credited to u: its coins, and a subscription's club. */
    static JsonObject credit(State state, State.User u, String productId) {
        JsonObject product = product(state, productId);
        JsonObject o = new JsonObject();
        o.addProperty("old_credit", u.credit);
        int coins = product.get("credit").getAsInt();
        u.credit += coins;
        u.purchasedCoins += coins;
        if (product.has("club")) u.club = product.get("club").getAsString();
        o.addProperty("current_credit", u.credit);
        o.addProperty("purchased_coins", coins);
        o.addProperty("club", u.club);
        return o;
    }

    static JsonObject product(State state, String productId) {
        for (JsonElement p : state.products)
            if (p.getAsJsonObject().get("product").getAsString().equals(productId)) return p.getAsJsonObject();
        throw ApiError.invalid("unknown product " + productId);
    }

    static boolean rewardDue(State.User u) {
        return u.rewardDay == 0 || System.currentTimeMillis() >= u.rewardClaimedAt + DAY;
    }

    /** The day to claim next: after day 7, or once break_time hours passed without a claim, day 1 again. */
    static int nextRewardDay(State state, State.User u) {
        long breakTime = state.config.getAsJsonObject("daily_rewards").get("break_time").getAsLong() * 3_600_000L;
        if (u.rewardDay == 0 || System.currentTimeMillis() > u.rewardClaimedAt + breakTime) return 1;
        return u.rewardDay % 7 + 1;
    }

    /** DailyRewardModel */
    static JsonObject rewardView(State state, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("current_day", nextRewardDay(state, u));
        o.addProperty("current_credit", u.credit);
        o.addProperty("new_reward_date", State.time(u.rewardDay == 0 ? System.currentTimeMillis() : u.rewardClaimedAt + DAY));
        o.addProperty("right_to_reward", rewardDue(u));
        return o;
    }
}
