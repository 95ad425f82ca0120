/*
 * One class serves four callback roles through a single target field: a Crashlytics task
 * continuation, a Facebook dialog result handler, a CallbackToFutureAdapter resolver and a consent
 * listener. Each method casts the target to the type its own role needs. An instance therefore
 * works only for the role its target fits, and calling a method whose cast does not match throws
 * ClassCastException.
 */
package app.media;

import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.tasks.internal.Continuation2;
import app.tasks.internal.Task;

import listeners.Consent;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;

import audio.events.AnalyticsListener;

import logging.CrashLogger;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashReportEnqueueHandler implements CallbackToFutureAdapter.b_2, Continuation2, Consent.ConsentListener,
        com.facebook.internal.c_2.d_2 {
    public final Object target;

    public CrashReportEnqueueHandler(AnalyticsListener.EventTime eventTime, Object obj, long j) {
        this.target = obj;
    }

    /**
     * Returns a Boolean: true when the task succeeded and the report file was handled, false when
     * it failed. The target is cast and null-checked first, so a target of the wrong type throws
     * before the task is read.
     */
    @Override // app.tasks.internal.Continuation2
    public final Object then(Task task) {
        ((com.google.firebase.crashlytics.internal.common.u_2) this.target).getClass();
        boolean enqueued;
        if (task.isSuccessful()) {
            com.google.firebase.crashlytics.internal.common.p_2 report =
                    (com.google.firebase.crashlytics.internal.common.p_2) task.getResult();
            CrashLogger.getLogger().debug("Crashlytics report successfully enqueued to DataTransport: " + report.d(), null);
            File file = report.c();
            // A failed delete is logged only as a warning. The report still counts as enqueued, so
            // the result stays true.
            if (file.delete()) {
                CrashLogger.getLogger().debug("Deleted report file: " + file.getPath(), null);
            } else {
                CrashLogger.getLogger().warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            // The task's exception goes to the logger together with the message, so the cause of
            // the failure is recorded.
            CrashLogger.getLogger().warn("Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    @Override // com.facebook.internal.c_2.d_2
    public final void b(Bundle bundle, FacebookException facebookException) {
        FacebookDialogFragment.f((FacebookDialogFragment) this.target, bundle, facebookException);
    }

    /**
     * Stores the completer in the AtomicReference so that the code which created the future can
     * reach it later, and returns a fixed label string to the adapter.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b_2
    public final Object c(CallbackToFutureAdapter.a_2 completer) {
        ((AtomicReference) this.target).set(completer);
        return "Data closed";
    }

    /**
     * The listener is cast and null-checked but gets no call.
     */
    @Override // listeners.Consent.ConsentListener
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    /**
     * Constructor for uses that need only the target. EncodedBufferCopy, for example, passes its
     * AtomicReference holder here.
     */
    public CrashReportEnqueueHandler(Object obj) {
        this.target = obj;
    }
}
