package com.welsatia.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

/** The rules the app's own tests don't reach: the Bearer check, the password reset, mark-as-read by type, the phone code, the profile's checks. */
public class StubServerTest extends ServerTest {
    private static String code(JsonObject answer) {
        JsonObject meta = answer.getAsJsonObject("meta");
        return meta.has("errorCode") ? meta.get("errorCode").getAsString() : null;
    }

    @Test
    public void authenticatedCallsNeedAValidBearerToken() throws Exception {
        assertEquals("E401003", code(call(null, "GET", "auth/me", null)));
        assertEquals("E401003", code(call("forged", "GET", "auth/club-subscription", null)));
        String token = token("anna");
        assertEquals("u-anna", call(token, "GET", "auth/me", null).getAsJsonObject("body").get("uuid").getAsString());
    }

    @Test
    public void passwordResetNeedsTheMailedCode() throws Exception {
        String email = "{\"email\":\"lea@example.org\"";
        assertEquals("E4010044", code(call(null, "POST", "reset-password/send-email", "{\"email\":\"nobody@example.org\"}")));
        call(null, "POST", "reset-password/send-email", email + "}");
        String mailed = state.lastMail("lea@example.org");
        assertEquals("BASE_ERROR_CODE", code(call(null, "POST", "reset-password", email + ",\"password\":\"new\"}")));
        assertEquals("BASE_ERROR_CODE", code(call(null, "POST", "reset-password/check-code", email + ",\"code\":\"x" + mailed + "\"}")));
        assertTrue(call(null, "POST", "reset-password/check-code", email + ",\"code\":\"" + mailed + "\"}")
                .getAsJsonObject("body").get("status").getAsBoolean());
        assertTrue(call(null, "POST", "reset-password", email + ",\"password\":\"new\"}").getAsJsonObject("body").get("status").getAsBoolean());
        assertEquals("E4010041", code(call(null, "POST", "auth/token", email + ",\"password\":\"lea-pass\"}")));
        assertEquals(null, code(call(null, "POST", "auth/token", email + ",\"password\":\"new\"}")));
    }

    @Test
    public void markAsReadClearsOnlyThatType() throws Exception {
        String token = token("anna");
        state.addNotification("u-anna", "message", "u-tom");
        JsonObject counts = call(token, "POST", "me/notifications/mark-as-read", "{\"type\":\"message\"}").getAsJsonObject("body");
        assertEquals(0, counts.get("message").getAsInt());
        assertEquals(1, counts.get("profileVisit").getAsInt());
        assertEquals(1, counts.get("total").getAsInt());
        assertEquals(counts, call(token, "GET", "me/notifications/unread-counts", null).getAsJsonObject("body"));
    }

    @Test
    public void aPhoneIsVerifiedOnlyWithTheCodeSentToIt() throws Exception {
        String token = token("lea");
        String reference = call(null, "POST", "mono-verify/integration/create", "{\"integration\":\"otp\",\"phoneNumber\":\"+4915100000001\"}")
                .get("reference").getAsString();
        String code = state.lastCode("+4915100000001");
        String resolve = "{\"integration\":\"otp\",\"reference\":\"" + reference + "\",\"code\":\"";
        String verify = "{\"integration\":\"otp\",\"reference\":\"" + reference + "\"}";
        assertFalse(call(null, "POST", "mono-verify/integration/resolve", resolve + "x" + code + "\"}").get("is_verified").getAsBoolean());
        assertFalse(call(token, "POST", "external-services/phone-verification", verify).getAsJsonObject("body").get("status").getAsBoolean());
        assertTrue(call(null, "POST", "mono-verify/integration/resolve", resolve + code + "\"}").get("is_verified").getAsBoolean());
        assertTrue(call(token, "POST", "external-services/phone-verification", verify).getAsJsonObject("body").get("status").getAsBoolean());
        assertTrue(call(token, "GET", "auth/me", null).getAsJsonObject("body").getAsJsonObject("profile").get("is_phone_number_verified").getAsBoolean());
    }

    @Test
    public void theProfileRefusesAnUnder18BirthdayAndAnUnknownGender() throws Exception {
        String token = token("lea");
        String young = java.time.LocalDate.now().minusYears(18).plusDays(1).toString();
        assertEquals("BASE_ERROR_CODE", code(call(token, "PATCH", "me/profile", "{\"birthday\":\"" + young + "\"}")));
        assertEquals("BASE_ERROR_CODE", code(call(token, "PATCH", "me/profile", "{\"gender\":\"robot\"}")));
        assertEquals("1990-07-05", call(token, "PATCH", "me/profile", "{\"birthday\":\"1990-07-05\"}").getAsJsonObject("body").get("birth_day").getAsString());
    }
}
