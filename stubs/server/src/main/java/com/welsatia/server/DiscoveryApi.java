/*
 * Stand-in for the app's backend (which can't be had): what discovery calls. REST: nearby people
 * (distance from the stored locations, the filter's age, gender, type and photo rules, page 1 by
 * default), people online now (normal users and affiliates, by cursor), users ranked by credit,
 * the showcase's regions and their users, liking and unliking a user, a profile's texts to
 * translate. Socket: showcase_subscribe, after which the subscriber hears user_status_response when a
 * user comes online or goes away. All computed from State.
 */
package com.welsatia.server;

import static com.welsatia.server.Rest.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class DiscoveryApi {
    private DiscoveryApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        rest.route("GET", "peoples", true, c -> {
            double max = number(c.query("distance[value]"), 500) * ("mi".equals(c.query("distance[unit]")) ? 1.609 : 1);
            int ageMin = (int) number(c.query("age[min]"), 18), ageMax = (int) number(c.query("age[max]"), 99);
            String gender = c.query("gender") == null ? "both" : c.query("gender"), type = c.query("type");
            List<State.User> found = new ArrayList<>();
            for (State.User u : others(state, c.user)) {
                Double km = state.distanceKm(c.user, u);
                Integer age = age(u);
                if (km == null || km > max || age == null || age < ageMin || age > ageMax) continue;
                if (!gender.equals("both") && !gender.equals(str(u.profile, "gender"))) continue;
                if ("online".equals(type) && !state.online(u) || "new".equals(type) && System.currentTimeMillis() - u.createdAt > 7 * 86_400_000L) continue;
                if ("true".equals(c.query("onlyPhoto")) && u.photos.isEmpty()) continue;
                found.add(u);
            }
            found.sort(Comparator.comparingDouble(u -> state.distanceKm(c.user, u)));
            JsonArray out = new JsonArray();
            for (State.User u : page(found, c.query("page"))) out.add(item(state, u));
            return out;
        });
        for (String path : new String[]{"peoples/online", "affiliate-user/user-list/online"})
            rest.route("GET", path, true, c -> {
                List<State.User> online = new ArrayList<>();
                for (State.User u : others(state, c.user)) if (state.online(u)) online.add(u);
                int from = (int) number(c.query("cursor"), 0), to = Math.min(online.size(), from + MessagingApi.PAGE);
                JsonObject o = new JsonObject();
                if (to < online.size()) o.addProperty("cursor", to);
                JsonArray users = new JsonArray();
                for (State.User u : online.subList(Math.min(from, to), to)) users.add(item(state, u));
                o.add("users", users);
                return o;
            });
        rest.route("GET", "affiliate-user/user-list/credit", true, c -> {
            List<State.User> ranked = others(state, c.user);
            ranked.sort(Comparator.comparingInt((State.User u) -> u.credit).reversed());
            JsonArray out = new JsonArray();
            for (State.User u : page(ranked, c.query("page"))) out.add(item(state, u));
            return out;
        });
        rest.route("GET", "showcase/category", true, c -> {
            JsonArray out = new JsonArray();
            for (var r : state.config.getAsJsonObject("showcase").getAsJsonArray("regions")) {
                String code = r.getAsJsonObject().get("alpha2").getAsString();
                int online = 0;
                for (State.User u : inRegion(state, c.user, code)) if (state.online(u)) online++;
                JsonObject o = new JsonObject();
                o.add("name", r.getAsJsonObject().get("name"));
                o.addProperty("code", code);
                o.addProperty("online", online);
                out.add(o);
            }
            return out;
        });
        rest.route("GET", "showcase", true, c -> {
            JsonArray out = new JsonArray();
            for (State.User u : page(inRegion(state, c.user, c.query("region")), c.query("page"))) {
                JsonObject o = item(state, u);
                o.addProperty("status", status(state, u));
                out.add(o);
            }
            return out;
        });
        for (String method : new String[]{"POST", "DELETE"})
            rest.route(method, "me/associated-user/favorited-users", true, c -> {
                State.User other = state.users.get(c.need("uuid"));
                if (other == null || other == c.user) throw Rest.ApiError.invalid("unknown user");
                if (method.equals("POST")) other.favoritedBy.add(c.user.uuid);
                else other.favoritedBy.remove(c.user.uuid);
                return AuthApi.one("success", true);
            });
        rest.route("GET", "peoples/{userId}/translation", true, c -> {
            // No translation service stands behind the stub: the texts come back as they are.
            State.User u = state.users.get(c.path("userId"));
            if (u == null) throw new Rest.ApiError(404, Rest.ApiError.BASE, "no user");
            JsonObject o = new JsonObject();
            o.addProperty("about", str(u.profile, "about"));
            o.addProperty("job", str(u.profile, "job"));
            return o;
        });
        sockets.on("showcase_subscribe", (client, user, data) -> {
            boolean subscribe = "subscribe".equals(str(data, "type"));
            if (subscribe) state.showcaseSubscribers.add(user.uuid);
            else state.showcaseSubscribers.remove(user.uuid);
            JsonObject o = data.deepCopy();
            o.addProperty("success", true);
            o.addProperty("timestamp", System.currentTimeMillis());
            sockets.reply(client, "showcase_subscribe_response", o);
            if (subscribe) for (State.User u : others(state, user)) sockets.reply(client, "user_status_response", statusView(state, u));
        });
    }

    /** user_status_response: whether a user is connected now. */
    static JsonObject statusView(State state, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.uuid);
        o.addProperty("status", status(state, u));
        return o;
    }

    private static String status(State state, State.User u) {
        return u.connections > 0 ? "online" : "offline";
    }

    /** The other users the user may see: not blocked either way. */
    private static List<State.User> others(State state, State.User me) {
        List<State.User> out = new ArrayList<>();
        for (State.User u : state.users.values()) if (u != me && !state.blockedEitherWay(u.uuid, me.uuid)) out.add(u);
        return out;
    }

    private static List<State.User> inRegion(State state, State.User me, String alpha2) {
        List<State.User> out = new ArrayList<>();
        for (State.User u : others(state, me))
            if (u.profile.has("country") && u.profile.getAsJsonObject("country").get("alpha2").getAsString().equalsIgnoreCase(alpha2)) out.add(u);
        return out;
    }

    /** One user of a list (NearByUserModel, AffiliateUserByCreditModel, MtcpubPlusUserModel). */
    private static JsonObject item(State state, State.User u) {
        JsonObject p = state.profileView(u);
        p.remove("email");
        p.remove("pass_code");
        p.add("birthday", p.get("birth_day"));
        p.addProperty("show_age", true);
        p.addProperty("updated_at", p.get("created_at").getAsString());
        p.addProperty("credit", String.valueOf(u.credit));
        return p;
    }

    private static Integer age(State.User u) {
        String birthday = str(u.profile, "birth_day");
        return birthday == null ? null : Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
    }

    private static <T> List<T> page(List<T> all, String page) {
        int from = Math.min(all.size(), ((int) number(page, 1) - 1) * MessagingApi.PAGE);
        return all.subList(from, Math.min(all.size(), from + MessagingApi.PAGE));
    }

    private static double number(String s, double otherwise) {
        return s == null || s.isBlank() ? otherwise : Double.parseDouble(s);
    }
}
