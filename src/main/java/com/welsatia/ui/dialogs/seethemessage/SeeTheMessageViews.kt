package com.welsatia.ui.dialogs.seethemessage

import android.widget.TextView
import app.binding.ProfileHeaderBinding
import de.hdodenhof.circleimageview.CircleImageView

/* dialog_see_the_message's views under the names the dialog reads them by. */
val ProfileHeaderBinding.cancel: TextView get() = subtitle
val ProfileHeaderBinding.userPhoto: CircleImageView get() = avatar
