// Stand-in, under the name the Facebook SDK copy in app/ondevice uses, for the SDK's check that
// data
// processing is restricted (com.facebook.internal.Utility); it hands on to the real one.
package app.dialog;

import com.facebook.internal.Utility;

public final class AppEventsUtility {
    public static boolean isEventLoggingDisabled() {
        return Utility.isDataProcessingRestricted();
    }

    public static boolean isRestricted() {
        return Utility.isDataProcessingRestricted();
    }
}
