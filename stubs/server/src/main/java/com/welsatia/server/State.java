/*
 * Stand-in for the app's backend (which can't be had): the server's whole state, in memory, seeded
 * from seed.json. Every answer the REST and socket.io sides give is built here from this state, in
 * the JSON shapes of the app's own models (com.welsatia.data.model, app.model).
 */
package com.welsatia.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class State {
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A user account; seeded users come from seed.json under the same field names. */
    static final class User {
        String uuid, email, password, provider, socialId, passCode, adCampaign;
        String club = "non-subscription";
        int userType, credit, purchasedCoins;
        boolean isLocked, isTrial, hasUsedTrial;
        JsonObject profile = new JsonObject(), matchCondition = new JsonObject();
        List<JsonObject> photos = new ArrayList<>(), stories = new ArrayList<>();
        long createdAt = System.currentTimeMillis(), lastOnline;
        transient int connections;
    }

    static final class Token {
        final String access = secret(), refresh = secret(), uuid;
        final long accessUntil, refreshUntil;

        Token(String uuid, long accessDays) {
            this.uuid = uuid;
            accessUntil = System.currentTimeMillis() + accessDays * 86_400_000L;
            refreshUntil = accessUntil + 60 * 86_400_000L;
        }
    }

    final JsonObject settings, config;
    final JsonArray badWords, countries, currencies, products;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    final Set<String> resetChecked = new HashSet<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    /** Absolute base that media paths in the state resolve against (the REST server's address). */
    String mediaBase = "";

    private State(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        config = seed.getAsJsonObject("config");
        badWords = seed.getAsJsonArray("badWords");
        countries = seed.getAsJsonArray("countries");
        currencies = seed.getAsJsonArray("currencies");
        products = seed.getAsJsonArray("products");
        List<User> seeded = new Gson().fromJson(seed.get("users"), new TypeToken<List<User>>() {}.getType());
        for (User u : seeded) users.put(u.uuid, u);
    }

    static State seeded() {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            return new State(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis));
    }

    static String secret() {
        return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(RANDOM.nextLong());
    }

    static String normalEmail(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    synchronized User userByEmail(String email) {
        String e = normalEmail(email);
        for (User u : users.values()) if (e != null && e.equals(u.email)) return u;
        return null;
    }

    User userBySocial(String provider, String socialId) {
        for (User u : users.values()) if (provider.equals(u.provider) && socialId.equals(u.socialId)) return u;
        return null;
    }

    /** The user an unexpired access token belongs to, or null. */
    synchronized User userByToken(String access) {
        Token t = access == null ? null : tokens.get(access);
        return t == null || t.accessUntil <= System.currentTimeMillis() ? null : users.get(t.uuid);
    }

    User create(String provider, String email, String password, String socialId) {
        User u = new User();
        u.uuid = UUID.randomUUID().toString();
        u.provider = provider;
        u.email = normalEmail(email);
        u.password = password;
        u.socialId = socialId;
        u.credit = settings.get("newUserCredit").getAsInt();
        u.profile.addProperty("profile_id", UUID.randomUUID().toString());
        u.profile.addProperty("show_age", true);
        u.profile.addProperty("show_distance", true);
        u.matchCondition.addProperty("match_condition_id", UUID.randomUUID().toString());
        users.put(u.uuid, u);
        return u;
    }

    Token issue(User u) {
        Token t = new Token(u.uuid, settings.get("tokenDays").getAsLong());
        tokens.put(t.access, t);
        return t;
    }

    /** Records a mail the server "sends"; tests read it back with {@link #lastMail}. */
    void mail(String to, String text) {
        outbox.computeIfAbsent(normalEmail(to), k -> new ArrayList<>()).add(text);
    }

    /** The text of the last mail sent to this address, or null. */
    public synchronized String lastMail(String email) {
        List<String> box = outbox.get(normalEmail(email));
        return box == null ? null : box.get(box.size() - 1);
    }

    /** A release: clients older than oldestServed must update, those older than newest may. */
    public synchronized void release(String oldestServed, String newest) {
        settings.addProperty("minAppVersion", oldestServed);
        settings.addProperty("latestAppVersion", newest);
    }

    // ---- views: the JSON the app's models parse ----

    JsonObject photoView(JsonObject photo) {
        String url = mediaBase + "/media/" + photo.get("file").getAsString();
        JsonObject urls = new JsonObject();
        for (String size : new String[]{"small", "medium", "large"}) {
            JsonObject one = new JsonObject();
            one.addProperty("url", url);
            one.addProperty("width", 64);
            one.addProperty("height", 64);
            urls.add(size, one);
        }
        JsonObject view = new JsonObject();
        view.addProperty("photo_id", photo.get("id").getAsString());
        view.add("urls", urls);
        return view;
    }

    /** ProfileModel */
    JsonObject profileView(User u) {
        JsonObject p = u.profile.deepCopy();
        p.addProperty("uuid", u.uuid);
        p.addProperty("email", u.email);
        p.addProperty("club", u.club);
        p.addProperty("pass_code", u.passCode);
        JsonArray photos = new JsonArray();
        for (JsonObject photo : u.photos) photos.add(photoView(photo));
        p.add("photos", photos);
        if (!photos.isEmpty()) p.add("profile_photo", photos.get(0));
        boolean missing = false;
        for (String key : new String[]{"full_name", "gender", "birth_day"}) missing |= !p.has(key) || p.get(key).isJsonNull();
        p.addProperty("is_any_missing", missing);
        p.addProperty("created_at", time(u.createdAt));
        return p;
    }

    /** MatchConditionModel */
    JsonObject matchConditionView(User u) {
        JsonObject m = u.matchCondition.deepCopy();
        m.addProperty("is_any_missing", !m.has("gender_preference"));
        return m;
    }

    /** TokenModel */
    static JsonObject tokenView(Token t) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t.access);
        o.addProperty("refresh_token", t.refresh);
        o.addProperty("access_token_life_time", time(t.accessUntil));
        o.addProperty("refresh_token_life_time", time(t.refreshUntil));
        return o;
    }

    /** LoginModel: the answer of auth/signup and auth/me. */
    JsonObject loginView(User u, Token t) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", u.uuid);
        o.add("profile", profileView(u));
        o.add("match_condition", matchConditionView(u));
        o.add("token", tokenView(t));
        o.addProperty("user_type", u.userType);
        o.addProperty("provider", u.provider);
        o.addProperty("is_locked", u.isLocked);
        o.addProperty("ad_campaign", u.adCampaign);
        o.addProperty("pass_code", u.passCode);
        return o;
    }

    /** ClubSubscriptionModel */
    static JsonObject clubView(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("club", u.club);
        o.addProperty("is_trial", u.isTrial);
        o.addProperty("purchased_coins", u.purchasedCoins);
        o.addProperty("current_credit", u.credit);
        o.addProperty("has_used_trial", u.hasUsedTrial);
        return o;
    }

    boolean knowsMedia(String file) {
        for (User u : users.values())
            for (List<JsonObject> list : List.of(u.photos, u.stories))
                for (JsonObject item : list) {
                    JsonElement f = item.get("file");
                    if (f != null && f.getAsString().equals(file)) return true;
                }
        return false;
    }
}
