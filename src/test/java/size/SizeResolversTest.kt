package size

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizeResolversTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun fixedResolverGivesItsSize() = runBlocking {
        val size = Size2(Dimension.Pixels(100), Dimension.Original)
        assertEquals(size, FixedSizeResolver(size).size())
    }

    @Test(expected = IllegalArgumentException::class)
    fun zeroPixelsIsRejected() {
        Dimension.Pixels(0)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun screenResolverUsesTheLongerSide() = runBlocking {
        assertEquals(Size2(Dimension.Pixels(640), Dimension.Pixels(640)), ScreenSizeResolver(context).size())
    }

    @Test
    fun viewResolverSubtractsPaddingAndKeepsWrapContentOriginal() = runBlocking {
        val view = View(context)
        view.layoutParams = FrameLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding(10, 0, 30, 0)
        view.layout(0, 0, 200, 50)
        assertEquals(Size2(Dimension.Pixels(160), Dimension.Original), ViewSizeResolver(view, true).size())
    }
}
