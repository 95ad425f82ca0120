// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// the shared GL context, here a plain handle.
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {};
        return new EglBase() {
            @Override public Context getEglBaseContext() { return context; }
            @Override public void release() {}
        };
    }

    Context getEglBaseContext();

    void release();
}
