// Stand-in for an internal type of the Bugfender SDK (not served by any registry), under the name
// its copies in app/diagnostics use: its local store (com.bugfender.sdk.E_2 implements it).
package app.diagnostics;

public interface Persistence {
}
