/*
 * Runs one persistence call for a w_2 value as a Callable, reporting success as true; the caught
 * com.bugfender.sdk.i exception is logged and becomes false, while other exceptions propagate out
 * of call().
 */
package app.diagnostics;

import java.util.concurrent.Callable;

public final class SendLogTask implements Callable<Boolean> {
    private final Persistence persistence;
    private final com.bugfender.sdk.w_2 log;

    public SendLogTask(Persistence persistence, com.bugfender.sdk.w_2 log) {
        this.persistence = persistence;
        this.log = log;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Boolean call() throws Exception {
        try {
            ((com.bugfender.sdk.E_2) persistence).p(log);
            return true;
        } catch (com.bugfender.sdk.i e) {
            SdkLog.error("Bugfender-SDK", e.getMessage());
            return false;
        }
    }
}
