package app.tasks

import com.google.common.util.concurrent.ListenableFuture

/**
 * Supplies two futures that complete without a value.
 */
interface FutureSource {
    /**
     * A Void result can only be null, so callers learn only completion or failure.
     */
    fun fetchFuture(): ListenableFuture<Void>

    fun fetchAltFuture(): ListenableFuture<Void>
}
