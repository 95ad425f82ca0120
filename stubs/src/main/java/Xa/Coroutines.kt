// Obfuscated names of kotlinx.coroutines that the code calls; each hands on to the real library.
@file:JvmName("Coroutines")
package Xa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Dispatchers. */
object P_2 {
    fun a(): CoroutineDispatcher = Dispatchers.Default
    fun b(): CoroutineDispatcher = Dispatchers.IO
}

/** SupervisorJob(). */
object z0_2 {
    fun a(): CompletableJob = SupervisorJob()
}

/** CoroutineScope, with e0() = coroutineContext. */
interface D_2 {
    fun e0(): kotlin.coroutines.CoroutineContext
}

/** JobKt: b = CoroutineContext.cancel(cause). */
object i0_2 {
    @JvmStatic
    fun b(context: kotlin.coroutines.CoroutineContext, cause: java.util.concurrent.CancellationException?) =
        context.cancel(cause)
}

/** CoroutineScope(context). */
object E_2 {
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** launch(scope, context, start, block) with the compiler's default-argument mask. */
object e_2 {
    fun b(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/** Job (a gift row's pending work, as GiftItemViewHolder keeps it). */
typealias f0_2 = Job
