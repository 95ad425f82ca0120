// Stand-in for the Agora RTC SDK (io.agora.rtc2), a native real-time video engine that cannot run in a JVM:
// the engine's callbacks; each does nothing unless overridden.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onLeaveChannel(Object stats) {}
    public void onError(int err) {}
}
