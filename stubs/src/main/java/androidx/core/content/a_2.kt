// Obfuscated name of androidx.core's ContextCompat and the members the code calls on it: b =
// createDeviceProtectedStorageContext, c = getColor, d = getColorStateList. Each hands on to the real class.
package androidx.core.content

import android.content.Context
import android.content.res.ColorStateList

object a_2 {
    @JvmStatic
    fun b(context: Context): Context? = ContextCompat.createDeviceProtectedStorageContext(context)

    @JvmStatic
    fun c(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun d(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
