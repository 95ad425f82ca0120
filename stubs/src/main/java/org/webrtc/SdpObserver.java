// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// the callbacks of an offer/answer or description step.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);
    void onSetSuccess();
    void onCreateFailure(String error);
    void onSetFailure(String error);
}
