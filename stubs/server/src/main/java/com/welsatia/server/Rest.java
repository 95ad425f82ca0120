/*
 * Stand-in for the app's backend (which can't be had): the REST side, on the JDK's HttpServer.
 * Routes are registered by the *Api classes; answers go out in the envelope the app's
 * MetaDataResponse/BodyResponse parse ({"meta": {...}, "body": ...}), errors in the shape of
 * ErrorDataModel ({"meta": {..., "errorCode"}, "error": {"message", "detail"}, "message"}).
 */
package com.welsatia.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Rest {
    interface Handler {
        /** Returns the body to send (a JSON tree, or {@link Raw}), or null for none. */
        Object handle(Call call);
    }

    /** One request, as a handler sees it. {@code user} is set on authenticated routes. */
    static final class Call {
        final Map<String, String> path = new HashMap<>(), query = new HashMap<>();
        JsonObject body = new JsonObject();
        /** A multipart/form-data body's parts by name (the file name, if any, under name + ".filename" in body). */
        final Map<String, Raw> parts = new HashMap<>();
        com.sun.net.httpserver.Headers headers;
        State.User user;
        State.Token token;

        String path(String name) {
            return path.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        /** A string field of the JSON body, or null when absent. */
        String str(String name) {
            return Rest.str(body, name);
        }

        /** A required, non-blank string field of the JSON body. */
        String need(String name) {
            String s = str(name);
            if (s == null || s.isBlank()) throw ApiError.invalid(name + " is required");
            return s;
        }
    }

    /** A string field of a JSON object, or null when absent. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A boolean field that may be missing: false when it is. */
    static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static final class ApiError extends RuntimeException {
        static final String BASE = "BASE_ERROR_CODE", ACCESS_TOKEN = "E401003",
                USER_NOT_FOUND = "E4010044", WRONG_PASSWORD = "E4010041";
        final int status;
        final String code;
        /** A banned user's ban (BanModel), sent as error.ban. */
        JsonObject ban;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        static ApiError invalid(String message) {
            return new ApiError(422, BASE, message);
        }
    }

    /** A body sent as is, without the envelope (files, the bad-words list). */
    record Raw(String contentType, byte[] bytes) {}

    private record Route(String method, String[] parts, boolean auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final State state;
    private final String[] prefix;
    private final Gson gson = new Gson();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-rest");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;

    Rest(State state, int port) throws IOException {
        this.state = state;
        prefix = state.settings.get("apiPrefix").getAsString().split("/");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    int port() {
        return http.getAddress().getPort();
    }

    void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers a route; path segments written {name} match any one segment. */
    void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path.split("/"), auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            out = dispatch(ex);
        } catch (ApiError e) {
            status = e.status;
            out = envelope(status, e.code, e.getMessage(), null);
            if (e.ban != null) ((JsonObject) out).getAsJsonObject("error").add("ban", e.ban);
        } catch (RuntimeException e) {
            status = 500;
            out = envelope(status, ApiError.BASE, String.valueOf(e), null);
        }
        byte[] bytes;
        if (out instanceof Raw raw) {
            ex.getResponseHeaders().set("Content-Type", raw.contentType());
            bytes = raw.bytes();
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        // A base URL ending in '/' gives "//b2c/...", which URI reads as an authority.
        String raw = uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        List<String> segments = new ArrayList<>();
        for (String s : raw.split("/")) if (!s.isEmpty()) segments.add(decode(s));
        int skip = 0;
        while (skip < prefix.length && skip < segments.size() && segments.get(skip).equals(prefix[skip])) skip++;
        if (skip == prefix.length) segments = segments.subList(skip, segments.size());

        Call call = new Call();
        for (Route r : routes) {
            call.path.clear();
            if (!r.method().equals(ex.getRequestMethod()) || !matches(r.parts(), segments, call.path)) continue;
            call.headers = ex.getRequestHeaders();
            if (uri.getRawQuery() != null)
                for (String pair : uri.getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) call.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String text = new String(bytes, StandardCharsets.ISO_8859_1), type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) multipart(text, type.substring(type.indexOf("boundary=") + 9), call);
            else if (!(text = new String(bytes, StandardCharsets.UTF_8)).isBlank()) {
                try {
                    JsonElement json = JsonParser.parseString(text);
                    if (json.isJsonObject()) call.body = json.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw ApiError.invalid("body is not JSON");
                }
            }
            synchronized (state) {
                if (r.auth()) authenticate(ex, call);
                Object body = r.handler().handle(call);
                return body instanceof Raw ? body : envelope(200, null, null, (JsonElement) body);
            }
        }
        throw new ApiError(404, ApiError.BASE, "no route " + ex.getRequestMethod() + " " + raw);
    }

    /** Splits a multipart body (read as ISO-8859-1, so bytes stay bytes) into its parts; text parts also go into body. */
    private static void multipart(String text, String boundary, Call call) {
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head),
                    file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head),
                    type = java.util.regex.Pattern.compile("(?i)content-type: *([^\r\n;]+)").matcher(head);
            if (!name.find()) continue;
            String value = part.substring(split + 4, part.length() - 2);
            call.parts.put(name.group(1), new Raw(type.find() ? type.group(1) : "text/plain", value.getBytes(StandardCharsets.ISO_8859_1)));
            if (file.find()) call.body.addProperty(name.group(1) + ".filename", file.group(1));
            else call.body.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** The Bearer check every authenticated route goes through. */
    private void authenticate(HttpExchange ex, Call call) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String access = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        call.user = state.userByToken(access);
        if (call.user == null) throw new ApiError(401, ApiError.ACCESS_TOKEN, "access token is missing, unknown or expired");
        JsonObject ban = state.banView(call.user);
        if (ban != null) {
            ApiError banned = new ApiError(403, ApiError.BASE, "this_user_has_been_blocked");
            banned.ban = ban;
            throw banned;
        }
        call.token = state.tokens.get(access);
    }

    private static boolean matches(String[] parts, List<String> segments, Map<String, String> vars) {
        if (parts.length != segments.size()) return false;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), segments.get(i));
            else if (!parts[i].equals(segments.get(i))) return false;
        }
        return true;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject envelope(int status, String code, String message, JsonElement body) {
        JsonObject meta = new JsonObject();
        meta.addProperty("requestId", UUID.randomUUID().toString());
        meta.addProperty("success", status < 300);
        meta.addProperty("statusCode", status);
        meta.addProperty("errorCode", code);
        JsonObject o = new JsonObject();
        o.add("meta", meta);
        if (body != null) o.add("body", body);
        if (message != null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            error.add("detail", new JsonArray());
            o.add("error", error);
            o.addProperty("message", message);
        }
        return o;
    }
}
