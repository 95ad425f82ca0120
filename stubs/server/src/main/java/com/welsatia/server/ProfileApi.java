/*
 * Stand-in for the app's backend (which can't be had): the own profile (GET and PATCH me/profile,
 * the photos: list, upload, order, delete), e-mail verification, the visitors, favorites
 * and likers lists, the countries and sexual orientations to choose from, the phone verification the server confirms
 * (external-services/phone-verification), and the verify kit's routes under verify_kit_base_url
 * (mono-verify/integration, /create, /resolve), which answer bare JSON without the envelope. The
 * codes sent by SMS or WhatsApp and the bot's confirmation are the outside world's part: tests
 * read and make them through State's hooks (lastCode, confirmLink).
 */
package com.welsatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welsatia.server.Rest.ApiError;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static com.welsatia.server.Rest.bool;

final class ProfileApi {
    private ProfileApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        rest.route("PATCH", "me/profile", true, c -> {
            JsonObject p = c.user.profile;
            if (c.str("fullName") != null) p.addProperty("full_name", c.need("fullName").trim());
            if (c.str("birthday") != null) p.addProperty("birth_day", adult(c.str("birthday")));
            if (c.str("gender") != null) {
                if (!Set.of("male", "female", "both").contains(c.str("gender"))) throw ApiError.invalid("unknown gender");
                p.addProperty("gender", c.str("gender"));
            }
            for (String[] f : new String[][]{{"about", "about"}, {"job", "job"}, {"university", "university"}, {"city", "city"}})
                if (c.str(f[0]) != null) p.addProperty(f[1], c.str(f[0]).trim());
            if (c.str("country") != null) p.add("country", state.country(c.str("country")));
            for (String[] f : new String[][]{{"showAge", "show_age"}, {"showDistance", "show_distance"}})
                if (c.body.has(f[0]) && !c.body.get(f[0]).isJsonNull()) p.addProperty(f[1], c.body.get(f[0]).getAsBoolean());
            if (c.body.has("sexualOrientations") && c.body.get("sexualOrientations").isJsonArray())
                p.add("sexual_orientations", orientations(state, c, p));
            // "null" or empty clears the passcode.
            String code = c.str("passCode");
            if (code != null) c.user.passCode = code.isBlank() || code.equals("null") ? null : code;
            return state.profileView(c.user);
        });
        rest.route("GET", "me/profile", true, c -> state.profileView(c.user));
        rest.route("GET", "me/photos", true, c -> photos(state, c.user));
        rest.route("PATCH", "me/photos", true, c -> {
            // The photos in the order given; any the order leaves out keep their place after them.
            List<JsonObject> ordered = new ArrayList<>();
            for (JsonElement id : c.body.getAsJsonArray("order"))
                for (JsonObject photo : c.user.photos)
                    if (photo.get("id").getAsString().equals(id.getAsString()) && !ordered.contains(photo)) ordered.add(photo);
            for (JsonObject photo : c.user.photos) if (!ordered.contains(photo)) ordered.add(photo);
            c.user.photos = ordered;
            return photos(state, c.user);
        });
        rest.route("DELETE", "me/photos/{photoId}", true, c -> {
            JsonObject photo = c.user.photos.stream().filter(p -> p.get("id").getAsString().equals(c.path("photoId"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, ApiError.BASE, "no such photo"));
            c.user.photos.remove(photo);
            state.uploads.remove(photo.get("file").getAsString());
            return photos(state, c.user);
        });
        rest.route("GET", "data-warehouse/static/countries", false, c -> state.countries.deepCopy());
        rest.route("GET", "data-warehouse/static/sexual-orientations", false, c -> state.sexualOrientations.deepCopy());
        rest.route("POST", "me/email-verification/send-code", true, c -> {
            // The code goes to the address the user gave, and verifies it only while it is the account's.
            String email = State.normalEmail(c.need("email")), code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
            state.emailCodes.put(c.user.uuid, new String[]{email, code});
            state.mail(email, code);
            return AuthApi.one("status", true);
        });
        rest.route("POST", "me/email-verification/check-code", true, c -> {
            String[] sent = state.emailCodes.get(c.user.uuid);
            if (sent == null || !sent[1].equals(c.need("code").trim()) || !sent[0].equals(c.user.email))
                throw ApiError.invalid("the code is wrong");
            state.emailCodes.remove(c.user.uuid);
            c.user.emailVerified = true;
            return AuthApi.one("status", true);
        });
        rest.route("GET", "me/associated-user/visitors", true, c -> {
            // The visitors are those whose visits the user was notified of, the latest first.
            List<State.User> visitors = new ArrayList<>();
            for (int i = c.user.notifications.size() - 1; i >= 0; i--) {
                State.Notification n = c.user.notifications.get(i);
                State.User v = n.from == null ? null : state.users.get(n.from);
                if ("profileVisit".equals(n.type) && v != null && !visitors.contains(v)) visitors.add(v);
            }
            return users(state, c, visitors);
        });
        rest.route("GET", "me/associated-user/favorited-users/likes", true, c -> {
            // type 0: the users this one favorited; 1: the users who favorited this one.
            List<State.User> list = new ArrayList<>();
            boolean likedMe = "1".equals(c.query("type"));
            for (State.User u : state.users.values())
                if (likedMe ? c.user.favoritedBy.contains(u.uuid) : u.favoritedBy.contains(c.user.uuid)) list.add(u);
            return users(state, c, list);
        });
        rest.route("POST", "me/photos", true, c -> {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(c.need("photo"));
            } catch (IllegalArgumentException e) {
                throw ApiError.invalid("photo is not base64");
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", UUID.randomUUID().toString());
            photo.addProperty("file", photo.get("id").getAsString() + ".jpg");
            state.uploads.put(photo.get("file").getAsString(), new Rest.Raw("image/jpeg", image));
            c.user.photos.add(photo);
            return state.photoView(photo);
        });
        rest.route("POST", "external-services/phone-verification", true, c -> {
            // The app names the code's integration "otp" whichever way the code came.
            State.Verification v = state.verifications.get(c.need("reference"));
            boolean done = v != null && v.verified;
            if (done) {
                c.user.profile.addProperty("is_phone_number_verified", true);
                c.user.profile.addProperty("phone_number", v.phone);
            }
            return AuthApi.one("status", done);
        });

        rest.route("GET", "mono-verify/integration", false, c -> {
            JsonObject android = new JsonObject();
            android.addProperty("name", "android");
            for (String kind : new String[]{"is_whatsapp", "is_whatsapp_otp", "is_telegram", "is_otp", "is_active"})
                android.addProperty(kind, true);
            JsonArray platforms = new JsonArray();
            platforms.add(android);
            JsonObject o = new JsonObject();
            o.addProperty("id", "phone");
            o.addProperty("name", "Phone verification");
            o.addProperty("description", "SMS, WhatsApp and Telegram");
            o.addProperty("is_active", true);
            o.add("platforms", platforms);
            return bare(o);
        });
        rest.route("POST", "mono-verify/integration/create", false, c -> {
            State.Verification v = state.verify(c.need("integration"), c.str("phoneNumber"));
            JsonObject o = new JsonObject();
            o.addProperty("reference", v.reference);
            o.addProperty("integration", v.integration);
            o.addProperty("deep_link", switch (v.integration) {
                case "telegram" -> "https://t.me/verify_bot?start=" + v.reference;
                case "whatsapp" -> "https://wa.me/4915100000000?text=" + v.reference;
                default -> "";
            });
            return bare(o);
        });
        rest.route("POST", "mono-verify/integration/resolve", false, c -> {
            State.Verification v = state.verifications.get(c.need("reference"));
            if (v == null) throw new ApiError(404, ApiError.BASE, "unknown reference");
            if (v.code != null && v.code.equals(c.need("code").trim())) v.verified = true;
            JsonObject o = new JsonObject();
            o.addProperty("is_verified", v.verified);
            return bare(o);
        });
    }

