/*
 * Lazily creates one shared asynchronous Handler on the main looper, using double-checked locking.
 */
package app.camera.util;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    /**
     * volatile, so a thread that skips the lock still sees a fully constructed Handler.
     */
    private static volatile Handler sMainHandler = null;

    private MainHandler() {
    }

    public static Handler getHandler() {
        if (sMainHandler == null) {
            synchronized (MainHandler.class) {
                if (sMainHandler == null) {
                    sMainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }
}
