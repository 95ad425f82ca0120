/*
 * Reads the Job stored in a coroutine context under Job.Key and acts on it: cancels it with a
 * given exception, throws if it is no longer active, or returns it. Each helper looks the Job up
 * again on every call, so no state is kept between calls.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class JobContextKt {

    public static JobImpl createJob() {
        return new JobImpl(null);
    }


    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException e) {
        Job job = (Job) coroutineContext.get(Job.Key);
        if (job != null) {
            job.cancel(e);
        }
    }


    public static final void  ensureActive(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(Job.Key);
        // A context with no Job counts as active, so only a Job that is present and inactive makes
        // this throw its cancellation exception.
        if (job == null || job.isActive()) {
            return;
        }
        throw job.getCancellationException();
    }


    public static final Job getJob(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(Job.Key);
        if (job != null) {
            return job;
        }
        // Unlike the two helpers above, this one treats a missing Job as an error rather than
        // skipping quietly.
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
    }
}
