package com.welsatia.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Discovery's rules the app's tests don't reach: nearby's filters, the profile-view limit, blocked users left out. */
public class DiscoveryApiTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String base, anna;

    @Before
    public void start() throws Exception {
        base = StubServer.start().restUrl() + "/b2c/0.1/";
        StubServer.running().state().block("u-anna", "u-marc");
        anna = send(HttpRequest.newBuilder(URI.create(base + "auth/token"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"email\":\"anna@example.org\",\"password\":\"anna-pass\"}")))
                .getAsJsonObject("body").get("access_token").getAsString();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private JsonObject send(HttpRequest.Builder b) throws Exception {
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject get(String path) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(base + path)).header("Authorization", "Bearer " + anna));
    }

    /** The names nearby lists, nearest first. */
    private String nearby(String query) throws Exception {
        StringBuilder names = new StringBuilder();
        for (var u : get("peoples?" + query).getAsJsonArray("body")) names.append(u.getAsJsonObject().get("full_name").getAsString()).append(' ');
        return names.toString().trim();
    }

    @Test
    public void nearbyFiltersByDistanceAgeGenderAndType() throws Exception {
        // From Berlin: Tom (Hamburg, 255 km), Léa (Lyon, 975 km); Anna blocked Marc.
        String all = "age%5Bmin%5D=18&age%5Bmax%5D=60&distance%5Bvalue%5D=";
        assertEquals("Tom Léa", nearby(all + "2000&distance%5Bunit%5D=km"));
        assertEquals("Tom", nearby(all + "500&distance%5Bunit%5D=km"));
        assertEquals("Tom Léa", nearby(all + "700&distance%5Bunit%5D=mi"));
        assertEquals("Léa", nearby(all + "2000&gender=female"));
        int tomsAge = java.time.Period.between(java.time.LocalDate.of(1991, 7, 8), java.time.LocalDate.now()).getYears();
        assertEquals("Léa", nearby("distance%5Bvalue%5D=2000&age%5Bmin%5D=18&age%5Bmax%5D=" + (tomsAge - 1) + "&gender=both"));
        assertEquals("", nearby(all + "2000&type=online"));
        StubServer.running().state().comeOnline("u-lea");
        assertEquals("Léa", nearby(all + "2000&type=online&page=1"));
        assertEquals("", nearby(all + "2000&page=2"));
    }

    @Test
    public void profileViewsPastTheDailyLimitAreRefused() throws Exception {
        StubServer.running().state().limitDailyProfileViews(1);
        assertEquals("255.1", get("peoples/u-tom").getAsJsonObject("body").getAsJsonObject("profile").get("distance").getAsString());
        // The same profile again doesn't count twice; another is one too many.
        assertEquals(true, get("peoples/u-tom").getAsJsonObject("meta").get("success").getAsBoolean());
        assertEquals("E422002", get("peoples/u-lea").getAsJsonObject("meta").get("errorCode").getAsString());
    }

    @Test
    public void blockedUsersAreLeftOutOfTheLists() throws Exception {
        StubServer.running().state().blocks.add("u-tom u-anna");
        assertEquals("Léa", nearby("distance%5Bvalue%5D=2000&age%5Bmin%5D=18&age%5Bmax%5D=60"));
        JsonArray ranked = get("affiliate-user/user-list/credit").getAsJsonArray("body");
        assertEquals(1, ranked.size());
        assertEquals("u-lea", ranked.get(0).getAsJsonObject().get("uuid").getAsString());
        assertEquals(0, get("showcase?page=1&region=DE").getAsJsonArray("body").size());
    }
}
