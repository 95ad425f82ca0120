/*
 * Stand-in for the app's backend (which can't be had): what the activity log and the settings
 * screens call: the notification list (a page, delete one, delete all), the affiliate balance, the
 * blocked users' list, the user's complaints, the documents and the feedback survey (unblocking and
 * filing a complaint are MessagingApi's, the pass code ProfileApi's, removing or hiding the account AuthApi's).
 */
package com.welsatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsatia.server.Rest.ApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SettingsApi {
    /** Items per page of the paged lists. */
    static final int PAGE = 20;

    private SettingsApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        rest.route("GET", "me/notifications", true, c -> {
            List<State.Notification> newest = new ArrayList<>(c.user.notifications);
            Collections.reverse(newest);
            JsonArray list = new JsonArray();
            for (State.Notification n : page(newest, c)) list.add(notificationView(state, n));
            return list;
        });
        rest.route("DELETE", "me/notifications", true, c -> {
            c.user.notifications.clear();
            return AuthApi.one("success", true);
        });
        rest.route("DELETE", "me/notifications/{id}", true, c -> {
            if (!c.user.notifications.removeIf(n -> n.id.equals(c.path("id")))) throw new ApiError(404, ApiError.BASE, "no notification " + c.path("id"));
            return AuthApi.one("success", true);
        });
        rest.route("GET", "earn/balance", true, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("amount", c.user.earnedAmount);
            o.addProperty("count", c.user.earnedCount);
            return o;
        });
        rest.route("GET", "me/associated-user/blocked-users", true, c -> {
            JsonArray list = new JsonArray();
            List<State.User> blocked = new ArrayList<>();
            for (State.User b : state.users.values()) if (state.blocked(c.user.uuid, b.uuid)) blocked.add(b);
            for (State.User b : page(blocked, c)) list.add(blockedView(state, b));
            return list;
        });
        rest.route("GET", "complaints/v2", true, c -> {
            JsonArray list = new JsonArray();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject filed : state.complaints) if (filed.get("from").getAsString().equals(c.user.uuid)) mine.add(filed);
            for (JsonObject complaint : page(mine, c)) {
                JsonObject o = new JsonObject();
                o.add("id", complaint.get("id"));
                o.add("status", complaint.get("status"));
                for (var r : state.complaintReasons.getAsJsonArray(complaint.get("type").getAsString()))
                    if (r.getAsJsonObject().get("id").equals(complaint.get("complaintId"))) o.add("reason", r.getAsJsonObject().get("text"));
                State.User against = state.users.get(complaint.get("complainedAgainst").getAsString());
                if (against != null) {
                    o.add("full_name", against.profile.get("full_name"));
                    if (!against.photos.isEmpty()) o.add("profile_photo", state.photoView(against.photos.get(0)));
                }
                o.addProperty("created_at", State.time(complaint.get("created").getAsLong()));
                list.add(o);
            }
            return list;
        });
        // The documents under pages_url (the server's root) that the document viewer opens, each by its name.
        for (var page : state.pages.entrySet()) rest.route("GET", page.getKey(), false, c -> new Rest.Raw("text/html; charset=utf-8",
                ("<html><body><h1>" + page.getValue().getAsString() + "</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        rest.route("POST", "give-feedback", true, c -> {
            if (!c.body.has("rate")) throw ApiError.invalid("rate is required");
            c.user.feedback.add(c.body.deepCopy());
            return AuthApi.one("status", true);
        });
    }

    /** The page the query asks for (1 when none), PAGE items each. */
    static <T> List<T> page(List<T> all, Rest.Call c) {
        int page = c.query("page") == null ? 1 : Math.max(1, Integer.parseInt(c.query("page")));
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    /** NotificationListModel; its user is NotificationUserModel (empty when no user sent it). */
    static JsonObject notificationView(State state, State.Notification n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("type", n.type);
        JsonObject user = new JsonObject();
        State.User from = n.from == null ? null : state.users.get(n.from);
        if (from != null) {
            user.addProperty("uuid", from.uuid);
            user.add("full_name", from.profile.get("full_name"));
            if (!from.photos.isEmpty()) user.add("profile_photo", state.photoView(from.photos.get(0)));
            user.add("hidden", from.profile.get("hidden"));
            user.addProperty("club", from.club);
            user.addProperty("created_at", State.time(from.createdAt));
            user.addProperty("updated_at", State.time(from.createdAt));
        }
        o.add("user", user);
        if (n.additionalData != null) o.add("additionalData", n.additionalData);
        o.addProperty("created_at", State.time(n.createdAt));
        return o;
    }

    /** BlockedUserModel */
    static JsonObject blockedView(State state, State.User b) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", b.uuid);
        o.add("full_name", b.profile.get("full_name"));
        o.add("birthday", b.profile.get("birth_day"));
        o.addProperty("show_age", String.valueOf(!b.profile.has("show_age") || b.profile.get("show_age").getAsBoolean()));
        o.add("country", b.profile.get("country"));
        if (!b.photos.isEmpty()) o.add("profile_photo", state.photoView(b.photos.get(0)));
        o.add("hidden", b.profile.get("hidden"));
        o.addProperty("club", b.club);
        return o;
    }
}
