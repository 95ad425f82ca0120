package app.util

import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilCopiesTest {
    @Test
    fun relativeImageRotation() {
        assertEquals(180, MiscUtils.getRelativeImageRotation(270, 90, true))
        assertEquals(0, MiscUtils.getRelativeImageRotation(270, 90, false))
    }

    @Test
    fun lenientFormatFillsAndAppendsArguments() {
        assertEquals("index (5) must not be negative [extra]", MiscUtils.lenientFormat("%s (%s) must not be negative", "index", 5, "extra"))
    }

    @Test
    fun serializerLookupFindsBuiltins() {
        assertEquals("kotlin.String", Preconditions.serializerFor(String::class).descriptor.serialName)
    }
}
