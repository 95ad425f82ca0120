// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a local audio source.
package org.webrtc;

public class AudioSource {
    public void dispose() {}
}
