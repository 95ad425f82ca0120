/*
 * Stand-in for the app's backend (which can't be had): what the activity log and the settings
 * screens call: the notification list (a page, delete one, delete all), the affiliate balance, the
 * blocked users (list, unblock), the user's complaints, the pass code (PATCH me/profile), removing
 * or hiding the account (DELETE auth) and the feedback survey.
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
            for (String uuid : page(new ArrayList<>(c.user.blocked), c)) {
                State.User b = state.users.get(uuid);
                if (b != null) list.add(blockedView(state, b));
            }
            return list;
        });
        rest.route("DELETE", "me/associated-user/blocked-users", true, c -> AuthApi.one("success", c.user.blocked.remove(c.need("uuid"))));
        rest.route("GET", "complaints/v2", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject complaint : page(c.user.complaints, c)) {
                JsonObject o = complaint.deepCopy();
                State.User against = state.users.get(complaint.get("user").getAsString());
                if (against != null) {
                    o.add("full_name", against.profile.get("full_name"));
                    if (!against.photos.isEmpty()) o.add("profile_photo", state.photoView(against.photos.get(0)));
                }
                o.addProperty("created_at", State.time(c.user.createdAt));
                list.add(o);
            }
            return list;
        });
        // The pass code of the app lock; answers ProfileModel as auth/me's profile.
        rest.route("PATCH", "me/profile", true, c -> {
            if (c.body.has("passCode")) c.user.passCode = c.str("passCode");
            return state.profileView(c.user);
        });
        // remove: the account and its sessions go; hide: the account stays, hidden from others.
        rest.route("DELETE", "auth", true, c -> {
            String how = c.need("state");
            if (how.equals("remove")) {
                state.users.remove(c.user.uuid);
                state.tokens.values().removeIf(t -> t.uuid.equals(c.user.uuid));
            } else if (how.equals("hide")) {
                c.user.hidden = true;
            } else {
                throw ApiError.invalid("unknown state " + how);
            }
            return AuthApi.one("success", true);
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
            user.addProperty("hidden", from.hidden);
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
        o.addProperty("hidden", b.hidden);
        o.addProperty("club", b.club);
        return o;
    }
}
