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

import static com.welsatia.server.Rest.bool;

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
        boolean isLocked, isTrial, hasUsedTrial, emailVerified;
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
        /** The UTM source an affiliate link reported; the ban (BanModel's fields), until banUntil (0: for life). */
        String utmSource;
        JsonObject ban;
        long banUntil;
        /** The uuids of the users this one was matched with (the match history). */
        List<String> matches = new ArrayList<>();
        /** The feedback surveys this user sent; an affiliate's earnings. */
        List<JsonObject> feedback = new ArrayList<>();
        float earnedAmount;
        int earnedCount;
        /** The last daily reward claimed (day 1-7, 0: none yet) and when; the purchase tokens credited. */
        int rewardDay;
        long rewardClaimedAt;
        Set<String> receipts = new HashSet<>();
        /** An affiliate's earnings (TransactionModel's fields) and payout accounts (id, form, name, country, primary, payload). */
        List<JsonObject> transactions = new ArrayList<>(), bankAccounts = new ArrayList<>();
    }

    /** A conversation between two users, its messages oldest first; seeded ones come from seed.json. */
    static final class Conversation {
        String id = UUID.randomUUID().toString();
        List<String> users = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        long createdAt = System.currentTimeMillis();

        Conversation() {}

        Conversation(String uuid, String otherUuid) {
            users.add(uuid);
            users.add(otherUuid);
        }

        String partner(String uuid) {
            return users.get(0).equals(uuid) ? users.get(1) : users.get(0);
        }
    }

    /** One message (MessageHistoryModel's fields); a media message's content is its file's URL. */
    static final class Message {
        String id = UUID.randomUUID().toString(), sender, type = "text", content, duration, thumbnail;
        boolean read;
        long createdAt = System.currentTimeMillis();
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
    final JsonArray badWords, countries, currencies, products, clubPackages, sexualOrientations;
    /** The payout account forms (PaymentMethodsModel) and the countries each serves. */
    final JsonArray payoutForms;
    /** The store's record of paid purchases, purchase token to product id, which a receipt is verified against. */
    final Map<String, String> storePurchases = new HashMap<>();
    /** The files uploaded (photos, stories' media), by the name media/{file} serves them under. */
    final Map<String, Rest.Raw> uploads = new HashMap<>();
    /** The documents under pages_url: file name to title. */
    final JsonObject pages;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    final Set<String> resetChecked = new HashSet<>();
    /** The push tokens of the installs app-install registered (the app sends it before signing in). */
    final Set<String> installs = new HashSet<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    /** The e-mail verification codes sent, by user uuid: the address, then the code. */
    final Map<String, String[]> emailCodes = new HashMap<>();
    /** Phone verifications by reference; one pending reference per phone number. */
    final Map<String, Verification> verifications = new HashMap<>();

    /** A phone verification: a code sent by SMS or WhatsApp, or a bot link the user confirms. */
    static final class Verification {
        String reference = UUID.randomUUID().toString(), integration, phone, code;
        boolean verified;
    }
    final List<Conversation> conversations = new ArrayList<>();
    /** Blocks, as "blocker blocked". */
    final Set<String> blocks = new HashSet<>();
    /** The conversation each user's open chat listens to. */
    final Map<String, String> listening = new HashMap<>();
    /** Messages sent, by "uuid day"; read-receipt unlocks, as "uuid conversationId". */
    final Map<String, Integer> sentOnDay = new HashMap<>();
    final Set<String> readReceiptsPaid = new HashSet<>();
    /** Files uploaded to conversations, by name; complaints filed; the reasons one may give, by type. */
    final Map<String, Rest.Raw> chatUploads = new HashMap<>();
    final List<JsonObject> complaints = new ArrayList<>();
    final JsonObject complaintReasons;
    /** The users whose showcase hears others' status; the profiles each user viewed, by "uuid day". */
    final Set<String> showcaseSubscribers = new HashSet<>();
    final Map<String, Set<String>> profileViews = new HashMap<>();
    /** Random video chat: who searches (search_start's fields, by uuid), the matches proposed or running (by each of their users), who hears the counts. */
    final Map<String, JsonObject> searching = new LinkedHashMap<>();
    final Map<String, Call> calls = new HashMap<>();
    final Set<String> analysisSubscribers = new HashSet<>();
    /** Seeded users a test put in the search pool, and whether each accepts the match it is offered. */
    final Map<String, Boolean> seededAnswers = new HashMap<>();
    /** The frames the app sent from its calls (video-call/first-frame). */
    final List<JsonObject> frames = new ArrayList<>();

    /** A match of two users: proposed, then running once both accepted (started). */
    static final class Call {
        String a, b, requestId, caller, conversationId, channelId = UUID.randomUUID().toString();
        final Set<String> accepted = new HashSet<>();
        long started, charged;

        String partner(String uuid) {
            return a.equals(uuid) ? b : a;
        }
    }

    /** Absolute base that media paths in the state resolve against (the REST server's address). */
    String mediaBase = "";

    private State(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        config = seed.getAsJsonObject("config");
        badWords = seed.getAsJsonArray("badWords");
        countries = seed.getAsJsonArray("countries");
        currencies = seed.getAsJsonArray("currencies");
        products = seed.getAsJsonArray("products");
        clubPackages = seed.getAsJsonArray("clubPackages");
        payoutForms = seed.getAsJsonArray("payoutForms");
        sexualOrientations = seed.getAsJsonArray("sexualOrientations");
        pages = seed.getAsJsonObject("pages");
        List<User> seeded = new Gson().fromJson(seed.get("users"), new TypeToken<List<User>>() {}.getType());
        for (User u : seeded) users.put(u.uuid, u);
        complaintReasons = seed.getAsJsonObject("complaintReasons");
        conversations.addAll(new Gson().fromJson(seed.get("conversations"), new TypeToken<List<Conversation>>() {}.getType()));
        for (JsonElement filed : seed.getAsJsonArray("complaints")) complaints.add(filed.getAsJsonObject());
        // Seeded messages are a minute apart, the last one a minute ago; the seed's first conversation lists first.
        long now = System.currentTimeMillis();
        for (Conversation c : conversations)
            for (int i = 0; i < c.messages.size(); i++) c.messages.get(i).createdAt = now - (c.messages.size() - i) * 60_000L;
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

    /** A verification of this integration for a phone number; a pending one for the number gets a new code. */
    Verification verify(String integration, String phone) {
        Verification v = null;
        for (Verification p : verifications.values())
            if (phone != null && phone.equals(p.phone) && integration.equals(p.integration) && !p.verified) v = p;
        if (v == null) {
            v = new Verification();
            v.integration = integration;
            v.phone = phone;
            verifications.put(v.reference, v);
        }
        if (phone != null) v.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        return v;
    }

    /** Test hook: the last code sent to this phone number, or null. */
    public synchronized String lastCode(String phone) {
        for (Verification v : verifications.values()) if (phone.equals(v.phone) && !v.verified) return v.code;
        return null;
    }

    /** Test hook: the user confirms a bot link's reference (Telegram or WhatsApp) from this phone number. */
    public synchronized void confirmLink(String reference, String phone) {
        Verification v = verifications.get(reference);
        v.phone = phone;
        v.verified = true;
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
        o.addProperty("userType", u.userType);
        o.add("matchCondition", matchConditionView(u));
        o.addProperty("integrityToken", u.integrityToken);
        o.addProperty("integrityPackage", u.integrityPackage);
        o.addProperty("adCampaign", u.adCampaign);
        o.add("notificationSetting", u.notificationSetting.deepCopy());
        o.addProperty("passCode", u.passCode);
        o.addProperty("utmSource", u.utmSource);
        return o;
    }

    /** Test hook: the profile the server holds for the user with this e-mail (ProfileModel). */
    public synchronized JsonObject profile(String email) {
        return profileView(userByEmail(email));
    }

    /** Test hook: moderation removes all of a user's photos. */
    public synchronized void removePhotos(String uuid) {
        for (JsonObject photo : known(uuid).photos) uploads.remove(photo.get("file").getAsString());
        known(uuid).photos.clear();
    }

    /** Test hook: what the server holds of a story (its files, likers, viewers), or null once it is gone. */
    public synchronized JsonObject storyRecord(String storyId) {
        for (User u : users.values()) for (JsonObject s : u.stories) if (s.get("id").getAsString().equals(storyId)) return s.deepCopy();
        return null;
    }

    /** Test hook: the stories a user has posted, each with its files' names. */
    public synchronized JsonArray stories(String uuid) {
        JsonArray out = new JsonArray();
        for (JsonObject s : known(uuid).stories) out.add(s.deepCopy());
        return out;
    }

    /** Test hook: a value of the club's configuration (config.club.config) the app reads at its start. */
    public synchronized void clubConfig(String name, boolean value) {
        config.getAsJsonObject("club").getAsJsonObject("config").addProperty(name, value);
    }

    /** Test hook: a number of the club's configuration (config.club.config) the app reads at its start. */
    public synchronized void clubConfig(String name, int value) {
        config.getAsJsonObject("club").getAsJsonObject("config").addProperty(name, value);
    }

    /** Test hook: what the settings screens changed of a user (null once the account is removed): hidden, pass code, blocked, notification ids, feedback. */
    public synchronized JsonObject accountSettings(String uuid) {
        User u = users.get(uuid);
        if (u == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("hidden", bool(u.profile, "hidden"));
        o.addProperty("passCode", u.passCode);
        JsonArray blocked = new JsonArray();
        for (String pair : blocks) if (pair.startsWith(uuid + " ")) blocked.add(pair.substring(uuid.length() + 1));
        o.add("blocked", blocked);
        JsonArray ids = new JsonArray();
        for (Notification n : u.notifications) ids.add(n.id);
        o.add("notifications", ids);
        o.add("feedback", new Gson().toJsonTree(u.feedback));
        return o;
    }

    /** Test hook: a user hides the account, as DELETE auth's "hide" does. */
    public synchronized void hide(String uuid) {
        known(uuid).profile.addProperty("hidden", true);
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

    /** Test hook: the store (Google Play) records a paid purchase of a product under this purchase token. */
    public synchronized void storePurchase(String purchaseToken, String productId) {
        storePurchases.put(purchaseToken, productId);
    }

    /** Test hook: the store tells the server of a user's paid subscription (the app sends no receipt for one), which the server credits. */
    public synchronized void storeSubscription(String uuid, String productId) {
        PurchasesApi.credit(this, known(uuid), productId);
    }

    /** Test hook: what the server holds of a user's purchases, rewards and earnings. */
    public synchronized JsonObject earnings(String uuid) {
        User u = known(uuid);
        JsonObject o = new JsonObject();
        o.addProperty("credit", u.credit);
        o.addProperty("club", u.club);
        o.addProperty("rewardDay", u.rewardDay);
        o.addProperty("earnedAmount", u.earnedAmount);
        o.add("transactions", new Gson().toJsonTree(u.transactions));
        o.add("bankAccounts", new Gson().toJsonTree(u.bankAccounts));
        return o;
    }

    /** Test hook: whether a user verified their e-mail. */
    public synchronized void emailVerified(String uuid, boolean verified) {
        known(uuid).emailVerified = verified;
    }

    /** Test hook: the passcode a user set (null: none). */
    public synchronized void passCode(String uuid, String code) {
        known(uuid).passCode = code;
    }

    /** Test hook: the configuration's maintenance switch (GET config's maintenance_mode). */
    public synchronized void maintenance(boolean on) {
        config.addProperty("maintenance_mode", on);
    }

    /**
     * Test hook: bans a user for duration periods (period "minute", "hour", "day" or "lifetime") for a
     * reason (BanReasons' type); until it ends, the user's authenticated routes answer 403 with the ban.
     */
    public synchronized void ban(String uuid, String period, int duration, String reason) {
        User u = known(uuid);
        long unit = switch (period) {
            case "minute" -> 60_000L;
            case "hour" -> 3_600_000L;
            case "day" -> 86_400_000L;
            default -> 0L;
        };
        long now = System.currentTimeMillis();
        u.banUntil = unit == 0 ? 0 : now + unit * duration;
        u.ban = new JsonObject();
        u.ban.addProperty("period", period);
        u.ban.addProperty("is_device_ban", false);
        u.ban.addProperty("created_at", time(now));
        u.ban.addProperty("reason", reason);
        u.ban.addProperty("duration", duration);
        u.ban.addProperty("expire", u.banUntil == 0 ? null : time(u.banUntil));
    }

    /** BanModel of a user's ban, with the support chat it opens; null when not banned (or the ban ended). */
    synchronized JsonObject banView(User u) {
        if (u.ban == null || (u.banUntil != 0 && u.banUntil <= System.currentTimeMillis())) return null;
        JsonObject b = u.ban.deepCopy();
        b.add("livechat", liveChatView(u));
        return b;
    }

    /** LiveChatModel: the support group of the settings, the user's e-mail, and the user's id and club. */
    JsonObject liveChatView(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("active", true);
        o.addProperty("userEmailIdentifier", u.email);
        o.addProperty("group", settings.get("liveChatGroup").getAsString());
        o.addProperty("groupId", settings.get("liveChatGroupId").getAsInt());
        JsonArray metadata = new JsonArray();
        for (String[] kv : new String[][]{{"uuid", u.uuid}, {"club", u.club}}) {
            JsonObject m = new JsonObject();
            m.addProperty("key", kv[0]);
            m.addProperty("value", kv[1]);
            metadata.add(m);
        }
        o.add("metadata", metadata);
        return o;
    }

    /** Test hook: the messages between two users, oldest first ({sender, type, content, read}), or null with no conversation. */
    public synchronized JsonArray messages(String uuid, String otherUuid) {
        Conversation c = conversationOf(uuid, otherUuid);
        if (c == null) return null;
        JsonArray a = new JsonArray();
        for (Message m : c.messages) {
            JsonObject o = new JsonObject();
            o.addProperty("sender", m.sender);
            o.addProperty("type", m.type);
            o.addProperty("content", m.content);
            o.addProperty("read", m.read);
            a.add(o);
        }
        return a;
    }

    /** Test hook: the complaints a user filed (complaints/v2's fields). */
    public synchronized JsonArray complaints(String uuid) {
        JsonArray a = new JsonArray();
        for (JsonObject c : complaints) if (uuid.equals(c.get("from").getAsString())) a.add(c.deepCopy());
        return a;
    }

    /** Test hook: the call (or proposed match) a user is in, or null: both users, whether it runs, its channel. */
    public synchronized JsonObject call(String uuid) {
        Call c = calls.get(uuid);
        if (c == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("a", c.a);
        o.addProperty("b", c.b);
        o.addProperty("running", c.started != 0);
        o.addProperty("channelId", c.channelId);
        return o;
    }

    /** Test hook: a user's credit becomes this. */
    public synchronized void setCredit(String uuid, int credit) {
        known(uuid).credit = credit;
    }

    /** Test hook: the user's phone number counts as verified. */
    public synchronized void verifyPhone(String uuid) {
        known(uuid).profile.addProperty("is_phone_number_verified", true);
    }

    /** Test hook: whether a user is in the search pool. */
    public synchronized boolean searching(String uuid) {
        return searching.containsKey(uuid);
    }

    /** Test hook: the frames the app sent from calls (channelId, screenshotType, screenshotPeriod, from). */
    public synchronized JsonArray frames() {
        JsonArray out = new JsonArray();
        for (JsonObject f : frames) out.add(f.deepCopy());
        return out;
    }

    /** Test hook: a seeded user is seen online now, as the app's last_online tells the server. */
    public synchronized void comeOnline(String uuid) {
        known(uuid).lastOnline = System.currentTimeMillis();
    }

    /** Online: connected, or seen within config last_online_interval seconds. */
    boolean online(User u) {
        return u.connections > 0 || System.currentTimeMillis() - u.lastOnline < config.get("last_online_interval").getAsLong() * 1000;
    }

    /** Test hook: blocker blocks blocked, as the block button would. */
    public synchronized void block(String blocker, String blocked) {
        blocks.add(blocker + " " + blocked);
    }

    /** Test hook: whether blocker blocked blocked. */
    public synchronized boolean blocked(String blocker, String blocked) {
        return blocks.contains(blocker + " " + blocked);
    }

    /** Test hook: how many profiles a user may view a day (config daily_profile_view_limit). */
    public synchronized void limitDailyProfileViews(int count) {
        config.addProperty("daily_profile_view_limit", count);
    }

    /** Test hook: a user's stored location moves. */
    public synchronized void locate(String uuid, double latitude, double longitude) {
        known(uuid).matchCondition.addProperty("latitude", latitude);
        known(uuid).matchCondition.addProperty("longitude", longitude);
    }

    /** Test hook: a user's match condition, with the location the app last sent. */
    public synchronized JsonObject matchCondition(String uuid) {
        return matchConditionView(known(uuid));
    }

    /** Test hook: the uuids of the users who like this one. */
    public synchronized Set<String> likedBy(String uuid) {
        return new LinkedHashSet<>(known(uuid).favoritedBy);
    }

    /** Kilometres between two users' stored locations, or null when one has none. */
    Double distanceKm(User a, User b) {
        return a.matchCondition.has("latitude") && b.matchCondition.has("latitude") ? distanceKm(a.matchCondition, b.matchCondition) : null;
    }

    /** Test hook: the chats' auto-translate switch (config is_enabled_chat_translation). */
    public synchronized void chatTranslation(boolean on) {
        config.addProperty("is_enabled_chat_translation", on);
    }

    /** Test hook: calls ask the app for the face check (faceDetect.active in the call's answer; setting callFaceCheck). */
    public synchronized void callFaceCheck(boolean on) {
        settings.addProperty("callFaceCheck", on);
    }

    /** Test hook: the profiles' translate switch (config is_enabled_profile_translation). */
    public synchronized void profileTranslation(boolean on) {
        config.addProperty("is_enabled_profile_translation", on);
    }

    /** Test hook: the number of messages a user may send a day (config daily_message_limit). */
    public synchronized void limitDailyMessages(int count) {
        config.addProperty("daily_message_limit", count);
    }

    Conversation conversationOf(String uuid, String otherUuid) {
        for (Conversation c : conversations) if (c.users.contains(uuid) && c.users.contains(otherUuid)) return c;
        return null;
    }

    /** A conversation the user takes part in, by id, or a 404. */
    Conversation conversation(User u, String id) {
        for (Conversation c : conversations) if (c.id.equals(id) && c.users.contains(u.uuid)) return c;
        throw new Rest.ApiError(404, Rest.ApiError.BASE, "no conversation " + id);
    }

    boolean blockedEitherWay(String a, String b) {
        return blocks.contains(a + " " + b) || blocks.contains(b + " " + a);
    }

    static String today(String uuid) {
        return uuid + " " + java.time.LocalDate.now(ZoneOffset.UTC);
    }

    boolean mayMessage(User u) {
        return sentOnDay.getOrDefault(today(u.uuid), 0) < config.get("daily_message_limit").getAsInt();
    }

    User known(String uuid) {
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
        if (!p.has("is_phone_number_verified")) p.addProperty("is_phone_number_verified", false);
        for (String shown : new String[]{"show_age", "show_distance"}) if (!p.has(shown)) p.addProperty(shown, true);
        p.addProperty("verified_email", u.emailVerified);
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
        // A user shows age and distance until the profile's switches say otherwise.
        for (String shown : new String[]{"show_age", "show_distance"}) if (!p.has(shown)) p.addProperty(shown, true);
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

    /** ConversationListModel, for user me. */
    JsonObject conversationView(Conversation c, User me) {
        User other = users.get(c.partner(me.uuid));
        JsonObject user = new JsonObject();
        user.addProperty("uuid", other.uuid);
        user.add("full_name", other.profile.get("full_name"));
        if (!other.photos.isEmpty()) user.add("profile_photo", photoView(other.photos.get(0)));
        user.addProperty("hidden", bool(other.profile, "hidden"));
        user.addProperty("club", other.club);
        user.add("gender", other.profile.get("gender"));
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.add("user", user);
        if (!c.messages.isEmpty()) o.add("latest_message", messageView(c.messages.get(c.messages.size() - 1), me));
        o.addProperty("created_at", time(c.createdAt));
        return o;
    }

    /** MessageHistoryModel (and ConversationLatestMessageModel), for user me. */
    static JsonObject messageView(Message m, User me) {
        JsonObject meta = new JsonObject();
        meta.addProperty("type", m.type);
        meta.addProperty("duration", m.duration);
        meta.addProperty("thumbnail", m.thumbnail);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("my_message", m.sender.equals(me.uuid));
        o.addProperty("type", m.type);
        o.addProperty("content", m.content);
        o.add("meta", meta);
        o.addProperty("is_read", m.read);
        o.add("translated_text", null);
        o.addProperty("created_at", time(m.createdAt));
        return o;
    }

    /** ListenConversationModel: what user me may do in the conversation with other. */
    JsonObject listenView(String conversationId, User me, User other) {
        Conversation c = conversationOf(me.uuid, other.uuid);
        boolean heSent = false, iSent = false;
        for (Message m : c == null ? List.<Message>of() : c.messages) {
            heSent |= m.sender.equals(other.uuid);
            iSent |= m.sender.equals(me.uuid);
        }
        JsonObject o = new JsonObject();
        o.addProperty("conversationId", c == null ? conversationId : c.id);
        o.addProperty("isBlocked", blockedEitherWay(me.uuid, other.uuid));
        o.addProperty("blockedByMe", blocked(me.uuid, other.uuid));
        o.addProperty("blockedByOther", blocked(other.uuid, me.uuid));
        o.addProperty("directCallAllowed", heSent && iSent);
        // Auto-translate follows the config switch; the partner's language is their country's (each seeded country has one).
        o.addProperty("translateEnabled", bool(config, "is_enabled_chat_translation"));
        JsonObject country = other.profile.getAsJsonObject("country");
        o.addProperty("translateLanguage", country == null ? null : country.get("alpha2").getAsString().toLowerCase(java.util.Locale.ROOT));
        o.addProperty("mediaAllowed", heSent);
        o.addProperty("messageAllowed", mayMessage(me));
        // Read receipts are for members of a club, or paid for per conversation.
        o.addProperty("seeMessageAllowed", !"non-subscription".equals(me.club) || c != null && readReceiptsPaid.contains(me.uuid + " " + c.id));
        o.addProperty("userType", String.valueOf(other.userType));
        return o;
    }

    boolean knowsMedia(String file) {
        for (User u : users.values())
            for (List<JsonObject> list : List.of(u.photos, u.stories))
                for (JsonObject item : list)
                    for (String name : new String[]{"file", "second", "thumbnail"}) {
                        JsonElement f = item.get(name);
                        if (f != null && f.getAsString().equals(file)) return true;
                    }
        return false;
    }

    // ---- stories ----

    /** Stories are blurred for a normal user without a subscription. */
    static boolean blurred(User u) {
        return u.userType != 1 && "non-subscription".equals(u.club);
    }

    static long storyTime(JsonObject story) {
        return story.has("created") ? story.get("created").getAsLong() : 0;
    }

    /** A story's likers: uuid -> the time of the like. */
    static JsonObject likers(JsonObject story) {
        if (!story.has("likers")) story.add("likers", new JsonObject());
        return story.getAsJsonObject("likers");
    }

    User storyOwner(String storyId) {
        for (User u : users.values()) for (JsonObject s : u.stories) if (s.get("id").getAsString().equals(storyId)) return u;
        throw new Rest.ApiError(404, Rest.ApiError.BASE, "no such story");
    }

    JsonObject story(User owner, String storyId) {
        for (JsonObject s : owner.stories) if (s.get("id").getAsString().equals(storyId)) return s;
        throw new Rest.ApiError(404, Rest.ApiError.BASE, "no such story");
    }

    /** Kilometres between two match conditions' latitude/longitude. */
    static double distanceKm(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("latitude").getAsDouble()), la2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** StoriesListV2UserModel / MyStoryLikesUserModel */
    JsonObject storyUserView(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.uuid);
        o.add("full_name", u.profile.get("full_name"));
        if (!u.photos.isEmpty()) o.add("profile_photo", photoView(u.photos.get(0)));
        o.addProperty("created_at", time(u.createdAt));
        return o;
    }

    /** StoriesListModelV2, as viewer sees it. */
    JsonObject storyView(User viewer, User owner, JsonObject story) {
        JsonObject o = new JsonObject();
        String id = story.get("id").getAsString(), type = story.get("type").getAsString();
        o.addProperty("id", id);
        o.addProperty("type", type);
        JsonObject content = new JsonObject();
        if ("video".equals(type)) {
            JsonObject video = new JsonObject();
            video.addProperty("url", mediaBase + "/media/" + story.get("file").getAsString());
            video.add("thumbnail", sizes(story.get("thumbnail").getAsString()));
            content.add("video", video);
        } else {
            JsonObject photo = new JsonObject();
            photo.add("first", sizes(story.get("file").getAsString()));
            photo.add("second", sizes(story.get("second").getAsString()));
            content.add("photo", photo);
        }
        o.add("content", content);
        long created = storyTime(story) == 0 ? owner.createdAt : storyTime(story);
        o.addProperty("created_at", time(created));
        o.addProperty("expire_at", time(created + 86_400_000L));
        JsonArray viewers = story.has("viewers") ? story.getAsJsonArray("viewers") : new JsonArray();
        o.addProperty("view_count", viewers.size());
        o.addProperty("like_count", likers(story).size());
        o.addProperty("is_liked", likers(story).has(viewer.uuid));
        o.addProperty("is_viewed", viewers.contains(new com.google.gson.JsonPrimitive(viewer.uuid)));
        o.addProperty("is_snap", bool(story, "is_snap"));
        o.addProperty("share_url", mediaBase + "/stories/" + id);
        o.add("user", storyUserView(owner));
        return o;
    }

    private JsonObject sizes(String file) {
        JsonObject o = new JsonObject();
        o.addProperty("small", mediaBase + "/media/" + file);
        o.addProperty("large", mediaBase + "/media/" + file);
        return o;
    }

    /** StoriesModelV2: these stories, their owners' ids (in order, once each), the viewer's newest story. */
    JsonObject storiesView(User viewer, List<JsonObject> stories) {
        JsonArray data = new JsonArray(), owners = new JsonArray();
        for (JsonObject s : stories) {
            User owner = storyOwner(s.get("id").getAsString());
            data.add(storyView(viewer, owner, s));
            if (!owners.contains(new com.google.gson.JsonPrimitive(owner.uuid))) owners.add(owner.uuid);
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_blurred", blurred(viewer));
        o.add("data", data);
        o.add("users", owners);
        viewer.stories.stream().max(java.util.Comparator.comparingLong(State::storyTime))
                .ifPresent(s -> o.add("my_last_story", storyView(viewer, viewer, s)));
        return o;
    }

    /** MyStoriesModel: the owner with all their stories, oldest first, as viewer sees them. */
    JsonObject userStoriesView(User viewer, User owner) {
        JsonObject user = storyUserView(owner);
        user.addProperty("is_blurred", viewer != owner && blurred(viewer));
        JsonArray list = new JsonArray();
        for (JsonObject s : owner.stories) list.add(storyView(viewer, owner, s));
        user.add("stories", list);
        JsonObject o = new JsonObject();
        o.add("user", user);
        return o;
    }
}
