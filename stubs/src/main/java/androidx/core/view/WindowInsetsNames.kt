// Obfuscated names of androidx.core's WindowCompat (j0_2: a = setDecorFitsSystemWindows) and ViewCompat
// (U_2: H = setOnApplyWindowInsetsListener) as LoginActivity calls them; each hands on to the real one.
package androidx.core.view

import android.view.View
import android.view.Window

object j0_2 {
    @JvmStatic
    fun a(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}

object U_2 {
    @JvmStatic
    fun H(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
