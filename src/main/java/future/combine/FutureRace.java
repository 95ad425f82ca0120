package future.combine;

import B0.h_2;

import O5.b_2;
import O5.j_2;
import O5.k_2;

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
  public static <T> j_2<T> race(
      j_2<T> future1, j_2<T> future2) {
    b_2 completer = new b_2();
    k_2 resultFuture = new k_2<>(completer.b());
    // The flag and the forwarder are shared by both futures, so the cancellation count spans the
    // pair instead of each future alone.
    AtomicBoolean completed = new AtomicBoolean(false);
    ResultForwarder callback = new ResultForwarder(resultFuture, completed, completer);
    future1.k(callbackExecutor, callback);
    future2.k(callbackExecutor, callback);
    // This is the future built around the completer's value, so the completer's call reaches it.
    return resultFuture.a();
  }
}
