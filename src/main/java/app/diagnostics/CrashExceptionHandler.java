package app.diagnostics;

/**
 * The uncaught-exception handler that CrashReporter installs: it sends a crash report for the
 * throwable, then hands it on to the handler that was installed before.
 */
final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final CrashReporter reporter;
    private final Thread.UncaughtExceptionHandler previous;

    CrashExceptionHandler(CrashReporter reporter, Thread.UncaughtExceptionHandler previous) {
        this.reporter = reporter;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        CrashReport.Builder builder = new CrashReport.Builder();
        builder.setThrowable(throwable);
        reporter.send(new CrashReport(builder));
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
