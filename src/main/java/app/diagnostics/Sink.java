/*
 * Declares no methods; it only carries the element type T.
 */
package app.diagnostics;

public interface Sink<T> {
}
