package app.diagnostics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import text.Strings;
import validation.Preconditions;

/**
 * Holds all information about a crash report.
 */
public final class CrashReport {
    /**
     * Identifies the report uniquely.
     */
    private final UUID reportId = UUID.randomUUID();

    /**
     * Throwable that caused the crash.
     */
    private final Throwable throwable;

    /**
     * Creates a new instance of CrashReport.
     * @param builder Builder object used to create the crash report.
     */
    CrashReport(Builder builder) {

        throwable = builder.throwable;
    }

    /**
     * Returns stored information in a JSON String.
     * @return JSON String, or null if it cannot be built.
     */
    public final String toJson() {
        try {
            final StackTrace trace = new StackTrace(this.throwable);

            final JSONObject jsonObject = new JSONObject();

            jsonObject.put("", this.reportId.toString());

            final String[] stack = trace.toString().split("\n");

            jsonObject.put("title", (stack.length < 2) ? "Crash Report" : stack[1]);
            jsonObject.put("message", trace.toString());
            jsonObject.put("date", (new Date()).getTime());

            return jsonObject.toString();

        } catch (final JSONException e) {
            return null;
        }
    }

    /**
     * Used to create CrashReport instances.
     */
    public static final class Builder {

        private Throwable throwable;

        /**
         * Throwable that originated the crash report.
         */
        public final void setThrowable(Throwable throwable) {
            Preconditions.checkNotNull(throwable,"throwable == null");
            this.throwable = throwable;
        }

    }

    /**
     * Holds all information about a stack trace.
     */
    private static final class StackTrace {

        final Throwable throwable;

        /**
         * Creates a new instance of StackTrace.
         *
         * @param throwable throwable that contains the stack trace.
         */
        StackTrace(Throwable throwable) {
            this.throwable = throwable;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString() {
            final StringWriter stringWriter = new StringWriter();
            final PrintWriter writer = new PrintWriter(stringWriter);
            this.throwable.printStackTrace(writer);
            final String stackTraceString = stringWriter.toString();

            return Strings.concat("",ByteCounter.byteCount(stackTraceString) > 64512 ?
                            TextTruncator.truncate(stackTraceString) :
                            stackTraceString,
                    "");
        }

    }

}
