/*
 * Chains a continuation that returns a task onto a source task. onComplete posts a
 * ChainedContinuationRunnable to the given executor; that runnable applies the continuation and
 * registers this object on the returned task, whose success, failure or cancellation then arrives
 * here and is copied into the TaskCompletionSource.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

final class ChainedTaskListener<TResult, TContinuationResult>
        implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, OnCompleteListener {
    private final Executor executor;
    private final Continuation2 continuation;
    private final TaskCompletionSource taskCompletionSource;

    public ChainedTaskListener(Executor executor, Continuation2 continuation, TaskCompletionSource taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    /**
     * Static accessors let ChainedContinuationRunnable reach the private continuation and
     * completion source.
     */
    static Continuation2 getContinuation(ChainedTaskListener chainedTaskListener) {
        return chainedTaskListener.continuation;
    }

    static TaskCompletionSource getTaskCompletionSource(ChainedTaskListener chainedTaskListener) {
        return chainedTaskListener.taskCompletionSource;
    }

    @Override
    public final void onCanceled() {
        // Cancellation of the returned task cancels the result task rather than failing it.
        taskCompletionSource.cancel();
    }

    @Override
    public final void onComplete(Task task) {
        ChainedContinuationRunnable chainedContinuationRunnable = new ChainedContinuationRunnable(this, task);
        executor.execute(chainedContinuationRunnable);
    }

    @Override
    public final void onFailure(Exception e) {
        taskCompletionSource.setException(e);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        taskCompletionSource.setResult(result);
    }
}
