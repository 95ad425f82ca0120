package future.combine;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation shared by both raced futures. It passes the first result or exception on to the
 * result future; the result future is canceled only when both futures were canceled.
 */
public final class ResultForwarder implements Continuation {
  // Completed with the first result or exception.
  public final TaskCompletionSource resultFuture;

  // Set by the first canceled future, so that the second canceled one cancels the result.
  public final AtomicBoolean completed;

  public final CancellationTokenSource completer;

  public ResultForwarder(
      TaskCompletionSource resultFuture, AtomicBoolean completed, CancellationTokenSource completer) {
    this.resultFuture = resultFuture;
    this.completed = completed;
    this.completer = completer;
  }
  /**
   * A completed future forwards its value and any other failure forwards its exception. The path
   * with neither marks the shared flag, and only the second such call reaches the completer.
   */
  @Override
  public final Object then(Task task) {
    if (task.isSuccessful()) {
      resultFuture.trySetResult(task.getResult());
    } else {
      if (task.getException() != null) {
        resultFuture.trySetException(task.getException());
      } else {
        // getAndSet returns false for the first canceled future and true for the second, so one
        // cancellation alone leaves the result pending.
        if (completed.getAndSet(true)) {
          completer.cancel();
        }
      }
    }
    return Tasks.forResult(null);
  }
}
