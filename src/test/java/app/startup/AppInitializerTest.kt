package app.startup

import android.app.Application
import androidx.media3.common.Format
import androidx.media3.common.h_2
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInitializerTest {
    @Test
    fun restoresAFormatFromItsBundle() {
        val bundle = Format.Builder().setSampleMimeType("video/avc").setWidth(640).build().toBundle()
        val restored = (AppInitializer().fromBundle(bundle) as h_2).format
        assertEquals("video/avc", restored.sampleMimeType)
        assertEquals(640, restored.width)
    }

    @Test
    fun extractsTheMinSdkVersion() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(context.applicationInfo.minSdkVersion.toString(), AppInitializer().extract(context))
    }

    @Test
    fun stringHelpers() {
        assertEquals(7, AppInitializer.twiceQuotientPlus(7, 2, 1))
        assertEquals("(3, 4)", AppInitializer.buildIntPair("(", 3, ", ", 4, ")").toString())
        assertEquals(">a-b", AppInitializer.formatAndAppend(arrayOf("a", "b", "c"), 2, "%s-%s", "format", StringBuilder(">")))
    }
}
