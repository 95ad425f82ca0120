// Stands in for the AutoImageSlider page indicator's internals (the library is not served) under the
// names app.indicator's and slider.indicator's copies use.
// The animated draws are not rebuilt: each paints the item in its selected colour.
package app.indicator.draw

import android.graphics.Canvas
import android.graphics.Paint
import app.indicator.animation.IndicatorPosition
import app.indicator.data.IndicatorConfig

/** DrawController: setup picks the item and its centre; each draw paints that item. */
class DrawController(private val config: IndicatorConfig) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var x = 0
    private var y = 0

    fun setup(position: Int, x: Int, y: Int) {
        this.x = x
        this.y = y
    }

    fun drawBasic(canvas: Canvas, isSelected: Boolean) {
        paint.color = if (isSelected) config.selectedColor else config.unselectedColor
        canvas.drawCircle(x.toFloat(), y.toFloat(), config.radius.toFloat(), paint)
    }

    fun drawColor(canvas: Canvas, value: IndicatorPosition) = drawBasic(canvas, true)
    fun drawScale(canvas: Canvas, value: IndicatorPosition) = drawBasic(canvas, true)
    fun drawWorm(canvas: Canvas, value: IndicatorPosition) = drawBasic(canvas, true)
    fun drawSlide(canvas: Canvas, value: IndicatorPosition) = drawBasic(canvas, true)
    fun drawFill(canvas: Canvas, value: IndicatorPosition) = drawBasic(canvas, true)
    fun drawThinWorm(canvas: Canvas, value: IndicatorPosition) = drawBasic(canvas, true)
    fun drawDrop(canvas: Canvas, value: IndicatorPosition) = drawBasic(canvas, true)
    fun drawSwap(canvas: Canvas, value: IndicatorPosition) = drawBasic(canvas, true)
    fun drawScaleDown(canvas: Canvas, value: IndicatorPosition) = drawBasic(canvas, true)
}
