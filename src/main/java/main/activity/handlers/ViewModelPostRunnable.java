/*
 * Runnable that sets the warning state held by MainActivity to Boolean.TRUE each time it runs.
 */
package main.activity.handlers;

import com.welsatia.ui.activities.main.MainActivity;

public final class ViewModelPostRunnable implements Runnable {
    @Override
    public final void run() {
        MainActivity.getWarningState().setValue(Boolean.TRUE);
    }
}
