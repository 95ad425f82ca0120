// Stand-in for Play Services Tasks' public types under the names app.tasks.internal's copies of its
// internal listeners use; it hands on to the real com.google.android.gms.tasks classes.
package app.tasks.internal;

import com.google.android.gms.tasks.CancellationTokenSource;

/** TaskCompletionSource: cancel() cancels the real source through its cancellation token. */
public class TaskCompletionSource<T> {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final com.google.android.gms.tasks.TaskCompletionSource<T> source =
            new com.google.android.gms.tasks.TaskCompletionSource<>(cancellation.getToken());

    public void setResult(T result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }

    public void cancel() {
        cancellation.cancel();
    }

    public Task<T> getTask() {
        return new Task<>(source.getTask());
    }
}
