// Stand-in for an internal type of the Bugfender SDK (not served by any registry), under the name
// its copies in app/diagnostics use: the store that crash reports are queued in
// (com.bugfender.sdk.E_2).
package app.diagnostics;

public interface ReporterHandle {
}
