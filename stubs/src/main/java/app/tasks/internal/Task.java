// Stand-in for Play Services Tasks' public types under the names app.tasks.internal's copies of its
// internal listeners use; it hands on to the real com.google.android.gms.tasks classes.
package app.tasks.internal;

import java.util.concurrent.Executor;

/** Task: wraps a real Task; the listeners added here are called with this wrapper type. */
public class Task<T> {
    public final com.google.android.gms.tasks.Task<T> task;

    public Task(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }

    public boolean isCanceled() {
        return task.isCanceled();
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public boolean isComplete() {
        return task.isComplete();
    }

    public T getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return new Task<>(task.addOnSuccessListener(executor, listener::onSuccess));
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return new Task<>(task.addOnFailureListener(executor, listener::onFailure));
    }

    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return new Task<>(task.addOnCanceledListener(executor, listener::onCanceled));
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return new Task<>(task.addOnCompleteListener(executor, completed -> listener.onComplete(new Task<>(completed))));
    }
}
