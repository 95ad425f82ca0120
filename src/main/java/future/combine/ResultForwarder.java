package future.combine;

import O5.b_2;
import O5.c_2;
import O5.j_2;
import O5.k_2;
import O5.m_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation shared by both raced futures. It passes the first result or exception on to the
 * result future; the result future is canceled only when both futures were canceled.
 */
public final class ResultForwarder implements c_2 {
  // Completed with the first result or exception.
  public final k_2 resultFuture;

  // Set by the first canceled future, so that the second canceled one cancels the result.
  public final AtomicBoolean completed;

  public final b_2 completer;

  public ResultForwarder(
      k_2 resultFuture, AtomicBoolean completed, b_2 completer) {
    this.resultFuture = resultFuture;
    this.completed = completed;
    this.completer = completer;
  }
  /**
   * A completed future forwards its value and any other failure forwards its exception. The path
   * with neither marks the shared flag, and only the second such call reaches the completer.
   */
  @Override
  public final Object a(j_2 task) {
    if (task.q()) {
      resultFuture.e(task.m());
    } else {
      if (task.l() != null) {
        resultFuture.d(task.l());
      } else {
        // getAndSet returns false for the first canceled future and true for the second, so one
        // cancellation alone leaves the result pending.
        if (completed.getAndSet(true)) {
          completer.a();
        }
      }
    }
    return m_2.f(null);
  }
}
