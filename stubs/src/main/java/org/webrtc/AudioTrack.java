// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// an audio track.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) { super(id, "audio"); }
}
