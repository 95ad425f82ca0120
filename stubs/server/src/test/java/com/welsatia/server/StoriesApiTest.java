package com.welsatia.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

/** The stories' rules the app's tests don't reach: the filters, the owner-only delete, a multipart upload served back. */
public class StoriesApiTest extends ServerTest {
    private String anna;

    @Before
    public void signIn() throws Exception {
        anna = token("anna");
    }

    private JsonObject call(String method, String path) throws Exception {
        return call(anna, method, path, null);
    }

    private int found(String query) throws Exception {
        return call("GET", "stories/v2/find-stories?" + query).getAsJsonObject("body").getAsJsonArray("data").size();
    }

    @Test
    public void findStoriesFiltersByGenderAgeAndDistance() throws Exception {
        // Léa (female, born 1999, in Lyon) and Tom (male, born 1991, in Hamburg) have two stories each; Anna is in Berlin.
        assertEquals(4, found("gender=both&age%5Bmin%5D=21&age%5Bmax%5D=48"));
        assertEquals(2, found("gender=male"));
        assertEquals(0, found("age%5Bmax%5D=" + (java.time.Period.between(java.time.LocalDate.of(1999, 11, 20), java.time.LocalDate.now()).getYears() - 1)));
        assertEquals(2, found("distance%5Bvalue%5D=500&distance%5Bunit%5D=km"));
    }

    @Test
    public void onlyTheOwnerDeletesAStory() throws Exception {
        assertEquals(403, call("DELETE", "stories/v2/s-lea-1").getAsJsonObject("meta").get("statusCode").getAsInt());
        assertEquals(2, state.users.get("u-lea").stories.size());
        assertEquals(true, call("DELETE", "stories/v2/s-anna-1").getAsJsonObject("body").get("status").getAsBoolean());
        assertEquals(404, call("GET", "stories/v2/s-anna-1").getAsJsonObject("meta").get("statusCode").getAsInt());
    }

    @Test
    public void anUploadedStoryIsStoredAndItsFilesServed() throws Exception {
        byte[] first = {1, 2, 3}, second = {4, 5};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String[][] parts = {{"type", null, "multi_camera"}, {"ttl", null, "true"}, {"first", "a.jpg", null}, {"second", "b.jpg", null}};
        for (String[] p : parts) {
            body.write(("--B\r\nContent-Disposition: form-data; name=\"" + p[0] + "\"" + (p[1] == null ? "" : "; filename=\"" + p[1] + "\"\r\nContent-Type: image/jpeg")
                    + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(p[2] != null ? p[2].getBytes(StandardCharsets.UTF_8) : p[0].equals("first") ? first : second);
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        body.write("--B--\r\n".getBytes(StandardCharsets.UTF_8));
        JsonObject story = send(HttpRequest.newBuilder(URI.create(base + "stories/v2")).header("Authorization", "Bearer " + anna)
                .header("Content-Type", "multipart/form-data; boundary=B").POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())))
                .getAsJsonObject("body");
        String url = story.getAsJsonObject("content").getAsJsonObject("photo").getAsJsonObject("second").get("large").getAsString();
        assertArrayEquals(second, http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body());
        assertEquals(4, state.users.get("u-anna").stories.size());
    }
}
