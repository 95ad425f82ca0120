package app.binding

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import bindings.DialogForceUpdateBinding
import com.welsatia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val mapper = com.welsatia.core.DataBinderMapperImpl()

    // The core module's mapper knows its layout only by the number written in the code.
    private val forceUpdateLayout = 2131558493

    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun mapperBindsItsLayoutFoundByNumber() {
        val root = LayoutInflater.from(context).inflate(forceUpdateLayout, null, false)
        val binding = mapper.getDataBinder(null, root, forceUpdateLayout)

        assertTrue(binding is DialogForceUpdateBinding)
        binding as ButtonTextBinding2
        assertNotNull(binding.button)
        assertNotNull(binding.textView)
        // The binding marks its root under the data-binding tag key the code writes as a number.
        assertSame(binding, root.getTag(2131362395))
        assertNull(root.tag)
        assertEquals(forceUpdateLayout, mapper.getLayoutId("layout/dialog_force_update_0"))
    }

    @Test
    fun mapperRefusesAnotherLayoutsRootAndLeavesUnknownLayoutsToOthers() {
        val other = LayoutInflater.from(context).inflate(R.layout.dialog_forceupdate, null, false)
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, other, forceUpdateLayout) }
        assertNull(mapper.getDataBinder(null, other, R.layout.dialog_forceupdate))
        assertEquals(0, mapper.getLayoutId("layout/dialog_forceupdate_0"))
    }

    @Test
    fun mergeLayoutBindingTagsEachOfItsRoots() {
        val parent = FrameLayout(context)
        LayoutInflater.from(context).inflate(R.layout.navigation_badge, parent, true)
        val roots = Array(parent.childCount) { parent.getChildAt(it) }
        val binding = MergeBindingImpl(null, roots)

        assertSame(roots[0], binding.root)
        roots.forEach { assertSame(binding, it.getTag(R.id.dataBinding)) }
    }

    @Test
    fun viewBindingFindsItsViewsByTheNumbersInTheCode() {
        val binding = LoadingOverlayBinding.inflate(LayoutInflater.from(context), FrameLayout(context))

        assertNotNull(binding.animationView)
        assertNotNull(binding.messageText)
        assertSame(binding.root, (binding as ViewBinding).root)
    }
}
