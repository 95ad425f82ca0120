// Obfuscated names of kotlinx.coroutines that the code calls; each hands on to the real library.
@file:JvmName("Coroutines")
package Xa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CompletableJob

/** Dispatchers. */
object P_2 {
    fun a(): CoroutineDispatcher = Dispatchers.Default
    fun b(): CoroutineDispatcher = Dispatchers.IO
}

/** SupervisorJob(). */
object z0_2 {
    fun a(): CompletableJob = SupervisorJob()
}
