/*
 * Runs one deferred action, chosen by kind, on a stored target. Kind 0 passes an EncoderImpl to
 * EncoderImpl.l, kind 1 passes the target to f_2.a, and kind 2 passes a Function0 to
 * DiagnosticsTracker.a. Any other kind hands an ActivityLogFragment's pending notifications to the
 * fragment and then clears them.
 */
package app.media;

import androidx.camera.video.internal.encoder.EncoderImpl;

import com.airbnb.lottie.f_2;
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RunnableTask implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                EncoderImpl.l((EncoderImpl) this.target);
                break;
            case 1:
                f_2.a((f_2) this.target);
                break;
            case 2:
                DiagnosticsTracker.a((Function0) this.target);
                break;
            default:
                ActivityLogFragment activityLogFragment = (ActivityLogFragment) this.target;
                // A fragment that is no longer added is skipped entirely, so a late run does
                // nothing.
                if (activityLogFragment.isAdded()) {
                    // markDeferUpdates runs whenever the fragment is added, even when no list
                    // turns out to be pending.
                    ActivityLogFragment.markDeferUpdates(activityLogFragment);
                    List listToProcess = ActivityLogFragment.getPendingNotifications(activityLogFragment);
                    if (listToProcess != null) {
                        ActivityLogFragment.onListReceived(activityLogFragment, listToProcess);
                        // The pending list is cleared only after onListReceived returns, so an
                        // exception thrown there leaves the list in place.
                        ActivityLogFragment.clearPendingNotifications(activityLogFragment);
                        break;
                    }
                }
                break;
        }
    }
}
