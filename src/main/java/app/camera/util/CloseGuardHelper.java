/*
 * Wraps the platform CloseGuard so callers can mark a resource as opened and closed, and warn
 * about resources left open, without checking the OS version themselves. create picks the real
 * platform guard on Android R and later, and a do-nothing implementation before that. Every call
 * then forwards to the chosen implementation.
 */
package app.camera.util;

import android.os.Build;
import android.util.CloseGuard;

/**
 * A compatibility wrapper of {@link android.util.CloseGuard}.
 */
public final class CloseGuardHelper {

    private interface CloseGuardApi {

        void warnIfOpen();

        void open(String closer);

        void close();
    }

    /**
     * Used below R, where every call returns without effect.
     */
    static final class CloseGuardNoop implements CloseGuardApi {

        @Override
        public void warnIfOpen() {
        }

        @Override
        public void open(String closer) {
        }

        @Override
        public void close() {
        }
    }

    static final class CloseGuardReal implements CloseGuardApi {

        private final CloseGuard mCloseGuard = new CloseGuard();

        @Override
        public void warnIfOpen() {
            mCloseGuard.warnIfOpen();
        }

        @Override
        public void open(String closer) {
            mCloseGuard.open(closer);
        }

        @Override
        public void close() {
            mCloseGuard.close();
        }
    }

    private final CloseGuardApi mImpl;

    private CloseGuardHelper(CloseGuardApi impl) {
        mImpl = impl;
    }

    public static CloseGuardHelper create() {
        CloseGuardApi impl;
        // android.util.CloseGuard is only instantiated on R or later, the releases that provide
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new CloseGuardReal();
        } else {
            impl = new CloseGuardNoop();
        }
        return new CloseGuardHelper(impl);
    }

    /**
     * Forwards to the chosen guard; with the real one, a warning is reported only if open was
     * called with no later close.
     */
    public void warnIfOpen() {
        mImpl.warnIfOpen();
    }

    public void open(String closer) {
        mImpl.open(closer);
    }

    public void close() {
        mImpl.close();
    }
}
