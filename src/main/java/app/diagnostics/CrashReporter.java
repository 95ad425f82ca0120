/*
 * Registers a wrapping uncaught-exception handler when constructed, and hands each crash report's
 * JSON to the injected sender.
 */
package app.diagnostics;

public final class CrashReporter {
    private final com.bugfender.sdk.G_2<String> sender;

    public CrashReporter(com.bugfender.sdk.G_2<String> sender) {
        // Captured before the default is replaced below, so the new handler is given the previous
        // one rather than itself.
        final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        final Thread.UncaughtExceptionHandler exceptionHandler = new CrashExceptionHandler(this, defaultExceptionHandler);

        this.sender = sender;

        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
    }

    public final void send(CrashReport crashReport) {
        final String jsonString = crashReport.toJson();

        sender.e(jsonString);
        sender.h();
    }
}
