package com.welsatia.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the app's own tests don't reach: the Bearer check, the password reset, mark-as-read by type, the phone code, the profile's checks. */
public class StubServerTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    @Before
    public void start() {
        base = StubServer.start().restUrl() + "/b2c/0.1/";
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static String code(JsonObject answer) {
        JsonObject meta = answer.getAsJsonObject("meta");
        return meta.has("errorCode") ? meta.get("errorCode").getAsString() : null;
    }

    @Test
    public void authenticatedCallsNeedAValidBearerToken() throws Exception {
        assertEquals("E401003", code(call("GET", "auth/me", null, null)));
        assertEquals("E401003", code(call("GET", "auth/club-subscription", "forged", null)));
        String token = call("POST", "auth/token", null, "{\"email\":\"anna@example.org\",\"password\":\"anna-pass\"}")
                .getAsJsonObject("body").get("access_token").getAsString();
        assertEquals("u-anna", call("GET", "auth/me", token, null).getAsJsonObject("body").get("uuid").getAsString());
    }

    @Test
    public void passwordResetNeedsTheMailedCode() throws Exception {
        String email = "{\"email\":\"lea@example.org\"";
        assertEquals("E4010044", code(call("POST", "reset-password/send-email", null, "{\"email\":\"nobody@example.org\"}")));
        call("POST", "reset-password/send-email", null, email + "}");
        String mailed = StubServer.running().state().lastMail("lea@example.org");
        assertEquals("BASE_ERROR_CODE", code(call("POST", "reset-password", null, email + ",\"password\":\"new\"}")));
        assertEquals("BASE_ERROR_CODE", code(call("POST", "reset-password/check-code", null, email + ",\"code\":\"x" + mailed + "\"}")));
        assertTrue(call("POST", "reset-password/check-code", null, email + ",\"code\":\"" + mailed + "\"}")
                .getAsJsonObject("body").get("status").getAsBoolean());
        assertTrue(call("POST", "reset-password", null, email + ",\"password\":\"new\"}").getAsJsonObject("body").get("status").getAsBoolean());
        assertEquals("E4010041", code(call("POST", "auth/token", null, email + ",\"password\":\"lea-pass\"}")));
        assertEquals(null, code(call("POST", "auth/token", null, email + ",\"password\":\"new\"}")));
    }

    @Test
    public void markAsReadClearsOnlyThatType() throws Exception {
        String token = call("POST", "auth/token", null, "{\"email\":\"anna@example.org\",\"password\":\"anna-pass\"}")
                .getAsJsonObject("body").get("access_token").getAsString();
        StubServer.running().state().addNotification("u-anna", "message", "u-tom");
        JsonObject counts = call("POST", "me/notifications/mark-as-read", token, "{\"type\":\"message\"}").getAsJsonObject("body");
        assertEquals(0, counts.get("message").getAsInt());
        assertEquals(1, counts.get("profileVisit").getAsInt());
        assertEquals(1, counts.get("total").getAsInt());
        assertEquals(counts, call("GET", "me/notifications/unread-counts", token, null).getAsJsonObject("body"));
    }

    @Test
    public void aPhoneIsVerifiedOnlyWithTheCodeSentToIt() throws Exception {
        String token = call("POST", "auth/token", null, "{\"email\":\"lea@example.org\",\"password\":\"lea-pass\"}")
                .getAsJsonObject("body").get("access_token").getAsString();
        String reference = call("POST", "mono-verify/integration/create", null, "{\"integration\":\"otp\",\"phoneNumber\":\"+4915100000001\"}")
                .get("reference").getAsString();
        String code = StubServer.running().state().lastCode("+4915100000001");
        String resolve = "{\"integration\":\"otp\",\"reference\":\"" + reference + "\",\"code\":\"";
        String verify = "{\"integration\":\"otp\",\"reference\":\"" + reference + "\"}";
        assertFalse(call("POST", "mono-verify/integration/resolve", null, resolve + "x" + code + "\"}").get("is_verified").getAsBoolean());
        assertFalse(call("POST", "external-services/phone-verification", token, verify).getAsJsonObject("body").get("status").getAsBoolean());
        assertTrue(call("POST", "mono-verify/integration/resolve", null, resolve + code + "\"}").get("is_verified").getAsBoolean());
        assertTrue(call("POST", "external-services/phone-verification", token, verify).getAsJsonObject("body").get("status").getAsBoolean());
        assertTrue(call("GET", "auth/me", token, null).getAsJsonObject("body").getAsJsonObject("profile").get("is_phone_number_verified").getAsBoolean());
    }

    @Test
    public void theProfileRefusesAnUnder18BirthdayAndAnUnknownGender() throws Exception {
        String token = call("POST", "auth/token", null, "{\"email\":\"lea@example.org\",\"password\":\"lea-pass\"}")
                .getAsJsonObject("body").get("access_token").getAsString();
        String young = java.time.LocalDate.now().minusYears(18).plusDays(1).toString();
        assertEquals("BASE_ERROR_CODE", code(call("PATCH", "me/profile", token, "{\"birthday\":\"" + young + "\"}")));
        assertEquals("BASE_ERROR_CODE", code(call("PATCH", "me/profile", token, "{\"gender\":\"robot\"}")));
        assertEquals("1990-07-05", call("PATCH", "me/profile", token, "{\"birthday\":\"1990-07-05\"}").getAsJsonObject("body").get("birth_day").getAsString());
    }
}
