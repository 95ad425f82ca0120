// Stand-in for Play Services Tasks' public types under the names app.tasks.internal's copies of its
// internal listeners use; it hands on to the real com.google.android.gms.tasks classes.
package app.tasks.internal;

/** Continuation: then(task); the copies call it as apply(task). */
public interface Continuation2<T, R> {
    R then(Task<T> task) throws Exception;

    default R apply(Task<T> task) throws Exception {
        return then(task);
    }
}
