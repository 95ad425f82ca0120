// Stand-in for Play Services Tasks' public types under the names app.tasks.internal's copies of its
// internal listeners use; it hands on to the real com.google.android.gms.tasks classes.
package app.tasks.internal;

import java.util.concurrent.Executor;

/** TaskExecutors: EXECUTOR runs each command at once on the calling thread, as the real chaining executor does. */
public final class TaskExecutors {
    public static final Executor EXECUTOR = Runnable::run;

    private TaskExecutors() {
    }
}
