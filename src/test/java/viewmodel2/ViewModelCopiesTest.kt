package viewmodel2

import androidx.lifecycle.ViewModel
import app.viewmodel2.Extras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelCopiesTest {
    class Plain : ViewModel()

    @Test
    fun clearClosesEveryCloseableAndLaterOnesAtOnce() {
        val closed = mutableListOf<String>()
        val registry = CloseableRegistry(AutoCloseable { closed += "set" })
        registry.addCloseable("key", AutoCloseable { closed += "keyed" })
        registry.clear()
        assertEquals(listOf("keyed", "set"), closed)
        registry.addCloseable("late", AutoCloseable { closed += "late" })
        assertEquals(listOf("keyed", "set", "late"), closed)
    }

    @Test
    fun factoryBuildsFromTheNoArgumentConstructor() {
        assertTrue(ViewModelFactory.b(Plain::class, Extras.EmptyExtras) is Plain)
    }
}
