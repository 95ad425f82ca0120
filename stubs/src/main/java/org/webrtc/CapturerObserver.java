// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// where a capturer hands its frames (none here).
package org.webrtc;

public interface CapturerObserver {
}
