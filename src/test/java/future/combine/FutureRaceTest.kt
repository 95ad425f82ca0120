package future.combine

import O5.b_2
import O5.k_2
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
        val slow = k_2<String>(b_2().b())
        val fast = k_2<String>(b_2().b())
        val race = FutureRace.race(slow.a(), fast.a())
        fast.e("fast")
        slow.e("slow")
        assertTrue(race.q())
        assertEquals("fast", race.m())
    }

    @Test
    fun firstFailureWins() {
        val failing = k_2<String>(b_2().b())
        val pending = k_2<String>(b_2().b())
        val race = FutureRace.race(failing.a(), pending.a())
        val error = IllegalStateException("boom")
        failing.d(error)
        assertSame(error, race.l())
    }

    @Test
    fun cancelledOnlyWhenBothAreCancelled() {
        val first = b_2()
        val second = b_2()
        val race = FutureRace.race(k_2<String>(first.b()).a(), k_2<String>(second.b()).a())
        first.a()
        ShadowLooper.idleMainLooper()
        assertFalse(race.task.isComplete)
        second.a()
        ShadowLooper.idleMainLooper()
        assertTrue(race.task.isCanceled)
    }
}
