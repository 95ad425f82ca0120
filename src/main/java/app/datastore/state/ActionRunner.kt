/*
 * Runs a suspending action with a StoreTransaction receiver and returns the action's result.
 */
package app.datastore.state

interface ActionRunner<T : Any> {
    suspend fun <R> runInScope(action: suspend StoreTransaction<T>.() -> R): R
}
