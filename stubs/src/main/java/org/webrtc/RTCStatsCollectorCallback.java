// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// the callback of getStats.
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
