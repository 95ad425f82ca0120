package viewmodel2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Wraps a [CoroutineContext] as a scope that implements [AutoCloseable].
 */
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    /**
     * Closing cancels this scope's context, with no cause.
     */
    override fun close() {
        coroutineContext.cancel(null)
    }
}
