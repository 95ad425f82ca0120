// Stands in for the AutoImageSlider page indicator's internals (the library is not served) under the
// names app.indicator's and slider.indicator's copies use.
package app.indicator.animation

/** An animation's current value (Value), handed to the drawer's animated draw calls. */
interface IndicatorPosition
