// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a camera's capture format.
package org.webrtc;

public class CameraEnumerationAndroid {
    public static class CaptureFormat {
        public final int width;
        public final int height;

        public CaptureFormat(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
