/*
 * Stand-in for the app's backend (which can't be had): what the start (SplashActivity's chain)
 * fetches: configuration, the bad-words list, the club subscription; the media files that photo
 * and story URLs point at; and the socket heartbeat (last_online).
 */
package com.welsatia.server;

import com.google.gson.JsonObject;
import com.welsatia.server.Rest.ApiError;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

final class StartApi {
    private StartApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        rest.route("GET", "config", false, c -> {
            // The update flags compare the client's version (the clientVer header) with the
            // oldest version still served and the newest one released.
            String client = c.headers.getFirst("clientVer");
            JsonObject config = state.config.deepCopy();
            config.addProperty("force_update", older(client, state.settings.get("minAppVersion").getAsString()));
            config.addProperty("should_update", older(client, state.settings.get("latestAppVersion").getAsString()));
            return config;
        });
        rest.route("GET", "bad-words/bad-word.json", false,
                c -> new Rest.Raw("application/json", state.badWords.toString().getBytes(StandardCharsets.UTF_8)));
        rest.route("GET", "auth/club-subscription", true, c -> State.clubView(c.user));
        rest.route("GET", "media/{file}", false, c -> {
            if (state.uploads.containsKey(c.path("file"))) return state.uploads.get(c.path("file"));
            if (!state.knowsMedia(c.path("file"))) throw new ApiError(404, ApiError.BASE, "no such file");
            return new Rest.Raw("image/png", placeholder());
        });

        sockets.on("last_online", (client, user, data) -> {
            user.lastOnline = System.currentTimeMillis();
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("timestamp", State.time(user.lastOnline));
            answer.addProperty("userId", user.uuid);
            answer.add("requestId", data.get("requestId"));
            answer.addProperty("lastOnline", State.time(user.lastOnline));
            sockets.reply(client, "last_online_response", answer);
        });
    }

    /** Whether version a (dotted numbers, an unreadable part counts as oldest) comes before b; no a never does. */
    static boolean older(String a, String b) {
        if (a == null) return false;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : -1;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    /** Every photo and story shows the same shipped placeholder image. */
    private static byte[] placeholder() {
        try (InputStream in = StartApi.class.getResourceAsStream("/placeholder.png")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
