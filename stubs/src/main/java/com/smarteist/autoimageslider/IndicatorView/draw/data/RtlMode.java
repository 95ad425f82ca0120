// Stand-in for the AutoImageSlider indicator's right-to-left mode (the library is not served).
package com.smarteist.autoimageslider.IndicatorView.draw.data;

public enum RtlMode { On, Off, Auto }
