// Stands in for the AutoImageSlider page indicator's internals (the library is not served) under the
// names app.indicator's and slider.indicator's copies use.
package app.indicator.utils

import android.content.res.Resources
import app.indicator.data.IndicatorConfig
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation

/** CoordinatesUtils: the centre of item i; items are laid out one diameter plus both strokes
 * apart, with padding between them. */
object CoordinatesUtils {
    @JvmStatic
    fun getXCoordinate(config: IndicatorConfig, position: Int): Int =
        if (config.orientation == Orientation.HORIZONTAL) config.paddingLeft + along(config, position)
        else config.paddingLeft + config.radius + config.stroke

    @JvmStatic
    fun getYCoordinate(config: IndicatorConfig, position: Int): Int =
        if (config.orientation == Orientation.HORIZONTAL) config.paddingTop + config.radius + config.stroke
        else config.paddingTop + along(config, position)

    private fun along(config: IndicatorConfig, position: Int): Int =
        config.stroke + config.radius + position * (2 * config.radius + 2 * config.stroke + config.padding)
}

/** DensityUtils: dp to pixels on this display. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
