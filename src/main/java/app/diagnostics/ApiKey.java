/*
 * Holds one API key string; the constructor rejects null by throwing, so getKey never returns
 * null.
 */
package app.diagnostics;

public final class ApiKey {

    private String key;

    public ApiKey(String key) {
        if (key != null) {
            this.key = key;
            return;
        }
        throw new NullPointerException("Key must be not null");
    }

    public final String getKey() {
        return this.key;
    }
}
