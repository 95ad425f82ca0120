/*
 * Stand-in for the app's backend (which can't be had): a REST server and a socket.io server on
 * loopback, sharing one in-memory state seeded from seed.json. Tests and README's start call
 * StubServer.start() / StubServer.stop(); start sets the system properties welsatia.server (REST
 * base URL) and welsatia.socket (socket.io address) that the Remote Config stand-in hands the app.
 * Ports come from welsatia.server.port / welsatia.socket.port (or main's arguments); 0 = any free port.
 * The hooks below (for tests and the start command, never the app) change the state and push the
 * socket event the app listens for.
 */
package com.welsatia.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class StubServer {
    public static final String REST_PROPERTY = "welsatia.server", SOCKET_PROPERTY = "welsatia.socket";
    public static final String REST_PORT_PROPERTY = "welsatia.server.port", SOCKET_PORT_PROPERTY = "welsatia.socket.port";

    private static StubServer running;
    /** netty takes seconds to stop its event loops: that runs in the background. */
    private static Thread stopping;

    private final State state = State.seeded();
    private final Rest rest;
    private final Sockets sockets;

    private StubServer(int restPort, int socketPort) throws IOException {
        rest = new Rest(state, restPort);
        try {
            sockets = new Sockets(state, socketPort);
        } catch (RuntimeException e) {
            rest.stop();
            throw e;
        }
        state.mediaBase = restUrl();
        state.config.addProperty("socket_url", socketUrl());
        StartApi.register(rest, sockets, state);
        AuthApi.register(rest, sockets, state);
        MainApi.register(rest, sockets, state);
        ProfileApi.register(rest, sockets, state);
        LockApi.register(rest, sockets, state);
        DiscoveryApi.register(rest, sockets, state);
        MessagingApi.register(rest, sockets, state);
        StoriesApi.register(rest, sockets, state);
        SettingsApi.register(rest, sockets, state);
        PurchasesApi.register(rest, sockets, state);
        EarnApi.register(rest, sockets, state);
        VideoChatApi.register(rest, sockets, state);
        DirectCallApi.register(rest, sockets, state);
        HomeApi.register(rest, sockets, state);
    }

    /** Starts a fresh server (stopping one already running) on the ports the properties give. */
    public static StubServer start() {
        return start(Integer.getInteger(REST_PORT_PROPERTY, 0), Integer.getInteger(SOCKET_PORT_PROPERTY, 0));
    }

    public static synchronized StubServer start(int restPort, int socketPort) {
        stop();
        try {
            if (socketPort != 0 && stopping != null) stopping.join();
            running = new StubServer(restPort, socketPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        System.setProperty(REST_PROPERTY, running.restUrl());
        System.setProperty(SOCKET_PROPERTY, running.socketUrl());
        return running;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.rest.stop();
        stopping = new Thread(running.sockets::stop, "stub-socket-stop");
        stopping.start();
        running = null;
        System.clearProperty(REST_PROPERTY);
        System.clearProperty(SOCKET_PROPERTY);
    }

    /** The running server, or null. */
    public static synchronized StubServer running() {
        return running;
    }

    /** REST base, without a trailing slash: the app appends "/" + api prefix + "/". */
    public String restUrl() {
        return "http://127.0.0.1:" + rest.port();
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + sockets.port;
    }

    public State state() {
        return state;
    }

    /** Test hook: free credit for a user, added to their credit; pushes set_free_credit_response {credit}. */
    public void grantFreeCredit(String uuid, int credit) {
        sockets.send(uuid, "set_free_credit_response", state.grantFreeCredit(uuid, credit));
    }

    /** Test hook: a chat reward, count credits for awardMinute minutes, added; pushes received_message_reward_response. */
    public void rewardMessages(String uuid, int count, int awardMinute) {
        sockets.send(uuid, "received_message_reward_response", state.rewardMessages(uuid, count, awardMinute));
    }

    /** Test hook: a new user type for a user; pushes userType {state}. */
    public void changeUserType(String uuid, int userType) {
        sockets.send(uuid, "userType", state.changeUserType(uuid, userType));
    }

    /**
     * Test hook: a seeded user sends a message (type text, image, video or voice; a media message's
     * content is its file's URL) as the app's new_message does; returns new_message_response's answer.
     */
    public JsonObject sendMessage(String fromUuid, String toUuid, String type, String content) {
        JsonObject data = new JsonObject();
        data.addProperty("receiverId", toUuid);
        data.addProperty("type", type);
        data.addProperty("content", content);
        synchronized (state) {
            return MessagingApi.send(sockets, state, state.known(fromUuid), data);
        }
    }

    /** Test hook: a seeded user opens the chat with another, as the app's listen_conversation does (the other's messages are read). */
    public void openChat(String uuid, String otherUuid) {
        synchronized (state) {
            MessagingApi.listen(sockets, state, state.known(uuid), state.known(otherUuid), null);
        }
    }

    /** Test hook: a seeded user starts searching (its profile's gender, preference and region) and accepts the match it gets, or rejects it when the app user accepts. */
    public void waitForMatch(String uuid, boolean accepts) {
        synchronized (state) {
            VideoChatApi.enterPool(sockets, state, uuid, accepts);
        }
    }

    /** Test hook: a (seeded) user ends the call it is in, as the app's search_call_end does. */
    public void endCall(String uuid) {
        synchronized (state) {
            VideoChatApi.hangUp(sockets, state, uuid, new JsonObject());
        }
    }

    /**
     * Test hook: a seeded user calls another, as the app's direct_call_start does; returns the push
     * the callee's device gets (data type direct_call_start, caller: DirectCallCallerModel's JSON).
     */
    public JsonObject callUser(String fromUuid, String toUuid) {
        synchronized (state) {
            DirectCallApi.start(sockets, state, state.known(fromUuid), toUuid, State.secret(), true);
            JsonObject push = new JsonObject();
            push.addProperty("type", "direct_call_start");
            push.addProperty("caller", DirectCallApi.callerView(state, state.known(fromUuid), state.known(toUuid)).toString());
            return push;
        }
    }

    /** Test hook: a seeded user answers the direct call ringing for him, accepting or declining it. */
    public void answerCall(String uuid, boolean accepts) {
        synchronized (state) {
            State.Call call = state.calls.get(uuid);
            if (call == null || call.started != 0) return;
            if (accepts) VideoChatApi.start(sockets, state, call, "direct_call_accept_response");
            else DirectCallApi.close(sockets, state, uuid, call.partner(uuid), "direct_call_reject_response", null);
        }
    }

    /** Runs the server until the process ends. Arguments: [restPort [socketPort]]. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(REST_PORT_PROPERTY, 0),
                args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger(SOCKET_PORT_PROPERTY, 0));
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        System.out.println(REST_PROPERTY + "=" + s.restUrl());
        System.out.println(SOCKET_PROPERTY + "=" + s.socketUrl());
        Thread.currentThread().join();
    }
}
