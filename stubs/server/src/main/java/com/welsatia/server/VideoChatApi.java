/*
 * Stand-in for the app's backend (which can't be had): the home dashboard's counts and the random
 * video chat. REST: analysis (who is online, who searches), the call's status check (credit),
 * its frames, the partner's profile. Socket: analysis_subscribe (then analysis_response on every
 * change), search_start (answered on search_start; a match is proposed on search_start too, with
 * the partner's VideoCallMatchModel), search_cancel, search_accept / search_reject (a seeded partner
 * answers as the test put it in the pool), search_call_end, video_call_disconnect_response when a
 * partner leaves, webrtc_signal (relayed; a seeded partner answers an offer), spend_credit_response
 * as a call spends credit, face_detect. Users match when each one's target gender and region fit
 * the other. All computed from State.
 */
package com.welsatia.server;

import static com.welsatia.server.Rest.bool;
import static com.welsatia.server.Rest.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class VideoChatApi {
    private VideoChatApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        rest.route("GET", "analysis", true, c -> {
            JsonArray online = new JsonArray(), pool = new JsonArray();
            for (State.User u : state.users.values()) {
                if (u == c.user) continue;
                if (state.online(u)) online.add(mainUserView(state, u));
                if (state.searching.containsKey(u.uuid)) pool.add(mainUserView(state, u));
            }
            JsonObject o = new JsonObject();
            o.add("online", online);
            o.add("pool", pool);
            o.add("map", new JsonArray());
            return o;
        });
        rest.route("POST", "video-call/check-status", true, c -> {
            State.Call call = state.calls.get(c.user.uuid);
            // The call's first status check (the media path is up) pays its first minute, each minute after that the next.
            if (call != null && call.started != 0 && (call.charged == 0 || System.currentTimeMillis() - call.charged >= 60_000)) charge(sockets, state, call);
            int price = state.settings.get("callCreditPerMinute").getAsInt();
            String reason = call == null || call.started == 0 ? "no call" : payer(c.user) && c.user.credit < price ? "not enough credit" : null;
            JsonObject status = new JsonObject();
            status.addProperty("forceClose", reason != null);
            status.addProperty("reason", reason);
            JsonObject o = new JsonObject();
            o.add("status", status);
            return o;
        });
        rest.route("POST", "video-call/first-frame", true, c -> {
            JsonObject frame = new JsonObject();
            for (String name : new String[]{"channelId", "screenshotType", "screenshotPeriod"}) frame.add(name, c.body.get(name));
            frame.addProperty("from", c.user.uuid);
            frame.addProperty("bytes", java.util.Base64.getMimeDecoder().decode(c.need("screenshot")).length);
            state.frames.add(frame);
            return AuthApi.one("status", true);
        });
        rest.route("GET", "video-call/remote-user/{id}", true, c -> {
            State.User u = state.users.get(c.path("id"));
            if (u == null) throw new Rest.ApiError(404, Rest.ApiError.BASE, "no user");
            JsonObject o = new JsonObject();
            o.addProperty("uuid", u.uuid);
            o.add("full_name", u.profile.get("full_name"));
            o.add("birthday", u.profile.get("birth_day"));
            o.addProperty("show_age", true);
            o.add("country", u.profile.get("country"));
            if (!u.photos.isEmpty()) o.add("profile_photo", state.photoView(u.photos.get(0)));
            o.add("gender", u.profile.get("gender"));
            o.addProperty("club", u.club);
            return o;
        });

        sockets.on("analysis_subscribe", (client, user, data) -> {
            if ("subscribe".equals(str(data, "type"))) state.analysisSubscribers.add(user.uuid);
            else state.analysisSubscribers.remove(user.uuid);
            JsonObject o = counts(state);
            o.addProperty("success", true);
            o.addProperty("timeStamp", System.currentTimeMillis());
            o.addProperty("userId", user.uuid);
            o.add("requestId", data.get("requestId"));
            o.add("type", data.get("type"));
            sockets.reply(client, "analysis_subscribe_response", o);
        });
        // A user who searches again leaves the match proposed to them; one in a call can't search.
        sockets.on("search_start", (client, user, data) -> {
            State.Call proposed = state.calls.get(user.uuid);
            if (proposed != null && proposed.started != 0) return;
            if (proposed != null) reject(sockets, state, proposed, user.uuid, data);
            JsonObject search = data.deepCopy();
            search.addProperty("userId", user.uuid);
            state.searching.put(user.uuid, search);
            JsonObject answer = search.deepCopy();
            answer.addProperty("success", true);
            answer.addProperty("timestamp", State.time(System.currentTimeMillis()));
            sockets.reply(client, "search_start", answer);
            match(sockets, state);
            tellCounts(sockets, state);
        });
        sockets.on("search_cancel", (client, user, data) -> {
            state.searching.remove(user.uuid);
            JsonObject o = data.deepCopy();
            o.addProperty("success", true);
            o.addProperty("timestamp", State.time(System.currentTimeMillis()));
            sockets.reply(client, "search_cancel_response", o);
            tellCounts(sockets, state);
        });
        sockets.on("search_accept", (client, user, data) -> {
            State.Call call = state.calls.get(user.uuid);
            if (call == null || call.started != 0) return;
            String other = call.partner(user.uuid);
            if (Boolean.FALSE.equals(state.seededAnswers.get(other))) {
                reject(sockets, state, call, other, data);
                return;
            }
            call.accepted.add(user.uuid);
            if (call.accepted.size() < 2) {
                JsonObject waiting = data.deepCopy();
                waiting.addProperty("success", true);
                waiting.addProperty("accepted", 0);
                sockets.reply(client, "search_accept_response", waiting);
                return;
            }
            State.User a = state.known(call.a), b = state.known(call.b);
            a.matches.remove(b.uuid);
            a.matches.add(0, b.uuid);
            b.matches.remove(a.uuid);
            b.matches.add(0, a.uuid);
            start(sockets, state, call, "search_accept_response");
        });
        // A reject after both accepted (the match screen stops on the way into the call) changes nothing.
        sockets.on("search_reject", (client, user, data) -> {
            State.Call call = state.calls.get(user.uuid);
            if (call != null && call.started == 0) reject(sockets, state, call, user.uuid, data);
        });
        sockets.on("search_call_end", (client, user, data) -> hangUp(sockets, state, user.uuid, data));
        sockets.on("webrtc_signal", (client, user, data) -> {
            State.User other = state.users.get(str(data, "otherUser"));
            if (other == null) return;
            if (other.connections > 0) {
                sockets.send(other.uuid, "webrtc_signal_response", data);
                return;
            }
            // A seeded partner (no client of its own) answers the offer of the call it is in.
            State.Call call = state.calls.get(user.uuid);
            if (!"offer".equals(str(data, "type")) || call == null || !call.partner(user.uuid).equals(other.uuid)) return;
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", other.uuid);
            answer.addProperty("otherUser", user.uuid);
            answer.addProperty("type", "answer");
            answer.addProperty("sdp", "v=0\r\no=- " + other.uuid.hashCode() + " 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                    + str(data, "sdp").substring(Math.max(0, str(data, "sdp").indexOf("m="))));
            answer.add("requestId", data.get("requestId"));
            answer.addProperty("timestamp", System.currentTimeMillis());
            sockets.reply(client, "webrtc_signal_response", answer);
        });
        sockets.on("face_detect", (client, user, data) -> {
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("timestamp", State.time(System.currentTimeMillis()));
            o.add("faceDetect", data.get("faceDetect"));
            sockets.reply(client, "face_detect_response", o);
            State.Call call = state.calls.get(user.uuid);
            if (call == null) return;
            JsonObject change = new JsonObject();
            change.add("faceDetect", data.get("faceDetect"));
            sockets.send(call.partner(user.uuid), "face_position_change", change);
        });
        sockets.onConnect.add(u -> tellCounts(sockets, state));
        sockets.onDisconnect.add(u -> {
            if (u.connections > 0) return;
            state.searching.remove(u.uuid);
            state.analysisSubscribers.remove(u.uuid);
            State.Call call = state.calls.get(u.uuid);
            // A direct call still rings for its callee while he is away: a push reaches him.
            if (call != null && !(call.started == 0 && call.caller != null && !call.caller.equals(u.uuid))) end(sockets, state, call, u.uuid, "disconnect");
            tellCounts(sockets, state);
        });
    }

    /** A seeded user (no client) joins the pool with its own profile's gender, preference and region, accepting a match or not. */
    static void enterPool(Sockets sockets, State state, String uuid, boolean accepts) {
        State.User u = state.known(uuid);
        JsonObject search = new JsonObject();
        search.addProperty("userId", u.uuid);
        search.add("gender", u.profile.get("gender"));
        search.add("targetGender", u.matchCondition.get("gender_preference"));
        search.add("region", u.profile.getAsJsonObject("country").get("alpha2"));
        if (u.matchCondition.has("country")) search.add("targetRegion", u.matchCondition.getAsJsonObject("country").get("alpha2"));
        state.searching.put(uuid, search);
        state.seededAnswers.put(uuid, accepts);
        match(sockets, state);
        tellCounts(sockets, state);
    }

    /** user ends the call (search_call_end's fields): both hear search_call_end_response. */
    static void hangUp(Sockets sockets, State state, String user, JsonObject data) {
        State.Call call = state.calls.get(user);
        if (call == null) return;
        JsonObject o = data.deepCopy();
        o.addProperty("success", true);
        o.addProperty("timestamp", State.time(System.currentTimeMillis()));
        o.addProperty("userId", user);
        o.addProperty("matchedUser", call.partner(user));
        for (String uuid : new String[]{call.a, call.b}) sockets.send(uuid, "search_call_end_response", o);
        end(sockets, state, call, user, "end");
    }

    /** Pairs searching users whose wishes fit each other both ways; each connected one hears its partner on search_start. */
    private static void match(Sockets sockets, State state) {
        List<String> pool = new ArrayList<>(state.searching.keySet());
        for (String a : pool)
            for (String b : pool) {
                if (a.equals(b) || !state.searching.containsKey(a) || !state.searching.containsKey(b)) continue;
                if (state.blockedEitherWay(a, b) || !fits(state.searching.get(a), state.searching.get(b))
                        || !fits(state.searching.get(b), state.searching.get(a))) continue;
                State.Call call = new State.Call();
                call.a = a;
                call.b = b;
                call.requestId = str(state.searching.get(a), "requestId");
                state.searching.remove(a);
                state.searching.remove(b);
                state.calls.put(a, call);
                state.calls.put(b, call);
                if (state.seededAnswers.getOrDefault(a, false)) call.accepted.add(a);
                if (state.seededAnswers.getOrDefault(b, false)) call.accepted.add(b);
                sockets.send(a, "search_start", matchView(state, state.known(b)));
                sockets.send(b, "search_start", matchView(state, state.known(a)));
            }
    }

    /** Whether the searcher wants the other: gender "both" or the other's, no region or the other's. */
    private static boolean fits(JsonObject searcher, JsonObject other) {
        String gender = str(searcher, "targetGender"), region = str(searcher, "targetRegion");
        return (gender == null || gender.equals("both") || gender.equals(str(other, "gender")))
                && (region == null || region.isBlank() || region.equalsIgnoreCase(str(other, "region")));
    }

    /** rejecter turns the match down: both hear search_reject_response; a seeded user goes back to the pool. */
    private static void reject(Sockets sockets, State state, State.Call call, String rejecter, JsonObject data) {
        state.calls.remove(call.a);
        state.calls.remove(call.b);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("timestamp", State.time(System.currentTimeMillis()));
        o.addProperty("userId", rejecter);
        o.addProperty("matchedUser", call.partner(rejecter));
        o.add("requestId", data.get("requestId"));
        for (String uuid : new String[]{call.a, call.b}) {
            sockets.send(uuid, "search_reject_response", o);
            if (state.seededAnswers.containsKey(uuid)) enterPool(sockets, state, uuid, state.seededAnswers.get(uuid));
        }
    }

    /** Both accepted: the call starts (WebRTC, a connected user calls); both hear event (search_ or direct_call_accept_response). */
    static void start(Sockets sockets, State state, State.Call call, String event) {
        State.User a = state.known(call.a), b = state.known(call.b);
        call.started = System.currentTimeMillis();
        call.caller = a.connections > 0 ? a.uuid : b.uuid;
        State.Conversation v = state.conversationOf(a.uuid, b.uuid);
        if (v == null) state.conversations.add(v = new State.Conversation(a.uuid, b.uuid));
        call.conversationId = v.id;
        JsonObject rtm = new JsonObject(), face = new JsonObject(), turn = new JsonObject();
        rtm.addProperty(a.uuid, "1");
        rtm.addProperty(b.uuid, "2");
        face.addProperty("active", bool(state.settings, "callFaceCheck"));
        turn.add("iceServers", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("timestamp", State.time(call.started));
        o.addProperty("accepted", 1);
        o.addProperty("channelId", call.channelId);
        o.addProperty("providerToken", State.secret());
        o.add("rtmUids", rtm);
        o.addProperty("requestId", call.requestId);
        o.addProperty("caller", call.caller);
        o.addProperty("called", call.partner(call.caller));
        o.addProperty("conversationId", call.conversationId);
        o.add("faceDetect", face);
        o.add("screenshotIntervals", state.settings.get("callScreenshotSeconds").deepCopy());
        o.addProperty("provider", "webrtc");
        o.add("turnCredentials", turn);
        for (State.User u : new State.User[]{a, b}) {
            JsonObject mine = o.deepCopy();
            mine.addProperty("userId", u.uuid);
            mine.addProperty("matchedUser", call.partner(u.uuid));
            mine.addProperty("otherUser", call.partner(u.uuid));
            sockets.send(u.uuid, event, mine);
        }
    }

    /** The call's next minute: each paying user spends the price (or runs out) and hears spend_credit_response. */
    private static void charge(Sockets sockets, State state, State.Call call) {
        call.charged = System.currentTimeMillis();
        int price = state.settings.get("callCreditPerMinute").getAsInt();
        for (String uuid : new String[]{call.a, call.b}) {
            State.User u = state.known(uuid);
            if (!payer(u)) continue;
            int old = u.credit;
            if (u.credit >= price) u.credit -= price;
            JsonObject o = new JsonObject();
            o.addProperty("oldCredit", old);
            o.addProperty("currentCredit", u.credit);
            o.addProperty("matchedUser", call.partner(uuid));
            o.addProperty("isFree", false);
            o.addProperty("error", old < price ? "not enough credit" : null);
            o.addProperty("matchedUserCredit", state.known(call.partner(uuid)).credit);
            sockets.send(uuid, "spend_credit_response", o);
        }
    }

    /** Normal users pay for calls; affiliates (paid hosts) don't. */
    private static boolean payer(State.User u) {
        return u.userType == 0;
    }

    /** The call is over (leaver ended it or left): the partner hears video_call_disconnect_response. */
    static void end(Sockets sockets, State state, State.Call call, String leaver, String type) {
        state.calls.remove(call.a);
        state.calls.remove(call.b);
        String other = call.partner(leaver);
        JsonObject o = new JsonObject();
        o.addProperty("userId", other);
        o.addProperty("matchedUser", leaver);
        o.addProperty("type", type);
        sockets.send(other, "video_call_disconnect_response", o);
    }

    /** AnalysisResponse: how many users are online, how many search. */
    private static JsonObject counts(State state) {
        int online = 0;
        for (State.User u : state.users.values()) if (state.online(u)) online++;
        JsonObject o = new JsonObject();
        o.addProperty("onlineCount", online);
        o.addProperty("poolCount", state.searching.size());
        return o;
    }

    private static void tellCounts(Sockets sockets, State state) {
        for (String uuid : state.analysisSubscribers) sockets.send(uuid, "analysis_response", counts(state));
    }

    /** MainUserModel */
    private static JsonObject mainUserView(State state, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", u.uuid);
        o.add("full_name", u.profile.get("full_name"));
        o.add("birthday", u.profile.get("birth_day"));
        if (!u.photos.isEmpty()) o.addProperty("profile_photo", state.mediaUrl(u.photos.get(0)));
        return o;
    }

    /** VideoCallMatchModel: the partner a match proposes. */
    static JsonObject matchView(State state, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.uuid);
        o.add("fullName", u.profile.get("full_name"));
        o.add("birthday", u.profile.get("birth_day"));
        o.add("country", u.profile.getAsJsonObject("country").get("alpha2"));
        if (!u.photos.isEmpty()) o.add("profilePhoto", state.photoView(u.photos.get(0)));
        o.add("gender", u.profile.get("gender"));
        o.addProperty("club", u.club);
        return o;
    }
}
