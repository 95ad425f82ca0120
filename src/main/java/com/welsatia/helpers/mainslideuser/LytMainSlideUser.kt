/*
 * Custom ConstraintLayout that inflates layout_mainslideuser into itself from both its code
 * constructor and its XML constructor, so the view looks the same either way.
 */
package com.welsatia.helpers.mainslideuser

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.welsatia.R

class LytMainSlideUser : ConstraintLayout {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_mainslideuser, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.layout_mainslideuser, this)

    }
}
