// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// whatever shows video frames (the stand-in delivers none).
package org.webrtc;

public interface VideoSink {
}
