// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a statistics report (empty: no media flows).
package org.webrtc;

import java.util.LinkedHashMap;
import java.util.Map;

public class RTCStatsReport {
    private final Map<String, RTCStats> statsMap = new LinkedHashMap<>();

    public Map<String, RTCStats> getStatsMap() { return statsMap; }
}
