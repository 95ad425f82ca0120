// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a transceiver with its receiver.
package org.webrtc;

public class RtpTransceiver {
    private final RtpReceiver receiver;

    public RtpTransceiver(RtpReceiver receiver) { this.receiver = receiver; }

    public RtpReceiver getReceiver() { return receiver; }
}
