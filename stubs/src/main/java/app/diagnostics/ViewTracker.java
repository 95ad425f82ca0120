// Stand-in for an internal type of the Bugfender SDK (not served by any registry), under the name
// its copies in app/diagnostics use: the base of its user-interface trackers: attach wraps a view's
// listener, log hands each event to the UI-event logger while logging is on, release detaches.
package app.diagnostics;

import android.view.View;
import com.bugfender.sdk.r_2;

public abstract class ViewTracker {
    private r_2 logger;
    private final boolean logging;

    public ViewTracker(r_2 logger, boolean logging, boolean sensitiveData) {
        this.logger = logger;
        this.logging = logging;
    }

    public abstract <T extends View> void attach(T view);

    protected final void log(String event) {
        if (logging && logger != null) {
            logger.a(event);
        }
    }

    public void release() {
        logger = null;
    }
}
