package app.tasks

import com.google.common.util.concurrent.d_2

/**
 * Supplies two futures that complete without a value.
 */
interface FutureSource {
    /**
     * A Void result can only be null, so callers learn only completion or failure.
     */
    fun fetchFuture(): d_2<Void>

    fun fetchAltFuture(): d_2<Void>
}
