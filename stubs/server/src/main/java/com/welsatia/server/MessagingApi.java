/*
 * Stand-in for the app's backend (which can't be had): what the messages tab and the chat call.
 * REST: the conversation list and each one's history (paged), media uploads, deleting a message, a
 * conversation or all of them, mark-all-read, paying for read receipts, online users, the match
 * history, a user's profile, blocking, complaints. Socket: listen_conversation (the chat's flags; the
 * partner's messages become read and the partner hears count_all_messages_as_read), new_message
 * (new_message_response to the sender, new_message_notify to a receiver whose chat is open), gifts
 * (their animations, gift/send and gift_receive_response to both users), translate. All
 * computed from State; StubServer.sendMessage makes a seeded user send one.
 */
package com.welsatia.server;

import static com.welsatia.server.Rest.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class MessagingApi {
    static final int PAGE = 20;
    /** A gift's animation: a Lottie file of one solid square in the gift's colour (placeholder art). */
    private static final String GIFT_ANIMATION = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":64,\"h\":64,\"nm\":\"%s\",\"ddd\":0,"
            + "\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":1,\"nm\":\"solid\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},"
            + "\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[32,32,0]},\"a\":{\"a\":0,\"k\":[32,32,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},"
            + "\"ao\":0,\"sw\":64,\"sh\":64,\"sc\":\"%s\",\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}";

    private MessagingApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        // Each gift's animation is served here; the config names its address and length.
        java.util.Map<String, byte[]> animations = new java.util.HashMap<>();
        for (var item : state.config.getAsJsonObject("gifts").getAsJsonArray("items")) {
            JsonObject gift = item.getAsJsonObject();
            String id = gift.get("id").getAsString();
            byte[] bytes = String.format(GIFT_ANIMATION, id, gift.get("color").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            animations.put(id + ".json", bytes);
            gift.addProperty("animation", state.mediaBase + "/media/gift/" + id + ".json");
            gift.addProperty("animationByte", bytes.length);
        }
        rest.route("GET", "media/gift/{file}", false, c -> {
            byte[] bytes = animations.get(c.path("file"));
            if (bytes == null) throw new Rest.ApiError(404, Rest.ApiError.BASE, "no such file");
            return new Rest.Raw("application/json", bytes);
        });
        rest.route("POST", "gift/send", true, c -> {
            JsonObject gift = null;
            for (var item : state.config.getAsJsonObject("gifts").getAsJsonArray("items"))
                if (item.getAsJsonObject().get("id").getAsString().equals(c.need("_id"))) gift = item.getAsJsonObject();
            State.User receiver = state.users.get(c.need("receiverId"));
            if (gift == null || receiver == null || receiver == c.user) throw Rest.ApiError.invalid("unknown gift or receiver");
            if (state.blockedEitherWay(c.user.uuid, receiver.uuid)) throw Rest.ApiError.invalid("blocked");
            int price = gift.get("credit").getAsInt(), old = c.user.credit;
            if (old < price) throw Rest.ApiError.invalid("not enough credit");
            c.user.credit -= price;
            State.Conversation v = state.conversationOf(c.user.uuid, receiver.uuid);
            if (v == null) state.conversations.add(v = new State.Conversation(c.user.uuid, receiver.uuid));
            State.Message m = new State.Message();
            m.sender = c.user.uuid;
            m.type = "gift";
            m.content = gift.get("id").getAsString();
            v.messages.add(m);
            JsonObject received = new JsonObject();
            received.addProperty("senderId", c.user.uuid);
            received.addProperty("receiverId", receiver.uuid);
            received.addProperty("id", m.content);
            for (String uuid : new String[]{c.user.uuid, receiver.uuid}) sockets.send(uuid, "gift_receive_response", received);
            JsonObject out = new JsonObject();
            out.addProperty("currentCredit", c.user.credit);
            out.addProperty("oldCredit", old);
            return out;
        });
        rest.route("GET", "conversation", true, c -> {
            List<State.Conversation> list = new ArrayList<>();
            for (State.Conversation v : state.conversations) if (v.users.contains(c.user.uuid) && !v.messages.isEmpty()) list.add(v);
            list.sort(Comparator.comparingLong((State.Conversation v) -> v.messages.get(v.messages.size() - 1).createdAt).reversed());
            JsonArray out = new JsonArray();
            for (State.Conversation v : page(list, c)) out.add(state.conversationView(v, c.user));
            return out;
        });
        rest.route("GET", "conversation/mark-all-as-read", true, c -> {
            for (State.Conversation v : state.conversations)
                if (v.users.contains(c.user.uuid)) for (State.Message m : v.messages) m.read |= !m.sender.equals(c.user.uuid);
            return AuthApi.one("status", true);
        });
        rest.route("GET", "conversation/payment-for-read-receipt", true, c -> {
            State.Conversation v = state.conversation(c.user, c.query("conversationId"));
            int fee = state.config.get("read_receipt_fee_for_conversation").getAsInt();
            if (c.user.credit < fee) throw Rest.ApiError.invalid("not enough credit");
            if (state.readReceiptsPaid.add(c.user.uuid + " " + v.id)) c.user.credit -= fee;
            return State.creditView(c.user);
        });
        rest.route("GET", "conversation/{id}", true, c -> {
            List<State.Message> newest = new ArrayList<>(state.conversation(c.user, c.path("id")).messages);
            java.util.Collections.reverse(newest);
            JsonArray out = new JsonArray();
            for (State.Message m : page(newest, c)) out.add(State.messageView(m, c.user));
            return out;
        });
        rest.route("POST", "conversation/{id}", true, c -> {
            state.conversation(c.user, c.path("id"));
            JsonObject o = new JsonObject();
            for (String part : new String[]{"mediaFile", "mediaFileThumbnail"}) {
                Rest.Raw file = c.parts.get(part);
                if (file == null) continue;
                if (file.bytes().length > state.config.get("max_upload_size").getAsLong()) throw Rest.ApiError.invalid("file too large");
                String name = UUID.randomUUID() + "-" + c.str(part + ".filename");
                state.chatUploads.put(name, file);
                o.addProperty(part.equals("mediaFile") ? "media" : "thumbnail", state.mediaBase + "/media/u/" + name);
            }
            if (!o.has("media")) throw Rest.ApiError.invalid("mediaFile is required");
            return o;
        });
        rest.route("GET", "media/u/{file}", false, c -> {
            Rest.Raw file = state.chatUploads.get(c.path("file"));
            if (file == null) throw new Rest.ApiError(404, Rest.ApiError.BASE, "no such file");
            return file;
        });
        rest.route("DELETE", "conversation/m/{messageId}", true, c -> {
            for (State.Conversation v : state.conversations)
                if (v.users.contains(c.user.uuid) && v.messages.removeIf(m -> m.id.equals(c.path("messageId"))))
                    return AuthApi.one("success", true);
            throw new Rest.ApiError(404, Rest.ApiError.BASE, "no message " + c.path("messageId"));
        });
        rest.route("DELETE", "conversation/{id}", true, c -> {
            state.conversations.remove(state.conversation(c.user, c.path("id")));
            return AuthApi.one("success", true);
        });
        rest.route("DELETE", "conversation", true, c -> {
            state.conversations.removeIf(v -> v.users.contains(c.user.uuid));
            return AuthApi.one("status", true);
        });
        rest.route("GET", "me/associated-user/find-online-users", true, c -> {
            List<State.User> online = new ArrayList<>();
            for (State.User u : state.users.values())
                if (state.online(u) && u != c.user && !state.blockedEitherWay(u.uuid, c.user.uuid)) online.add(u);
            JsonArray out = new JsonArray();
            for (State.User u : page(online, c)) {
                JsonObject p = state.profileView(u);
                p.add("birthday", p.get("birth_day"));
                p.addProperty("show_age", true);
                p.addProperty("updated_at", p.get("created_at").getAsString());
                out.add(p);
            }
            return out;
        });
        rest.route("GET", "me/associated-user/match-history", true, c -> {
            JsonArray out = new JsonArray();
            for (String uuid : c.user.matches) out.add(state.profileView(state.known(uuid)));
            return out;
        });
        rest.route("DELETE", "me/associated-user/match-history", true, c -> {
            c.user.matches.clear();
            return AuthApi.one("status", true);
        });
        rest.route("GET", "peoples/{userId}", true, c -> {
            State.User u = state.users.get(c.path("userId"));
            if (u == null || state.blocked(u.uuid, c.user.uuid)) throw new Rest.ApiError(404, Rest.ApiError.BASE, "no user");
            // Each distinct profile a user views counts against the day's limit.
            java.util.Set<String> viewed = state.profileViews.computeIfAbsent(State.today(c.user.uuid), k -> new java.util.HashSet<>());
            if (!viewed.contains(u.uuid) && viewed.size() >= state.config.get("daily_profile_view_limit").getAsInt())
                throw new Rest.ApiError(422, "E422002", "profile view limit reached");
            viewed.add(u.uuid);
            JsonObject o = new JsonObject(), profile = state.profileView(u);
            Double km = state.distanceKm(c.user, u);
            // The owner's show_distance (true unless set otherwise) hides the distance.
            boolean showDistance = !profile.has("show_distance") || profile.get("show_distance").getAsBoolean();
            if (km != null && showDistance) profile.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", km));
            profile.addProperty("show_distance", showDistance);
            if (!profile.has("show_age")) profile.addProperty("show_age", true);
            profile.addProperty("is_blocked", state.blocked(c.user.uuid, u.uuid));
            profile.addProperty("is_favorited", u.favoritedBy.contains(c.user.uuid));
            o.addProperty("uuid", u.uuid);
            o.add("profile", profile);
            // Busy while in a call, running, ringing or proposed: as direct_call_start finds him.
            o.addProperty("is_busy", state.calls.containsKey(u.uuid));
            o.add("is_enabled_profile_translation", state.config.get("is_enabled_profile_translation"));
            o.addProperty("club", u.club);
            o.addProperty("share_url", state.mediaBase + "/u/" + u.uuid);
            return o;
        });
        for (String method : new String[]{"POST", "DELETE"})
            rest.route(method, "me/associated-user/blocked-users", true, c -> {
                String other = state.known(c.need("uuid")).uuid, pair = c.user.uuid + " " + other;
                if (method.equals("POST")) state.blocks.add(pair);
                else state.blocks.remove(pair);
                for (String uuid : new String[]{c.user.uuid, other}) tellFlags(sockets, state, state.known(uuid));
                return AuthApi.one("success", true);
            });
        rest.route("GET", "complaints/v2/{type}", true, c -> {
            JsonArray reasons = state.complaintReasons.getAsJsonArray(c.path("type"));
            if (reasons == null) throw Rest.ApiError.invalid("unknown complaint type " + c.path("type"));
            return reasons.deepCopy();
        });
        rest.route("POST", "complaints/v2", true, c -> {
            JsonArray reasons = state.complaintReasons.getAsJsonArray(c.need("type"));
            boolean known = false;
            for (var r : reasons == null ? new JsonArray() : reasons) known |= r.getAsJsonObject().get("id").getAsString().equals(c.need("complaintId"));
            if (!known) throw Rest.ApiError.invalid("unknown complaint");
            state.known(c.need("complainedAgainst"));
            JsonObject filed = c.body.deepCopy();
            filed.addProperty("from", c.user.uuid);
            filed.addProperty("id", java.util.UUID.randomUUID().toString());
            filed.addProperty("status", "pending");
            filed.addProperty("created", System.currentTimeMillis());
            state.complaints.add(filed);
            return AuthApi.one("status", true);
        });

        sockets.on("listen_conversation", (client, user, data) -> {
            State.User other = state.users.get(str(data, "trackedUser"));
            if (other == null) return;
            if (!"subscribe".equals(str(data, "type"))) {
                state.listening.remove(user.uuid);
                return;
            }
            sockets.reply(client, "listen_conversation_response", listen(sockets, state, user, other, str(data, "conversationId")));
        });
        // The profile sheet's "send message": the conversation with a user, made when there is none yet.
        sockets.on("find_conversation", (client, user, data) -> {
            State.User other = state.users.get(str(data, "receiverId"));
            JsonObject out = data.deepCopy();
            out.addProperty("success", other != null && other != user && !state.blockedEitherWay(user.uuid, other.uuid));
            out.addProperty("timestamp", State.time(System.currentTimeMillis()));
            if (out.get("success").getAsBoolean()) {
                State.Conversation v = state.conversationOf(user.uuid, other.uuid);
                if (v == null) state.conversations.add(v = new State.Conversation(user.uuid, other.uuid));
                out.addProperty("conversationId", v.id);
                JsonObject receiver = state.profileView(other);
                receiver.addProperty("updated_at", receiver.get("created_at").getAsString());
                out.add("receiver", receiver);
            }
            sockets.reply(client, "find_conversation_response", out);
        });
        sockets.on("new_message", (client, user, data) -> sockets.reply(client, "new_message_response", send(sockets, state, user, data)));
        // Auto-translate. No translation service stands behind the stub: the text comes back as it is.
        sockets.on("translate", (client, user, data) -> {
            JsonObject out = data.deepCopy();
            out.addProperty("success", true);
            out.addProperty("timestamp", System.currentTimeMillis());
            out.addProperty("translatedText", str(data, "text"));
            sockets.reply(client, "translate_response", out);
        });
    }

    /** user's chat with other opens: other's messages are read, other hears it; the chat's flags for user. */
    static JsonObject listen(Sockets sockets, State state, State.User user, State.User other, String conversationId) {
        State.Conversation v = state.conversationOf(user.uuid, other.uuid);
        state.listening.put(user.uuid, v == null ? conversationId : v.id);
        if (v != null) {
            for (State.Message m : v.messages) m.read |= m.sender.equals(other.uuid);
            JsonObject read = new JsonObject();
            read.addProperty("conversation", v.id);
            sockets.send(other.uuid, "count_all_messages_as_read", read);
        }
        return state.listenView(conversationId, user, other);
    }

    /** A message from sender (new_message's fields); new_message_response's answer. Refused when blocked or past the day's limit. */
    static JsonObject send(Sockets sockets, State state, State.User sender, JsonObject data) {
        JsonObject out = data.deepCopy();
        State.User receiver = state.users.get(str(data, "receiverId"));
        boolean ok = receiver != null && receiver != sender && !state.blockedEitherWay(sender.uuid, receiver.uuid)
                && state.mayMessage(sender) && str(data, "content") != null && !str(data, "content").isBlank();
        out.addProperty("success", ok);
        if (!ok) return out;
        State.Conversation v = state.conversationOf(sender.uuid, receiver.uuid);
        if (v == null) state.conversations.add(v = new State.Conversation(sender.uuid, receiver.uuid));
        State.Message m = new State.Message();
        m.sender = sender.uuid;
        m.type = str(data, "type") == null ? "text" : str(data, "type");
        m.content = str(data, "content");
        m.duration = str(data, "duration");
        m.thumbnail = str(data, "thumbnail");
        m.read = v.id.equals(state.listening.get(receiver.uuid));
        v.messages.add(m);
        state.sentOnDay.merge(State.today(sender.uuid), 1, Integer::sum);
        out.addProperty("conversationId", v.id);
        out.addProperty("messageId", m.id);
        out.addProperty("ack", m.read ? 2 : 1);
        if (m.read) sockets.send(receiver.uuid, "new_message_notify", State.messageView(m, receiver));
        else receiver.notifications.add(notification(sender));
        tellFlags(sockets, state, sender);
        tellFlags(sockets, state, receiver);
        return out;
    }

    /** A user whose chat is open hears its flags again when they change. */
    private static void tellFlags(Sockets sockets, State state, State.User u) {
        String id = state.listening.get(u.uuid);
        for (State.Conversation v : state.conversations)
            if (v.id.equals(id)) sockets.send(u.uuid, "listen_conversation_response", state.listenView(id, u, state.known(v.partner(u.uuid))));
    }

    private static State.Notification notification(State.User from) {
        State.Notification n = new State.Notification();
        n.type = "message";
        n.from = from.uuid;
        return n;
    }

    private static <T> List<T> page(List<T> all, Rest.Call c) {
        int page = c.query("page") == null ? 1 : Integer.parseInt(c.query("page"));
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }
}
