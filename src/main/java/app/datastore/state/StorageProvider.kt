package app.datastore.state

/**
 * Provides the storage used by the data store.
 */
fun interface StorageProvider<T : Any> {
    /**
     * @return The storage to use.
     */
    fun getStorage(): androidx.datastore.core.Storage<T>

}
