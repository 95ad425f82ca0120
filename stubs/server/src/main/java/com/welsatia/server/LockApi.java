/*
 * Stand-in for the app's backend (which can't be had): the app lock and the support chat. The passcode
 * that PATCH me/profile (ProfileApi) sets (auth/me and the profile return it as pass_code), the forgotten passcode
 * mailed to the user, the UTM source of an affiliate link, and the LiveChat configuration (GET livechat)
 * the support chat opens with. The maintenance switch and the ban are hooks on State.
 */
package com.welsatia.server;

final class LockApi {
    private LockApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        rest.route("POST", "security/forgot-passcode", true, c -> {
            if (c.user.passCode != null) state.mail(c.user.email, c.user.passCode);
            return AuthApi.one("success", c.user.passCode != null);
        });
        rest.route("POST", "affiliate-user/utm-source", true, c -> {
            c.user.utmSource = c.need("utmSource");
            return state.loginView(c.user, c.token);
        });
        rest.route("GET", "livechat", true, c -> state.liveChatView(c.user));
    }
}
