/*
 * Defers one call, chosen by kind, on a stored target with a stored argument. Kind 0 sends encoded
 * output to an EncoderCallback, kind 1 adds an AppEvent to AppEventStore under its
 * AccessTokenAppIdPair, kind 2 passes a String to a_2.l, and any other kind passes a CameraEvent
 * to i.n.
 */
package app.media;

import camera.CameraEvent;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;

import eventlog.AppEventStore;

public final class DispatchTask implements Runnable {
    public final int kind;

    public final Object target;

    public final Object argument;

    /**
     * The target and argument must match the types that the chosen kind casts to, or run throws
     * ClassCastException.
     */
    public DispatchTask(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ((EncoderCallback) this.target).onEncodedData((androidx.camera.video.internal.encoder.b_2) this.argument);
                break;
            case 1:
                AppEventStore.add((AccessTokenAppIdPair) this.target, (AppEvent) this.argument);
                break;
            case 2:
                androidx.media3.exoplayer.audio.d_2.a_2.l((androidx.media3.exoplayer.audio.d_2.a_2) this.target,
                        (String) this.argument);
                break;
            // Kinds 3 and above, as well as negative kinds, all take this branch.
            default:
                androidx.camera.camera2.internal.i.n((androidx.camera.camera2.internal.i) this.target,
                        (CameraEvent) this.argument);
                break;
        }
    }
}
