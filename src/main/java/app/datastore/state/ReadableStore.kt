package app.datastore.state

import androidx.datastore.core.Closeable as StoreBase

/**
 * A layer that can be used to read snapshots
 *
 */
interface ReadableStore<T : Any> : StoreBase {
    /**
     * Reads a snapshot of the current data from the layer
     *
     * @return A snapshot of the current data
     */
    suspend fun readSnapshot(): T?
}
