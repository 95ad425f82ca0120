// Stands in for Coil's ViewSizeResolver interface under its obfuscated name coil.size.a_2, as the
// project's coil.size copy (size.ViewSizeResolver) implements it: a() is the view, b() its size
// less padding, waiting for the first layout when the view has none yet; wrap_content is Original.
// It sits beside that copy, not in stubs/, because b() returns the copy's Size2.
package coil.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import size.Dimension
import size.Size2
import size.SizeResolver
import kotlin.coroutines.resume

interface a_2<T : View> : SizeResolver {
    fun a(): T

    suspend fun b(): Size2 {
        measured()?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val observer = a().viewTreeObserver
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val size = measured() ?: return true
                    a().viewTreeObserver.removeOnPreDrawListener(this)
                    if (continuation.isActive) continuation.resume(size)
                    return true
                }
            }
            observer.addOnPreDrawListener(listener)
            continuation.invokeOnCancellation { a().viewTreeObserver.removeOnPreDrawListener(listener) }
        }
    }

    override suspend fun size(): Size2 = b()

    private fun measured(): Size2? {
        val view = a()
        val width = dimension(view.layoutParams?.width ?: -1, view.width, view.paddingLeft + view.paddingRight)
            ?: return null
        val height = dimension(view.layoutParams?.height ?: -1, view.height, view.paddingTop + view.paddingBottom)
            ?: return null
        return Size2(width, height)
    }

    private fun dimension(paramSize: Int, viewSize: Int, padding: Int): Dimension? {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return Dimension.Original
        val px = viewSize - padding
        return if (px > 0) Dimension.Pixels(px) else null
    }
}
