// Stand-in for the Agora RTC SDK (io.agora.rtc2), a native real-time video engine that cannot run in a JVM:
// the options of a channel join.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
}
