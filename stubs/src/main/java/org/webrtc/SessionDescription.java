// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// an offer or answer as its type and SDP text.
package org.webrtc;

public class SessionDescription {
    public enum Type { OFFER, PRANSWER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
