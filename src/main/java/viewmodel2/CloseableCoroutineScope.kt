package viewmodel2

import Xa.D_2
import Xa.i0_2
import kotlin.coroutines.CoroutineContext

/**
 * Wraps a [CoroutineContext] as a scope that implements [AutoCloseable].
 */
class CloseableCoroutineScope(private val coroutineContext: CoroutineContext) : AutoCloseable, D_2 {
    constructor(coroutineScope: D_2) : this(coroutineScope.e0())

    /**
     * Closing hands this scope's context to i0_2.b with a null second argument.
     */
    override fun close() {
        i0_2.b(coroutineContext, null)
    }

    override fun e0(): CoroutineContext = coroutineContext
}
