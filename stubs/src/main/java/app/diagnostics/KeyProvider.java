// Stand-in for an internal type of the Bugfender SDK (not served by any registry), under the name
// its copies in app/diagnostics use: the source of the app key.
package app.diagnostics;

public interface KeyProvider {
    /** The key; refresh asks for it to be read again. */
    String getKey(boolean refresh);
}
