/*
 * Sealed base for cached store states, each carrying an Int priority that InMemoryStateCache
 * compares.
 */
package app.datastore.state

sealed class DataStoreState<T : Any>(val priority: Int)
