/*
 * Runs a persistence call as a Callable task, returning whatever that call yields.
 */
package app.diagnostics;

import java.util.concurrent.Callable;

public final class FlushTask implements Callable<Object> {
    private final Persistence persistence;

    public FlushTask(Persistence persistence) {
        this.persistence = persistence;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object call() throws Exception {
        // If the Persistence passed in is not an E_2, this cast throws ClassCastException out of
        // call().
        final com.bugfender.sdk.E_2 databasePersistence = (com.bugfender.sdk.E_2) persistence;
        return databasePersistence.t().h();
    }
}
