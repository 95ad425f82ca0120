// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// the receiving side of a transceiver.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) { this.track = track; }

    public MediaStreamTrack track() { return track; }
}
