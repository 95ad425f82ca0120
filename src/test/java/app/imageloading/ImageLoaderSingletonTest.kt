package app.imageloading

import coil.request.ImageRequest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import coil.request.SuccessResult
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoaderSingletonTest {
    @Test
    fun sharedLoaderShowsAFileInAnImageView() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = File(context.cacheDir, "avatar.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val imageView = ImageView(activity)
        activity.setContentView(imageView, ViewGroup.LayoutParams(40, 30))
        ShadowLooper.idleMainLooper()

        val loader = ImageLoaderSingleton.getImageLoader(context)
        assertSame(loader, ImageLoaderSingleton.getImageLoader(context))
        val disposable = loader.a(ImageRequest.Builder(context).data(file).target(imageView).build())
        val deadline = System.currentTimeMillis() + 10_000
        while (!disposable.job.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()

        assertTrue(disposable.job.getCompleted() is SuccessResult)
        val shown = (imageView.drawable as BitmapDrawable).bitmap
        assertEquals(40, shown.width)
        assertEquals(30, shown.height)
    }
}
