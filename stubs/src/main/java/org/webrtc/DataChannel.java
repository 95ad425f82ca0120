// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a data channel (never opened here).
package org.webrtc;

public class DataChannel {
}
