// androidx.core.view.WindowCompat under the obfuscated name D0_2: c(window) lets the window draw
// behind the system bars (setDecorFitsSystemWindows(window, false)). Hands on to the real class.
package androidx.core.view

import android.view.Window

object D0_2 {
    @JvmStatic
    fun c(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)
}
