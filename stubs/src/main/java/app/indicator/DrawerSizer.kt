// Stands in for the AutoImageSlider page indicator's internals (the library is not served) under the
// names app.indicator's and slider.indicator's copies use.
package app.indicator

/** MeasureController; the copy measures inline and only builds it. */
class DrawerSizer
