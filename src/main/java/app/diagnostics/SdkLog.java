/*
 * Thin wrappers over android.util.Log that prefix every tag with "BF/"; logException logs a full
 * stack trace under one fixed tag.
 */
package app.diagnostics;

import android.util.Log;

public final class SdkLog {

    public static void debug(String tag, String message) {
        Log.d("BF/".concat(tag), message);
    }

    public static void logException(Throwable t) {
        Log.e("BF/Exception", Log.getStackTraceString(t));
    }

    public static void error(String tag, String message) {
        Log.e("BF/".concat(tag), message);
    }

    public static void warn(String tag, String message) {
        Log.w("BF/".concat(tag), message);
    }

    /**
     * Passes the throwable to Log.e, so its stack trace is appended after the message.
     */
    public static void errorWithCause(String tag, String message, Throwable t) {
        Log.e("BF/".concat(tag), message, t);
    }
}
