/*
 * One class serves five callback roles, each casting the single target to the type its role needs.
 * The target is a CountDownLatch for task continuations, a MainActivity for bottom navigation, an
 * AtomicReference for CallbackToFutureAdapter, a String name for feature checks, and a
 * PlaybackUpdate for player listeners. A method whose cast does not fit the stored target throws
 * ClassCastException.
 */
package app.media;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.tasks.internal.Continuation2;
import app.tasks.internal.Task;

import listeners.Consent;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.android.material.navigation.NavigationBarView;
import com.welsatia.ui.activities.main.MainActivity;

import playback.PlaybackUpdate;

import reports.ReportTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallbackHandler implements CallbackToFutureAdapter.b_2, FeatureManager.a_2, Continuation2,
        Consent.ConsentListener, NavigationBarView.c_2 {
    public final Object target;

    public MultiCallbackHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Counts the latch down whatever the task's outcome and returns null, because no result is
     * passed on. Anything waiting on the latch is released once its count reaches zero.
     */
    @Override // app.tasks.internal.Continuation2
    public final Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.c_2
    public final boolean b(androidx.appcompat.view.menu.i item) {
        return MainActivity.onNavItemSelected((MainActivity) this.target, item);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b_2
    public final Object c(CallbackToFutureAdapter.a_2 completer) {
        ((AtomicReference) this.target).set(completer);
        // Stores the completer for later use and returns a fixed label string to the adapter.
        return "acquireInputBuffer";
    }

    @Override // com.facebook.internal.FeatureManager.a_2
    public final void e(boolean enabled) {
        String name = (String) this.target;
        int col = FacebookException.a;
        // Nothing is reported when the feature is disabled.
        if (!enabled) {return;}
        // Any exception from building or running the report task is caught and dropped here, so it
        // never reaches the feature callback's caller.
        try {
            new ReportTask(name).execute();
        } catch (Exception unused) { }
    }

    /**
     * The player listener arrives as the argument, and the PlaybackUpdate delivered to it comes
     * from the target.
     */
    @Override // listeners.Consent.ConsentListener
    public final void invoke(Object obj) {
        ((androidx.media3.common.Player.Listener) obj).p((PlaybackUpdate) this.target);
    }
}
