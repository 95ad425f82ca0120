// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// the video decoder factory.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {}
}
