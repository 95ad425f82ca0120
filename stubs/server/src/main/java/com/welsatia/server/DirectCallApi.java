/*
 * Stand-in for the app's backend (which can't be had): direct calls between two users. Socket:
 * direct_call_start (the caller needs config direct_call_min_coin credits, an affiliate's callee too
 * unless the caller forces the call; the callee hears direct_call_notification_response),
 * direct_call_accept (the call starts as a random chat's does, both hear direct_call_accept_response),
 * direct_call_reject, direct_call_missed and direct_call_end (both hear the *_response; an
 * unanswered call leaves the callee a missedCall notification). REST: callkit/reject, the callee's
 * decline from the push. A direct call is one of State.calls, as a random chat's; a seeded user
 * (no client) calls or answers through StubServer's hooks. All computed from State.
 */
package com.welsatia.server;

import static com.welsatia.server.Rest.bool;
import static com.welsatia.server.Rest.str;

import com.google.gson.JsonObject;

final class DirectCallApi {
    private DirectCallApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        sockets.on("direct_call_start", (client, user, data) -> {
            JsonObject o = start(sockets, state, user, str(data, "otherUser"), str(data, "requestId"), bool(data, "force"));
            if (o != null) sockets.reply(client, "direct_call_start_response", o);
        });
        sockets.on("direct_call_accept", (client, user, data) -> {
            State.Call call = ringing(state, user.uuid, str(data, "otherUser"));
            if (call != null && call.b.equals(user.uuid)) VideoChatApi.start(sockets, state, call, "direct_call_accept_response");
            else sockets.reply(client, "direct_call_accept_response", answer(user.uuid, str(data, "otherUser"), str(data, "requestId"), false));
        });
        sockets.on("direct_call_reject", (client, user, data) -> close(sockets, state, user.uuid, str(data, "otherUser"), "direct_call_reject_response", client));
        sockets.on("direct_call_missed", (client, user, data) -> close(sockets, state, user.uuid, str(data, "otherUser"), "direct_call_missed_response", client));
        sockets.on("direct_call_end", (client, user, data) -> {
            State.Call call = state.calls.get(user.uuid);
            if (call != null && call.started != 0 && call.partner(user.uuid).equals(str(data, "otherUser"))) {
                for (String uuid : new String[]{call.a, call.b}) sockets.send(uuid, "direct_call_end_response", answer(user.uuid, call.partner(user.uuid), call.requestId, true));
                VideoChatApi.end(sockets, state, call, user.uuid, "end");
            } else close(sockets, state, user.uuid, str(data, "otherUser"), "direct_call_end_response", client);
        });
        rest.route("POST", "callkit/reject", true, c -> {
            State.Call call = ringing(state, c.user.uuid, c.str("otherUser"));
            if (call == null || !call.b.equals(c.user.uuid)) throw new Rest.ApiError(404, Rest.ApiError.BASE, "no call from " + c.str("otherUser"));
            close(sockets, state, c.user.uuid, call.a, "direct_call_reject_response", null);
            return AuthApi.one("status", true);
        });
    }

    /**
     * caller calls otherUser: direct_call_start_response's answer, or null when the callee is busy
     * (the caller hears direct_call_reject_response, as from a busy callee's app). The callee hears
     * direct_call_notification_response; returns the answer for a seeded caller too.
     */
    static JsonObject start(Sockets sockets, State state, State.User caller, String otherUser, String requestId, boolean force) {
        State.User callee = otherUser == null ? null : state.users.get(otherUser);
        JsonObject o = answer(caller.uuid, otherUser, requestId, true);
        int min = state.config.get("direct_call_min_coin").getAsInt();
        String error = callee == null || callee == caller || state.blockedEitherWay(caller.uuid, callee.uuid) ? "user not found"
                : caller.userType == 0 && caller.credit < min ? "not enough credit"
                : caller.userType != 0 && callee.userType == 0 && callee.credit < min && !force ? "user does not have enough credits" : null;
        o.addProperty("otherUserAvailable", callee != null && state.online(callee));
        o.addProperty("ack", true);
        if (error != null) {
            JsonObject detail = new JsonObject();
            detail.addProperty("error", error);
            o.addProperty("success", false);
            o.add("errorDetail", detail);
            return o;
        }
        if (state.calls.containsKey(callee.uuid) || state.calls.containsKey(caller.uuid)) {
            sockets.send(caller.uuid, "direct_call_reject_response", answer(callee.uuid, caller.uuid, requestId, true));
            return null;
        }
        State.Call call = new State.Call();
        call.a = caller.uuid;
        call.b = callee.uuid;
        call.caller = caller.uuid;
        call.requestId = requestId;
        state.calls.put(call.a, call);
        state.calls.put(call.b, call);
        JsonObject notification = new JsonObject();
        notification.addProperty("type", "direct_call_start");
        notification.add("caller", callerView(state, caller, callee));
        sockets.send(callee.uuid, "direct_call_notification_response", notification);
        return o;
    }

    /** The call user rings or is rung by with other, not yet answered, or null. */
    static State.Call ringing(State state, String user, String other) {
        State.Call call = state.calls.get(user);
        return call != null && call.started == 0 && call.partner(user).equals(other) ? call : null;
    }

    /** user closes the ringing call with other (declined, missed or cancelled): both hear event; the callee keeps a missed call unless he declined. */
    static void close(Sockets sockets, State state, String user, String other, String event, com.corundumstudio.socketio.SocketIOClient client) {
        State.Call call = other == null ? null : ringing(state, user, other);
        if (call == null) {
            if (client != null) sockets.reply(client, event, answer(user, other, null, false));
            return;
        }
        state.calls.remove(call.a);
        state.calls.remove(call.b);
        if (!event.equals("direct_call_reject_response")) state.addNotification(call.b, "missedCall", call.a);
        for (String uuid : new String[]{call.a, call.b}) sockets.send(uuid, event, answer(user, other, call.requestId, true));
    }

    /** DirectCallRejectModel / MissedModel / EndModel / StartModel's shared fields. */
    private static JsonObject answer(String user, String other, String requestId, boolean success) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("timestamp", State.time(System.currentTimeMillis()));
        o.addProperty("userId", user);
        o.addProperty("otherUser", other);
        o.addProperty("requestId", requestId);
        return o;
    }

    /** DirectCallCallerModel: who calls. */
    static JsonObject callerView(State state, State.User u, State.User called) {
        JsonObject o = VideoChatApi.matchView(state, u);
        o.addProperty("caller", u.uuid);
        o.addProperty("called", called.uuid);
        o.addProperty("createdAt", State.time(u.createdAt));
        o.addProperty("updatedAt", State.time(u.createdAt));
        return o;
    }
}
