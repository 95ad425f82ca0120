// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a camera capturer; it keeps its format and delivers no frames.
package org.webrtc;

import android.content.Context;

public class CameraVideoCapturer {
    public interface CameraEventsHandler {
    }

    private final String deviceName;
    private boolean capturing;
    private int width, height, framerate;

    CameraVideoCapturer(String deviceName) { this.deviceName = deviceName; }

    public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {}

    public void startCapture(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        capturing = true;
    }

    public void changeCaptureFormat(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    public void stopCapture() throws InterruptedException { capturing = false; }

    public void dispose() { capturing = false; }
}
