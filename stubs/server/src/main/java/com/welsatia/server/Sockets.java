/*
 * Stand-in for the app's backend (which can't be had): the socket.io side, on netty-socketio 2.0.x
 * (which talks to the app's socket.io-client 2.1.1). A client connects with the query
 * userId=<uuid>&token=<access token>, as SocketManager sends it; anything else is refused. Each
 * connected client joins the room named by its user's uuid, so events can be sent to a user.
 */
package com.welsatia.server;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

final class Sockets {
    interface Handler {
        void handle(SocketIOClient client, State.User user, JsonObject data);
    }

    private static final String UUID_KEY = "uuid";
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final State state;
    private final SocketIOServer server;
    final int port;
    /** What the Api classes do once a user's connection opens or closes (the count already changed), under the state's lock. */
    final java.util.List<java.util.function.Consumer<State.User>> onConnect = new java.util.ArrayList<>(), onDisconnect = new java.util.ArrayList<>();

    Sockets(State state, int port) {
        this.state = state;
        this.port = port != 0 ? port : freePort();
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(this.port);
        SocketConfig sc = new SocketConfig();
        sc.setReuseAddress(true);
        c.setSocketConfig(sc);
        c.setAuthorizationListener(hd -> {
            State.User u = state.userByToken(hd.getSingleUrlParam("token"));
            return u != null && u.uuid.equals(hd.getSingleUrlParam("userId"))
                    ? AuthorizationResult.SUCCESSFUL_AUTHORIZATION : AuthorizationResult.FAILED_AUTHORIZATION;
        });
        server = new SocketIOServer(c);
        server.addConnectListener(client -> {
            String uuid = client.getHandshakeData().getSingleUrlParam("userId");
            client.set(UUID_KEY, uuid);
            client.joinRoom(uuid);
            synchronized (state) {
                State.User u = state.users.get(uuid);
                u.connections++;
                u.lastOnline = System.currentTimeMillis();
                tellStatus(u);
                onConnect.forEach(h -> h.accept(u));
            }
        });
        server.addDisconnectListener(client -> {
            synchronized (state) {
                State.User u = state.users.get(client.<String>get(UUID_KEY));
                if (u != null && --u.connections == 0) tellStatus(u);
                if (u != null) onDisconnect.forEach(h -> h.accept(u));
            }
        });
        server.start();
    }

    /** Registers a handler for an event the app emits; the payload arrives as a JSON object. */
    void on(String event, Handler handler) {
        server.addEventListener(event, Object.class, (client, data, ack) -> {
            JsonElement json = data instanceof String s ? JsonParser.parseString(s) : gson.toJsonTree(data);
            synchronized (state) {
                State.User u = state.users.get(client.<String>get(UUID_KEY));
                if (u != null) handler.handle(client, u, json.isJsonObject() ? json.getAsJsonObject() : new JsonObject());
            }
        });
    }

    /** Sends an event to one client. */
    void reply(SocketIOClient client, String event, JsonElement payload) {
        client.sendEvent(event, plain(payload));
    }

    /** Sends an event to every connection of a user. */
    void send(String uuid, String event, JsonElement payload) {
        server.getRoomOperations(uuid).sendEvent(event, plain(payload));
    }

    /** The showcase's subscribers hear that a user came online or went away. */
    private void tellStatus(State.User u) {
        for (String subscriber : state.showcaseSubscribers)
            if (!subscriber.equals(u.uuid)) send(subscriber, "user_status_response", DiscoveryApi.statusView(state, u));
    }

    void stop() {
        server.stop();
    }

    /** netty-socketio serialises with Jackson: hand it maps and lists, not Gson trees. */
    private Object plain(JsonElement payload) {
        return gson.fromJson(payload, Object.class);
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
