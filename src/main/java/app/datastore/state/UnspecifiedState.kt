/*
 * Placeholder state with priority -1; its UNSPECIFIED instance seeds InMemoryStateCache, and any
 * new state replaces it.
 */
package app.datastore.state

class UnspecifiedState(priority: Int) : DataStoreState<Any>(priority) {
    companion object {
        val UNSPECIFIED = UnspecifiedState(-1)
    }
}
