package app.datastore.state

/**
 * A store that can change state by writing snapshots
 *
 */
interface WritableStore<T : Any> : ReadableStore<T> {

    /**
     * Writes a value to the store.
     *
     * @param value The value to write
     */
    suspend fun writeValue(value: T?)
}
