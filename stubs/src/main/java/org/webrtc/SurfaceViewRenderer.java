// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// the view that shows a track; it is a plain SurfaceView and draws no frames.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private boolean initialized;
    private boolean mirror;

    public SurfaceViewRenderer(Context context) { super(context); }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) { super(context, attrs); }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) { initialized = true; }

    public void setMirror(boolean mirror) { this.mirror = mirror; }

    public void release() { initialized = false; }
}
