package app.ui3

import android.os.SystemClock
import android.view.View
import com.chaos.view.PinView

/** A click listener that lets one click through and drops repeats within interval milliseconds. */
fun View.setSafeOnClickListener(interval: Long = 600L, onSafeClick: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last != null && now - last < interval) return@setOnClickListener
        lastClick = now
        onSafeClick(view)
    }
}

/** How many digits the pin view takes. */
fun PinView.pinLength(): Int = itemCount

/** Empties the pin view. */
fun PinView.clearPin() {
    text?.clear()
}
