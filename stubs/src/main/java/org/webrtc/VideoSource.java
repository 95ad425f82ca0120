// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a local video source fed by a capturer.
package org.webrtc;

public class VideoSource {
    private final CapturerObserver capturerObserver = new CapturerObserver() {};

    public CapturerObserver getCapturerObserver() { return capturerObserver; }

    public void dispose() {}
}
