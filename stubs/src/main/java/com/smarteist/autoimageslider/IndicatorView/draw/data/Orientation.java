// Stand-in for the AutoImageSlider indicator's orientation (the library is not served).
package com.smarteist.autoimageslider.IndicatorView.draw.data;

public enum Orientation { HORIZONTAL, VERTICAL }
