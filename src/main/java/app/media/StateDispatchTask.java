/*
 * Delivers one stored value to a target chosen by kind. Kind 0 sends a BufferProvider.State to a
 * BufferStateSource observer's onNewState, and any other kind casts the value to Exception and
 * passes it to a_2.j.
 */
package app.media;

import camera.BufferStateSource;

import androidx.camera.video.internal.BufferProvider;

import java.io.Serializable;

public final class StateDispatchTask implements Runnable {
    public final Object target;

    /**
     * Typed as Serializable so that either a State or an Exception fits here, and run casts it to
     * the type its kind expects.
     */
    public final Serializable argument;
    public final int kind;

    public StateDispatchTask(Object obj, Serializable serializable, int kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ((BufferStateSource.Observer) this.target).onNewState((BufferProvider.State) this.argument);
                break;
            default:
                androidx.media3.exoplayer.audio.d_2.a_2.j((androidx.media3.exoplayer.audio.d_2.a_2) this.target,
                        (Exception) this.argument);
                break;
        }
    }
}
