// Stands in for Coil 2 pieces under the names app.imageloading's copy of Coil's ComponentRegistry uses;
// called members only.
package imageutil

import java.util.Collections

/** toImmutableList: an unmodifiable copy. */
fun <T> List<T>.assignList(): List<T> = Collections.unmodifiableList(ArrayList(this))
