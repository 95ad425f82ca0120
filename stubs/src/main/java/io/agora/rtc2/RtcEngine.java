// Stand-in for the Agora RTC SDK (io.agora.rtc2), a native real-time video engine that cannot run in a JVM:
// one engine per process, as in the SDK; it joins and leaves channels and reports both to its handler.
// No media flows and no remote user ever joins.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private boolean videoEnabled;
    private boolean audioEnabled;

    private RtcEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

    /** Returns null without an app id or handler, as the SDK's create fails then. */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (config == null || config.mAppId == null || config.mAppId.isEmpty() || config.mEventHandler == null) return null;
        if (instance == null) instance = new RtcEngine(config.mEventHandler);
        return instance;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = context;
        config.mAppId = appId;
        config.mEventHandler = handler;
        return create(config);
    }

    public static synchronized void destroy() {
        if (instance != null) instance.leaveChannel();
        instance = null;
    }

    public int enableVideo() { videoEnabled = true; return 0; }

    public int enableAudio() { audioEnabled = true; return 0; }

    /** Returns 0, -2 (invalid argument) without a channel name, or -17 (rejected) while already in a channel. */
    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -2;
        if (channel != null) return -17;
        channel = channelId;
        handler.onJoinChannelSuccess(channelId, uid, 0);
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        handler.onLeaveChannel(null);
        return 0;
    }
}
