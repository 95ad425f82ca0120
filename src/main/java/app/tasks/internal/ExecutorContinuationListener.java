/*
 * Completion listener that, for each finished task, posts a ContinuationRunnable to its executor;
 * the runnable applies the continuation and writes the outcome, including cancellation, into the
 * shared TaskCompletionSource. The static accessors exist so that runnable can read the private
 * continuation and completion source.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

final class ExecutorContinuationListener implements OnCompleteListener {
    private final Executor executor;
    private final Continuation2 continuation;
    private final TaskCompletionSource taskCompletionSource;

    public ExecutorContinuationListener(Executor executor, Continuation2 continuation, TaskCompletionSource taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    static Continuation2 getContinuation(ExecutorContinuationListener executorContinuationListener) {
        return executorContinuationListener.continuation;
    }

    static TaskCompletionSource getTaskCompletionSource(ExecutorContinuationListener executorContinuationListener) {
        return executorContinuationListener.taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        ContinuationRunnable continuationRunnable = new ContinuationRunnable(this, task);
        // The continuation runs on the executor, not on the thread that reported completion.
        executor.execute(continuationRunnable);
    }
}
