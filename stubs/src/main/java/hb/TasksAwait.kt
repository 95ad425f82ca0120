// Obfuscated name of kotlinx-coroutines-play-services' Task.await() that the code calls; it hands on
// to the real function.
package hb

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

object c_2 {
    suspend fun <T> a(task: Task<T>): T = task.await()
}
