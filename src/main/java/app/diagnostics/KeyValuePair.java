/*
 * Holds a string key and a value of type V; both are set once in the constructor and only read
 * afterward.
 */
package app.diagnostics;

public final class KeyValuePair<V> {

    private String key;
    private V value;

    public KeyValuePair(String key, V value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final V getValue() {
        return value;
    }
}
