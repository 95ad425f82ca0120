/*
 * Declares no methods; it only carries the type parameter K.
 */
package app.diagnostics;

public interface KeyMarker<K> {
}
