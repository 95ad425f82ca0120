/*
 * Defers one of two actions on a stored target until run: kind 0 tells an EncoderCallback that
 * encoding has finished, and any other kind passes the target to e_2.c.
 */
package app.media;

public final class AlarmTask implements Runnable {
    public final Object target;

    public final int kind;

    public AlarmTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ((EncoderCallback) this.target).onEncodeComplete();
                return;
            // Every kind other than 0 lands here, including negative values.
            default:
                androidx.work.impl.background.systemalarm.e_2.c(
                        (androidx.work.impl.background.systemalarm.e_2) this.target);
                return;
        }
    }
}
