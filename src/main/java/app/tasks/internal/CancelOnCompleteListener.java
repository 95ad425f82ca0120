/*
 * Relays cancellation of a task to an OnCanceledListener on a chosen executor. onComplete ignores
 * tasks that did not end canceled, checks the listener under a shared lock, then posts a
 * CancelRunnable that re-checks it under the same lock before calling it.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

final class CancelOnCompleteListener implements OnCompleteListener {
    private final Object lock = new Object();
    private final Executor executor;
    private OnCanceledListener listener;

    public CancelOnCompleteListener(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * These static accessors let CancelRunnable read the private listener and lock.
     */
    static OnCanceledListener getListener(CancelOnCompleteListener cancelOnCompleteListener) {
        return cancelOnCompleteListener.listener;
    }

    static Object getLock(CancelOnCompleteListener cancelOnCompleteListener) {
        return cancelOnCompleteListener.lock;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            CancelRunnable cancelRunnable = new CancelRunnable(this);
            executor.execute(cancelRunnable);
        }
    }
}
