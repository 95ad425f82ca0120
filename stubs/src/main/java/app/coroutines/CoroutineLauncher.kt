// Stands in for kotlinx.coroutines' launch in the form the Java glue calls it by (app.coroutines.CoroutineLauncher):
// launch's default arguments (launch$default) can't be called from Java. It hands on to the real library.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** CoroutineScope.launch(context, start, block) in the static form the Java glue calls (null for a default argument, then the default-argument mask). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
