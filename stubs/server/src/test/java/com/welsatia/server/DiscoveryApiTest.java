package com.welsatia.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/** Discovery's rules the app's tests don't reach: nearby's filters, the profile-view limit, blocked users left out. */
public class DiscoveryApiTest extends ServerTest {
    private String anna;

    @Before
    public void annaBlocksMarc() throws Exception {
        state.block("u-anna", "u-marc");
        anna = token("anna");
    }

    private JsonObject get(String path) throws Exception {
        return call(anna, "GET", path, null);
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
        state.comeOnline("u-lea");
        assertEquals("Léa", nearby(all + "2000&type=online&page=1"));
        assertEquals("", nearby(all + "2000&page=2"));
    }

    @Test
    public void profileViewsPastTheDailyLimitAreRefused() throws Exception {
        state.limitDailyProfileViews(1);
        assertEquals("255.1", get("peoples/u-tom").getAsJsonObject("body").getAsJsonObject("profile").get("distance").getAsString());
        // The same profile again doesn't count twice; another is one too many.
        assertEquals(true, get("peoples/u-tom").getAsJsonObject("meta").get("success").getAsBoolean());
        assertEquals("E422002", get("peoples/u-lea").getAsJsonObject("meta").get("errorCode").getAsString());
    }

    @Test
    public void blockedUsersAreLeftOutOfTheLists() throws Exception {
        state.blocks.add("u-tom u-anna");
        assertEquals("Léa", nearby("distance%5Bvalue%5D=2000&age%5Bmin%5D=18&age%5Bmax%5D=60"));
        JsonArray ranked = get("affiliate-user/user-list/credit").getAsJsonArray("body");
        assertEquals(1, ranked.size());
        assertEquals("u-lea", ranked.get(0).getAsJsonObject().get("uuid").getAsString());
        assertEquals(0, get("showcase?page=1&region=DE").getAsJsonArray("body").size());
    }
}
