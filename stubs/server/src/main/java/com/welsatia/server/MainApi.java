/*
 * Stand-in for the app's backend (which can't be had): what the main screen (MainActivity and its
 * view model) calls: the credit, the unread notification counts and mark-as-read, the count of users
 * who favorited the user, the notification settings, the install's push token, the Play Integrity
 * token and the ad campaign. The socket pushes the main screen listens for (free credit, chat
 * reward, user type) are sent by StubServer's hooks.
 */
package com.welsatia.server;

final class MainApi {
    private MainApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        rest.route("GET", "credit", true, c -> State.creditView(c.user));
        rest.route("GET", "me/notifications/unread-counts", true, c -> State.unreadCountView(c.user));
        // ObjectBodyResponse takes any body: the counts after the marking.
        rest.route("POST", "me/notifications/mark-as-read", true, c -> {
            State.markRead(c.user, c.need("type"));
            return State.unreadCountView(c.user);
        });
        rest.route("GET", "me/associated-user/favorited-users/likes/count", true, c -> state.favoritedCountView(c.user));
        // The user's match condition: the location the app resends, a gender preference, a country (alpha2).
        rest.route("PATCH", "me/match-condition", true, c -> {
            com.google.gson.JsonObject m = c.user.matchCondition;
            for (String name : new String[]{"latitude", "longitude"})
                if (c.body.has(name) && !c.body.get(name).isJsonNull()) m.add(name, c.body.get(name));
            if (c.str("genderPreference") != null) m.addProperty("gender_preference", c.str("genderPreference"));
            // The region dialog's first row sends "global": a search in every country.
            if ("global".equals(c.str("country"))) m.remove("country");
            else if (c.str("country") != null) m.add("country", state.country(c.str("country")));
            return state.matchConditionView(c.user);
        });
        rest.route("GET", "me/notification-setting", true, c -> State.notificationSettingView(c.user));
        rest.route("PATCH", "me/notification-setting", true, c -> {
            State.updateNotificationSetting(c.user, c.body);
            return State.notificationSettingView(c.user);
        });
        // An install registers before its user signs in; postFcmToken has no return type: the app discards the body.
        rest.route("POST", "app-install", false, c -> {
            // Without notifications (or a token) the app sends an empty one: no install to register.
            String token = c.str("fcmToken");
            if (token != null && !token.isBlank()) state.installs.add(token);
            return null;
        });
        rest.route("POST", "play-integrity", true, c -> {
            c.user.integrityToken = c.need("token");
            c.user.integrityPackage = c.str("packageName");
            return AuthApi.one("status", true);
        });
        rest.route("POST", "ad-campaign-sync", true, c -> {
            c.user.adCampaign = c.str("adCampaign");
            return AuthApi.one("status", true);
        });
    }
}
