package app.datastore.state

import kotlinx.coroutines.flow.Flow

/**
 * A source of data that can be updated and observed.
 *
 * @param T The type of the stored data
 */
interface DataStoreSource<T : Any> {
    /**
     * Updates the stored value with [transform].
     *
     * @param transform - Lambda that gets the current value and returns the new one.
     */
    suspend fun update(transform: suspend (T?) -> T?): T?

    /**
     * A flow of the stored values.
     *
     * @return A flow of the stored values
     */
    val data: Flow<T?>
}
