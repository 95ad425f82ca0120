// Stand-in, under the name the Facebook SDK copy in app/ondevice uses, for the SDK's crash shield
// (com.facebook.internal.instrument.crashshield.CrashShieldHandler); it hands on to the real one.
package app.crash;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class CrashReporter {
    public static boolean isCrashing(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void handleThrowable(Object owner, Throwable error) {
        CrashShieldHandler.handleThrowable(error, owner);
    }
}
