/*
 * One class serves four callback roles through a single target field, whose type depends on the
 * constructor used. The Function2 constructor serves fragment results, the EventTime constructor
 * stores an ExoPlaybackException for analytics listeners, and the Object constructor covers the
 * AtomicReference and TakeStoryFragment uses. Calling a method that does not match the stored
 * target's type throws ClassCastException.
 */
package app.media;

import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.exoplayer.ExoPlaybackException;

import audio.events.AnalyticsListener;

import listeners.Consent;

import com.welsatia.ui.fragments.takestory.TakeStoryFragment;

import results.FileResultListener;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

public final class ResultCallback implements CallbackToFutureAdapter.b_2, Consent.ConsentListener, FileResultListener, FragmentResultListener {
    public final Object target;

    /**
     * The exception becomes the target that invoke later reports to each analytics listener it is
     * called with.
     */
    public ResultCallback(AnalyticsListener.EventTime eventTime, ExoPlaybackException exoPlaybackException) {
        this.target = exoPlaybackException;
    }

    /**
     * Forwards the key and bundle to the stored Function2 and ignores its return value.
     * onFragmentResult routes every result through here.
     */
    public void deliverResult(String key, Bundle bundle) {
        ((Function2) this.target).invoke(key, bundle);
    }

    /** A fragment result listener: each result goes to onResult with its key. */
    public ResultCallback(Function2<? super String, ? super Bundle, ?> onResult) {
        this.target = onResult;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle result) {
        deliverResult(requestKey, result);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b_2
    public final Object c(CallbackToFutureAdapter.a_2 completer) {
        ((AtomicReference) this.target).set(completer);
        // Stores the completer for later use and returns a fixed label string to the adapter.
        return "mReleasedFuture";
    }

    @Override // results.FileResultListener
    public final void onResult(Object object) {
        // The result must be a Boolean, and unboxing it gives the flag passed to
        // TakeStoryFragment. A null result throws NullPointerException.
        TakeStoryFragment.handlePermissionResult((TakeStoryFragment) this.target, ((Boolean) (Boolean) object).booleanValue());
    }

    /**
     * The analytics listener is the argument, and the stored exception is reported to it.
     */
    @Override // listeners.Consent.ConsentListener
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerErrorOccurred((ExoPlaybackException) this.target);
    }

    /**
     * General constructor for the roles that take a plain Object target, such as the
     * AtomicReference and TakeStoryFragment uses.
     */
    public ResultCallback(Object obj) {
        this.target = obj;
    }
}
