// Stands in for the AutoImageSlider page indicator's internals (the library is not served) under the
// names app.indicator's and slider.indicator's copies use.
package app.indicator.data

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation
import com.smarteist.autoimageslider.IndicatorView.draw.data.RtlMode

/** The indicator's data (Indicator): sizes, colours, positions and modes; padding is the spacing
 * between items, stroke the ring width. */
class IndicatorConfig {
    var layoutId = -1
    var isAutoVisibility = true
    var isDynamicCount = false
    var count = 3
    var selectedPosition = 0
    var selectingPosition = 0
    var lastSelectedPosition = 0
    var unselectedColor = 0x33ffffff
    var selectedColor = -1
    var animationDuration = 350
    var isInteractiveAnimation = false
    var animationType = IndicatorAnimationType.NONE
    var rtlMode = RtlMode.Off
    var orientation = Orientation.HORIZONTAL
    var radius = 0
    var padding = 0
    var stroke = 0
    var scaleFactor = 0.7f
    var paddingLeft = 0
    var paddingTop = 0
    var paddingRight = 0
    var paddingBottom = 0

    fun getStrokeWidth(): Int = stroke

    fun getSpacing(): Int = padding
}
