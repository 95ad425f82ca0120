/*
 * Exposes an operation flow, optional version bounds, and suspending hooks that run a given
 * operation or block.
 */
package app.datastore.state

import kotlinx.coroutines.flow.Flow

interface StoreController {
    val operationFlow: Flow<Unit>
    val minVersion: Int?
    val maxVersion: Int?

    suspend fun <R> processOperation(operation: suspend (Boolean) -> R): R

    suspend fun <R> awaitCompletion(block: suspend () -> R): R
}
