/*
 * Wraps the call chain n().h() on a reporter handle as a Callable and returns that chain's result;
 * the handle must be an E_2.
 */
package app.diagnostics;

import com.bugfender.sdk.E_2;

import java.util.concurrent.Callable;

public final class ReporterCallable implements Callable {

    private final ReporterHandle reporter;

    public ReporterCallable(ReporterHandle reporter) {
        this.reporter = reporter;
    }

    @Override
    public final Object call() throws Exception {
        return ((E_2) reporter).n().h();
    }
}
