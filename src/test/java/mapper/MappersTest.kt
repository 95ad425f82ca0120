package mapper

import coil.request.Options
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MappersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val options = Options(context)

    @Test
    fun resourceIdBecomesAnAndroidResourceUri() {
        val id = com.google.android.material.R.color.design_default_color_primary
        assertEquals(Uri.parse("android.resource://${context.packageName}/$id"), ResourceIdMapper().map(id, options))
        assertNull(ResourceIdMapper().map(0x7f7f7f7f, options))
    }

    @Test
    fun namedResourceUriBecomesItsNumericForm() {
        val uri = Uri.parse("android.resource://${context.packageName}/color/design_default_color_primary")
        val id = com.google.android.material.R.color.design_default_color_primary
        assertEquals(Uri.parse("android.resource://${context.packageName}/$id"), ResourceUriMapper().map(uri, options))
        assertNull(ResourceUriMapper().map(Uri.parse("https://example.org/a.png"), options))
    }

    @Test
    fun fileUriBecomesAFileButAnAssetDoesNot() {
        assertEquals(File("/data/photo.jpg"), UriToFileMapper().map(Uri.parse("file:///data/photo.jpg"), options))
        assertNull(UriToFileMapper().map(Uri.parse("file:///android_asset/photo.jpg"), options))
        assertNull(UriToFileMapper().map(Uri.parse("content://media/1"), options))
    }

    @Test
    fun stringsAndHttpUrls() {
        assertEquals(Uri.parse("https://example.org/a.png"), StringUriMapper().map("https://example.org/a.png", options))
        assertEquals("https://example.org/a.png", HttpUrlMapper().map("https://example.org/a.png".toHttpUrl(), options))
    }
}
