/*
 * A closeable store that exposes a StoreController and runs transforming or updating actions with
 * a StoreTransaction receiver.
 */
package app.datastore.state

import androidx.datastore.core.Closeable as StoreBase

interface StoreHost<T : Any> : StoreBase {
    val controller: StoreController

    suspend fun <R> transformWith(action: suspend StoreTransaction<T?>.(T) -> R): R

    suspend fun updateWith(action: suspend StoreTransaction<T?>.() -> T?)
}
