// Play Services Tasks (com.google.android.gms.tasks) under the obfuscated names the code uses.
// Each class holds or wraps the real one and hands every call on to it:
// j_2 Task, k_2 TaskCompletionSource, b_2 CancellationTokenSource, c_2 Continuation,
// m_2 Tasks, f_2 OnFailureListener, e_2 OnCompleteListener, i SuccessContinuation.
@file:JvmName("Tasks")
package O5

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/** Task: q isSuccessful, m getResult, l getException, k continueWithTask, e addOnFailureListener. */
class j_2<T>(@JvmField val task: Task<T>) {
    fun q(): Boolean = task.isSuccessful

    fun m(): T = task.result

    fun l(): Exception? = task.exception

    fun k(executor: Executor, continuation: c_2<T, *>): j_2<Any?> =
        j_2(task.continueWithTask(executor) { source ->
            @Suppress("UNCHECKED_CAST")
            (continuation.a(j_2(source)) as j_2<Any?>).task
        })

    fun e(listener: OnFailureListener): j_2<T> = j_2(task.addOnFailureListener(listener))
}

/** TaskCompletionSource: e trySetResult, d trySetException, a getTask. */
class k_2<T>(token: CancellationToken) {
    private val source = TaskCompletionSource<T>(token)

    fun e(result: T): Boolean = source.trySetResult(result)

    fun d(exception: Exception): Boolean = source.trySetException(exception)

    fun a(): j_2<T> = j_2(source.task)
}

/** CancellationTokenSource: b getToken, a cancel. */
class b_2 {
    private val source = CancellationTokenSource()

    fun b(): CancellationToken = source.token

    fun a() = source.cancel()
}

/** Continuation: a = then. */
fun interface c_2<T, R> {
    fun a(task: j_2<T>): R
}

/** SuccessContinuation: a = then. */
fun interface i<T, R> {
    fun a(result: T?): j_2<R>
}

/** OnCompleteListener: d = onComplete. */
fun interface e_2<T> {
    fun d(task: j_2<T>)
}

/** OnFailureListener. */
fun interface f_2 : OnFailureListener

/** Tasks: f = forResult. */
object m_2 {
    @JvmStatic
    fun <T> f(result: T): j_2<T> = j_2(Tasks.forResult(result))
}
