package com.welsatia.ui.dialogs.deleteStory

import android.widget.LinearLayout
import app.binding.LinearContentBinding

/* delete_story_dialog's delete row, under the name the dialog reads it by (the binding calls it linearContent). */
val LinearContentBinding.constraintLayout: LinearLayout get() = linearContent!!
