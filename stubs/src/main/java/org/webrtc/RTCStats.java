// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// one statistics entry.
package org.webrtc;

import java.util.Map;

public class RTCStats {
    private final String type;
    private final Map<String, Object> members;

    public RTCStats(String type, Map<String, Object> members) {
        this.type = type;
        this.members = members;
    }

    public String getType() { return type; }
    public Map<String, Object> getMembers() { return members; }
}
