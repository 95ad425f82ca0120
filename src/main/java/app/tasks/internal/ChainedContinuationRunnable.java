/*
 * Runs a continuation that returns a new task, then links that task's outcome back to the owning
 * ChainedTaskListener, which completes its TaskCompletionSource. Exceptions thrown by the
 * continuation itself complete the source directly.
 */
package app.tasks.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;

final class ChainedContinuationRunnable implements Runnable {
    final ChainedTaskListener owner;
    final Task task;

    ChainedContinuationRunnable(ChainedTaskListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            then =
                    (Task) ChainedTaskListener.getContinuation(owner).apply(task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped so the result carries the original
            // exception; if its cause is not an Exception, such as an Error or null, the wrapper
            // itself is used.
            if (e.getCause() instanceof Exception) {
                ChainedTaskListener.getTaskCompletionSource(owner).setException((Exception) e.getCause());
            } else {
                ChainedTaskListener.getTaskCompletionSource(owner).setException(e);
            }
            return;
        } catch (Exception e) {
            ChainedTaskListener.getTaskCompletionSource(owner).setException(e);
            return;
        }
        if (then == null) {
            // A null task cannot be listened to, so it is reported as a failure through the owner
            // instead.
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The owner forwards success, failure and cancellation to its completion source.
        then.addOnSuccessListener(TaskExecutors.EXECUTOR, owner);
        then.addOnFailureListener(TaskExecutors.EXECUTOR, owner);
        then.addOnCanceledListener(TaskExecutors.EXECUTOR, owner);
    }
}
