/*
 * Stand-in for the app's backend (which can't be had): the profile steps of onboarding (PATCH
 * me/profile, POST me/photos), the phone verification the server confirms
 * (external-services/phone-verification), and the verify kit's routes under verify_kit_base_url
 * (mono-verify/integration, /create, /resolve), which answer bare JSON without the envelope. The
 * codes sent by SMS or WhatsApp and the bot's confirmation are the outside world's part: tests
 * read and make them through State's hooks (lastCode, confirmLink).
 */
package com.welsatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsatia.server.Rest.ApiError;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;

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
            // "null" or empty clears the passcode.
            String code = c.str("passCode");
            if (code != null) c.user.passCode = code.isBlank() || code.equals("null") ? null : code;
            return state.profileView(c.user);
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
