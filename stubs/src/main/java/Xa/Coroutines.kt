// Obfuscated names of kotlinx.coroutines that the code calls; each hands on to the real library.
@file:JvmName("Coroutines")
package Xa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel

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
