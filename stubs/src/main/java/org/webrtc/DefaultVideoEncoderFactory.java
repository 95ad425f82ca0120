// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// the video encoder factory.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {}
}
