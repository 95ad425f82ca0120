package imagecompress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultImageCompressorTest {
    @Test
    fun compressDownsamplesToJpegAndDeletesTheSource() {
        val dir = ApplicationProvider.getApplicationContext<Context>().cacheDir
        val source = File(dir, "photo.png")
        val bitmap = Bitmap.createBitmap(1300, 1700, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xFF336699.toInt())
        source.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val compressor = DefaultImageCompressor()
        val result = compressor.compress(source)

        assertTrue(compressor.wasCompressed())
        assertFalse(source.exists())
        assertEquals(File(dir, "photo.jpg"), result)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(result.absolutePath, bounds)
        assertEquals(650, bounds.outWidth)
        assertEquals(850, bounds.outHeight)
        assertEquals("image/jpeg", bounds.outMimeType)
    }
}
