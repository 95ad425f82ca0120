/*
 * Casts its argument to a byte array and returns it; null passes through, and any other type
 * throws ClassCastException.
 */
package inference.logging;

public final class ByteArrayExtractor implements functions.AnalyticsToggleListener {
    @Override
    public final Object apply(Object obj) {
        return (byte[])obj;
    }
}
