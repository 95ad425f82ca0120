/*
 * Holds a long in which -1 means unset; add and subtract are ignored until setValue stores another
 * value, and every method locks the instance.
 */
package app.diagnostics;

public final class SentinelLong {

    private long value = -1;

    public final synchronized long getValue() {
        return this.value;
    }

    public final synchronized void add(long delta) {
        if (isSet()) {
            this.value += delta;
        }
    }

    public final synchronized void setValue(long value) {
        this.value = value;
    }

    public final synchronized boolean isSet() {
        return this.value != -1;
    }

    /**
     * A value that reaches -1 through arithmetic reads as unset again; for example, setValue(0)
     * followed by subtract(1).
     */
    public final synchronized void subtract(long delta) {
        if (isSet()) {
            this.value -= delta;
        }
    }
}