    /** PhotoModel of each of the user's photos, the main one first. */
    private static JsonArray photos(State state, State.User u) {
        JsonArray out = new JsonArray();
        for (JsonObject photo : u.photos) out.add(state.photoView(photo));
        return out;
    }

    /** A page of users (NearByUserModel), leaving out those blocked either way. */
    private static JsonArray users(State state, Rest.Call c, List<State.User> list) {
        list.removeIf(u -> state.blockedEitherWay(u.uuid, c.user.uuid));
        JsonArray out = new JsonArray();
        for (State.User u : SettingsApi.page(list, c)) {
            JsonObject p = state.profileView(u);
            p.add("birthday", p.get("birth_day"));
            out.add(p);
        }
        return out;
    }

    /** SexualOrientationModel of the ids chosen (each one the server knows), shown or not, and the badge. */
    private static JsonObject orientations(State state, Rest.Call c, JsonObject profile) {
        JsonArray values = new JsonArray();
        for (JsonElement id : c.body.getAsJsonArray("sexualOrientations")) {
            JsonObject known = null;
            for (JsonElement o : state.sexualOrientations) if (o.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) known = o.getAsJsonObject();
            if (known == null) throw ApiError.invalid("unknown sexual orientation " + id.getAsString());
            JsonObject v = new JsonObject();
            v.add("id", known.get("id"));
            v.add("text", known.get("text"));
            values.add(v);
        }
        JsonObject was = profile.has("sexual_orientations") ? profile.getAsJsonObject("sexual_orientations") : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("show_sexual_orientations", c.body.has("showSexualOrientation") && !c.body.get("showSexualOrientation").isJsonNull()
                ? c.body.get("showSexualOrientation").getAsBoolean() : bool(was, "show_sexual_orientations"));
        o.add("values", values);
        o.add("badge", c.body.has("orientationBadge") ? c.body.get("orientationBadge") : was.get("badge"));
        return o;
    }

    /** A birthday (yyyy-MM-dd) of someone 18 or older, else refused. */
    private static String adult(String birthday) {
        try {
            if (Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears() >= 18) return birthday;
        } catch (DateTimeParseException e) {
            throw ApiError.invalid("birthday is not yyyy-MM-dd");
        }
        throw ApiError.invalid("users must be 18 or older");
    }

    private static Rest.Raw bare(JsonObject o) {
        return new Rest.Raw("application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
