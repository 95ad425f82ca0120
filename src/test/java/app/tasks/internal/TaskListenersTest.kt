package app.tasks.internal

import android.app.Application
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskListenersTest {
    @Test
    fun continuationResultSettlesTheDerivedTask() {
        val source = TaskCompletionSource<Int>()
        val listener = ExecutorContinuationListener(
            TaskExecutors.EXECUTOR, Continuation2<Int, Int> { it.result + 1 }, source as TaskCompletionSource<*>)
        listener.onComplete(Task(Tasks.forResult(41)))
        assertEquals(42, source.task.result)
    }

    @Test
    fun continuationFailureFailsTheDerivedTask() {
        val source = TaskCompletionSource<Int>()
        val error = IllegalStateException("boom")
        val listener = ExecutorContinuationListener(
            TaskExecutors.EXECUTOR, Continuation2<Int, Int> { throw error }, source as TaskCompletionSource<*>)
        listener.onComplete(Task(Tasks.forResult(1)))
        assertSame(error, source.task.exception)
    }
}
