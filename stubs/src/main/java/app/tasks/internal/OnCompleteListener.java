// Stand-in for Play Services Tasks' public types under the names app.tasks.internal's copies of its
// internal listeners use; it hands on to the real com.google.android.gms.tasks classes.
package app.tasks.internal;

/** OnCompleteListener. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
