package future.combine;

import B0.h_2;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

/** Util class for race condition in Future. */
public final class FutureRace {
  /**
   * One executor instance is shared by every race, and both continuations of a race run on it.
   */
  private static final h_2 callbackExecutor = new h_2();

  /**
   * Given two futures, returns a future completed with the most immediate result or exception.
   * The returned future is canceled only when both futures were canceled.
   *
   * @param future1 the first future to pass to be raced
   * @param future2 the second future to pass to be raced
   * @return a new Future for callback listening of the most immediate result
   */
  public static <T> Task<T> race(
      Task<T> future1, Task<T> future2) {
    CancellationTokenSource completer = new CancellationTokenSource();
    TaskCompletionSource resultFuture = new TaskCompletionSource<>(completer.getToken());
    // The flag and the forwarder are shared by both futures, so the cancellation count spans the
    // pair instead of each future alone.
    AtomicBoolean completed = new AtomicBoolean(false);
    ResultForwarder callback = new ResultForwarder(resultFuture, completed, completer);
    future1.continueWithTask(callbackExecutor, callback);
    future2.continueWithTask(callbackExecutor, callback);
    // This is the future built around the completer's value, so the completer's call reaches it.
    return resultFuture.getTask();
  }
}
