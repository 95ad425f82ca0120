/*
 * Applies a value-returning continuation to a finished task and completes the owner's
 * TaskCompletionSource with the returned value or the thrown exception.
 */
package app.tasks.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;

final class ContinuationRunnable implements Runnable {
    final ExecutorContinuationListener owner;
    final Task task;

    ContinuationRunnable(ExecutorContinuationListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // A canceled source task cancels the result without calling the continuation.
        if (task.isCanceled()) {
            ExecutorContinuationListener.getTaskCompletionSource(owner).cancel();
            return;
        }
        Object result;
        try {
            result =
                    ExecutorContinuationListener.getContinuation(owner).apply(task);
        } catch (RuntimeExecutionException e) {
            // Unwraps a RuntimeExecutionException to its cause when that cause is an Exception,
            // otherwise reports the wrapper itself.
            if (e.getCause() instanceof Exception) {
                ExecutorContinuationListener.getTaskCompletionSource(owner).setException((Exception) e.getCause());
            } else {
                ExecutorContinuationListener.getTaskCompletionSource(owner).setException(e);
            }
            return;
        } catch (Exception e) {
            ExecutorContinuationListener.getTaskCompletionSource(owner).setException(e);
            return;
        }
        // The returned value becomes the result directly, with no null check, unlike the chained
        // variant which expects a task.
        ExecutorContinuationListener.getTaskCompletionSource(owner).setResult(result);
    }
}
