/*
 * Delivers task completion to an OnCompleteHandler on a chosen executor, forwarding every outcome
 * rather than only cancellation. onComplete checks the handler under the lock, then posts a
 * ListenerCompleteRunnable that re-checks it under the same lock before the call.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

final class ListenerCompletionListener implements OnCompleteListener {
    private final Object lock = new Object();
    private final Executor executor;
    private OnCompleteHandler listener;

    public ListenerCompletionListener(Executor executor, OnCompleteHandler listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Static accessors give ListenerCompleteRunnable the private handler and lock.
     */
    static OnCompleteHandler getListener(ListenerCompletionListener listenerCompletionListener) {
        return listenerCompletionListener.listener;
    }

    static Object getLock(ListenerCompletionListener listenerCompletionListener) {
        return listenerCompletionListener.lock;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        ListenerCompleteRunnable listenerCompleteRunnable = new ListenerCompleteRunnable(this, task);
        executor.execute(listenerCompleteRunnable);
    }
}
