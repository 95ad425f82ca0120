// Stands in for kotlinx.coroutines' launch under the name the code calls it by (app.coroutines.CoroutineLauncher);
// it hands on to the real library.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** CoroutineScope.launch(context, block). */
    fun launch(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /** The same launch in the static form the Java glue calls (start and the default-argument mask as in Xa.e_2). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        Xa.e_2.b(scope, context, start, block, mask)
}
