// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// the renderer's event callbacks.
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();
        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
