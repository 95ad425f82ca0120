// Stand-in for an internal type of the Bugfender SDK (not served by any registry), under the name
// its copies in app/diagnostics use: the network check.
package app.diagnostics;

public interface ConnectivityChecker {
    boolean isConnected();
}
