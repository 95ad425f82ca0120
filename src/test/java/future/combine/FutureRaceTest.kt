package future.combine

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FutureRaceTest {
    @Test
    fun firstResultWins() {
        val slow = TaskCompletionSource<String>(CancellationTokenSource().token)
        val fast = TaskCompletionSource<String>(CancellationTokenSource().token)
        val race = FutureRace.race(slow.task, fast.task)
        fast.trySetResult("fast")
        slow.trySetResult("slow")
        assertTrue(race.isSuccessful)
        assertEquals("fast", race.result)
    }

    @Test
    fun firstFailureWins() {
        val failing = TaskCompletionSource<String>(CancellationTokenSource().token)
        val pending = TaskCompletionSource<String>(CancellationTokenSource().token)
        val race = FutureRace.race(failing.task, pending.task)
        val error = IllegalStateException("boom")
        failing.trySetException(error)
        assertSame(error, race.exception)
    }

    @Test
    fun cancelledOnlyWhenBothAreCancelled() {
        val first = CancellationTokenSource()
        val second = CancellationTokenSource()
        val race = FutureRace.race(TaskCompletionSource<String>(first.token).task, TaskCompletionSource<String>(second.token).task)
        first.cancel()
        ShadowLooper.idleMainLooper()
        assertFalse(race.isComplete)
        second.cancel()
        ShadowLooper.idleMainLooper()
        assertTrue(race.isCanceled)
    }
}
