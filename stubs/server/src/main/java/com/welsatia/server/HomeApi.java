/*
 * Stand-in for the app's backend (which can't be had): what the home screen's panels call besides
 * the video chat: a potential affiliate's application to become a paid host (a verified phone is
 * needed). The e-mail verification the home banner starts is ProfileApi's.
 */
package com.welsatia.server;

import com.google.gson.JsonObject;

import static com.welsatia.server.Rest.bool;

final class HomeApi {
    private HomeApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        // Potential (2) or rejected (4) affiliates with a verified phone become applicants (3).
        rest.route("POST", "affiliate-user/apply", true, c -> {
            JsonObject p = c.user.profile;
            boolean phone = bool(p, "is_phone_number_verified");
            if (c.user.userType != 2 && c.user.userType != 4) throw Rest.ApiError.invalid("not a potential affiliate");
            if (!phone) throw Rest.ApiError.invalid("phone number not verified");
            c.user.userType = 3;
            JsonObject o = new JsonObject();
            o.addProperty("uuid", c.user.uuid);
            o.addProperty("user_type", c.user.userType);
            return o;
        });
    }
}
