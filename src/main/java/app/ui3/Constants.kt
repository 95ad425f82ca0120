package app.ui3

import android.view.View

// The touch listeners beside it call Constants.performHaptic(v): the haptic tap is View.performHaptic in AppUtilsKt.
object Constants {
    fun performHaptic(view: View) = view.performHaptic()
}
