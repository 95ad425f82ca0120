package com.welsatia.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;

/** The frame the stub server's tests share: a fresh server for each test, called over HTTP as the app calls it. */
public abstract class ServerTest {
    protected final HttpClient http = HttpClient.newHttpClient();
    protected String base;
    protected State state;

    @Before
    public void start() {
        StubServer server = StubServer.start();
        base = server.restUrl() + "/b2c/0.1/";
        state = server.state();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /** A seeded user's token: name@example.org signs in with name-pass. */
    protected String token(String name) throws Exception {
        return call(null, "POST", "auth/token", "{\"email\":\"" + name + "@example.org\",\"password\":\"" + name + "-pass\"}")
                .getAsJsonObject("body").get("access_token").getAsString();
    }

    /** The answer to method on path, with the JSON body and the Bearer token where they aren't null. */
    protected JsonObject call(String token, String method, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return send(b);
    }

    protected JsonObject send(HttpRequest.Builder b) throws Exception {
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }
}
