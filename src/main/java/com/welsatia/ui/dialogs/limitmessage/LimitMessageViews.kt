package com.welsatia.ui.dialogs.limitmessage

import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.binding.ButtonGuidelineBinding

/* dialog_limit_message's views under the names the dialog reads them by. */
val ButtonGuidelineBinding.bodyText: TextView get() = secondaryText
val ButtonGuidelineBinding.splitGuideline: Guideline get() = guideline
