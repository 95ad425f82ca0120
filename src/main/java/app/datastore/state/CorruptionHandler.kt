/*
 * Receives a DataStore CorruptionException and returns an untyped result.
 */
package app.datastore.state

import androidx.datastore.core.CorruptionException

interface CorruptionHandler<T> {
    fun handleCorruption(corruptionException: CorruptionException): Any?
}
