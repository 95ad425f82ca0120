package com.welsatia.ui.fragments.videocall.outgoingcall

import android.view.View
import android.widget.TextView
import app.binding.NumberPickerBinding

/* fragment_direct_call's busy overlay and its two texts under the names the outgoing-call screen reads them by. */
val NumberPickerBinding.statusOverlay: View get() = dividerBottom
val NumberPickerBinding.statusText: TextView get() = hintText
val NumberPickerBinding.infoText: TextView get() = rightText
