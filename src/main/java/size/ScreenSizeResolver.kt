/*
 * Reports a square size whose sides both equal the longer screen edge, so the result does not
 * change with rotation.
 */
package size

import android.content.Context
import kotlin.math.max

/** A [SizeResolver] that returns the current screen dimensions. */
class ScreenSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size2 {
        val metrics = context.resources.displayMetrics
        // For example, 1080 by 2400 pixels gives 2400 by 2400. A zero edge would fail the check in
        // Pixels.
        val size = Dimension.Pixels(max(metrics.widthPixels, metrics.heightPixels))
        return Size2(size, size)
    }

    override fun equals(other: Any?) = this === other ||
            other is ScreenSizeResolver && context == other.context

    override fun hashCode() = context.hashCode()
}
