/*
 * Carries a target, an argument and a nested Runnable, and on run hands all three to one of two
 * static methods chosen by kind. Kind 0 calls EncoderImpl.k with the argument as an ArrayList.
 * Every other kind calls s_2.c, casting the argument to a_2 and the runnable to T_2. The nested
 * Runnable is passed along, not run here.
 */
package app.media;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.work.impl.T_2;

import java.util.ArrayList;

public final class DeferredTask implements Runnable {
    public final Object target;

    public final Object argument;

    public final Runnable runnable;
    public final int kind;

    public DeferredTask(Object obj, Object obj2, Runnable runnable, int kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                EncoderImpl.k((EncoderImpl) this.target, (ArrayList) this.argument, this.runnable);
                break;
            default:
                androidx.work.impl.s_2.c((androidx.work.impl.s_2) this.target,
                        (androidx.work.impl.utils.futures.a_2) this.argument, (T_2) this.runnable);
                break;
        }
    }
}
