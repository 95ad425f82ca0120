// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a sender's encodings and their bitrate caps.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    public static class Encoding {
        public Integer maxBitrateBps;
    }

    public final List<Encoding> encodings = new ArrayList<>();
}
