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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class State {
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The notification types UnreadCountModel counts one by one (NotificationType's texts). */
    private static final String[] UNREAD_TYPES =
            {"profileVisit", "favorite", "message", "userType", "missingProfileInformation", "removePhoto", "call"};
    /** NotificationSettingsRequest's fields: the switches, then the push tokens. */
    private static final String[] SWITCHES = {"message", "profileVisit", "favorite", "directCall", "favoriteOnline"},
            PUSH_TOKENS = {"playerId", "voipToken", "nativeToken", "fcmToken"};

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
        /** play-integrity's token and package name. */
        String integrityToken, integrityPackage;
        List<Notification> notifications = new ArrayList<>();
        /** The uuids of the users who favorited this one. */
        Set<String> favoritedBy = new LinkedHashSet<>();
        /** NotificationSettingsModel's stored fields, under its names. */
        JsonObject notificationSetting = defaultNotificationSetting();
        /** The settings screens' state: the users this one blocked, its reports, its feedback, a hidden (frozen) account, affiliate earnings. */
        Set<String> blocked = new LinkedHashSet<>();
        List<JsonObject> complaints = new ArrayList<>(), feedback = new ArrayList<>();
        boolean hidden;
        float earnedAmount;
        int earnedCount;
    }

    /** A notification for a user (NotificationListModel's fields); seeded ones come from seed.json. */
    static final class Notification {
        String id = UUID.randomUUID().toString(), type, from;
        boolean read;
        long createdAt = System.currentTimeMillis();
        JsonObject additionalData;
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
    /** The documents under pages_url: file name to title. */
    final JsonObject pages;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    final Set<String> resetChecked = new HashSet<>();
    /** The push tokens of the installs app-install registered (the app sends it before signing in). */
    final Set<String> installs = new HashSet<>();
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
        pages = seed.getAsJsonObject("pages");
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

    /** Test hook: whether an install registered this push token. */
    public synchronized boolean installed(String fcmToken) {
        return installs.contains(fcmToken);
    }

    /** Test hook: what the server holds of a user's account, its integrity token and ad campaign. */
    public synchronized JsonObject account(String uuid) {
        User u = known(uuid);
        JsonObject o = new JsonObject();
        o.addProperty("credit", u.credit);
        o.addProperty("integrityToken", u.integrityToken);
        o.addProperty("integrityPackage", u.integrityPackage);
        o.addProperty("adCampaign", u.adCampaign);
        o.add("notificationSetting", u.notificationSetting.deepCopy());
        return o;
    }

    /** Test hook: what the settings screens changed of a user (null once the account is removed): hidden, pass code, blocked, notification ids, feedback. */
    public synchronized JsonObject accountSettings(String uuid) {
        User u = users.get(uuid);
        if (u == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("hidden", u.hidden);
        o.addProperty("passCode", u.passCode);
        o.add("blocked", new Gson().toJsonTree(u.blocked));
        JsonArray ids = new JsonArray();
        for (Notification n : u.notifications) ids.add(n.id);
        o.add("notifications", ids);
        o.add("feedback", new Gson().toJsonTree(u.feedback));
        return o;
    }

    /** Test hook: a notification of this type (NotificationType's text) for a user, from another user or none; its id. */
    public synchronized String addNotification(String uuid, String type, String fromUuid) {
        Notification n = new Notification();
        n.type = type;
        n.from = fromUuid;
        known(uuid).notifications.add(n);
        return n.id;
    }

    /** Free credit for a user, added to their credit; SetUserFreeCreditModel, the amount granted. */
    synchronized JsonObject grantFreeCredit(String uuid, int credit) {
        known(uuid).credit += credit;
        JsonObject o = new JsonObject();
        o.addProperty("credit", credit);
        return o;
    }

    /** A chat reward: count credits for awardMinute minutes of chat, added; ReceivedMessageRewardModel. */
    synchronized JsonObject rewardMessages(String uuid, int count, int awardMinute) {
        known(uuid).credit += count;
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("awardMinute", awardMinute);
        return o;
    }

    /** A new user type for a user; UserTypeModel. */
    synchronized JsonObject changeUserType(String uuid, int userType) {
        known(uuid).userType = userType;
        JsonObject o = new JsonObject();
        o.addProperty("state", userType);
        return o;
    }

    private User known(String uuid) {
        User u = users.get(uuid);
        if (u == null) throw new IllegalArgumentException("no user " + uuid);
        return u;
    }

    /** mark-as-read: every notification of this type is read. */
    static void markRead(User u, String type) {
        for (Notification n : u.notifications) if (type.equals(n.type)) n.read = true;
    }

    static JsonObject defaultNotificationSetting() {
        JsonObject s = new JsonObject();
        s.addProperty("notification_setting_id", UUID.randomUUID().toString());
        for (String name : SWITCHES) s.addProperty(snake(name), true);
        for (String name : PUSH_TOKENS) s.addProperty(snake(name), (String) null);
        return s;
    }

    /** PATCH me/notification-setting: the fields the request carries change, the others stay. */
    static void updateNotificationSetting(User u, JsonObject request) {
        for (String[] names : List.of(SWITCHES, PUSH_TOKENS))
            for (String name : names) {
                JsonElement e = request.get(name);
                if (e != null && !e.isJsonNull()) u.notificationSetting.add(snake(name), e.deepCopy());
            }
    }

    private static String snake(String camel) {
        return camel.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
    }

    // ---- views: the JSON the app's models parse ----

    String mediaUrl(JsonObject item) {
        return mediaBase + "/media/" + item.get("file").getAsString();
    }

    JsonObject photoView(JsonObject photo) {
        String url = mediaUrl(photo);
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
        if (!p.has("sexual_orientations")) {
            // SexualOrientationModel: none chosen yet, and not shown.
            JsonObject none = new JsonObject();
            none.addProperty("show_sexual_orientations", false);
            none.add("values", new JsonArray());
            p.add("sexual_orientations", none);
        }
        boolean missing = false;
        for (String key : new String[]{"full_name", "gender", "birth_day"}) missing |= !p.has(key) || p.get(key).isJsonNull();
        p.addProperty("is_any_missing", missing);
        p.addProperty("created_at", time(u.createdAt));
        return p;
    }

    /** CountryModel of a country the server knows by its alpha2 code. */
    JsonElement country(String alpha2) {
        for (JsonElement c : countries)
            if (c.getAsJsonObject().get("alpha2").getAsString().equalsIgnoreCase(alpha2)) return c.deepCopy();
        throw Rest.ApiError.invalid("unknown country " + alpha2);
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

    /** CreditModel */
    static JsonObject creditView(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("current_credit", u.credit);
        return o;
    }

    /** UnreadCountModel: the unread notifications of each type it names; total, every unread one. */
    static JsonObject unreadCountView(User u) {
        JsonObject o = new JsonObject();
        for (String type : UNREAD_TYPES) o.addProperty(type, 0);
        int total = 0;
        for (Notification n : u.notifications) {
            if (n.read) continue;
            total++;
            if (n.type != null && o.has(n.type)) o.addProperty(n.type, o.get(n.type).getAsInt() + 1);
        }
        o.addProperty("total", total);
        return o;
    }

    /** FavoritedCountModel: how many users favorited this one, and each one's first photo (URL). */
    JsonObject favoritedCountView(User u) {
        JsonArray photos = new JsonArray();
        for (String uuid : u.favoritedBy) {
            User f = users.get(uuid);
            if (f != null && !f.photos.isEmpty()) photos.add(mediaUrl(f.photos.get(0)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", u.favoritedBy.size());
        o.add("photos", photos);
        return o;
    }

    /**
     * NotificationSettingsModel. is_any_missing: MainActivity, given the settings its PATCH of the
     * push token answers, sends the user to the device's notification settings when it is true;
     * read here as "some kind of notification is switched off".
     */
    static JsonObject notificationSettingView(User u) {
        JsonObject o = u.notificationSetting.deepCopy();
        boolean missing = false;
        for (String name : SWITCHES) missing |= !o.get(snake(name)).getAsBoolean();
        o.addProperty("is_any_missing", missing);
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
