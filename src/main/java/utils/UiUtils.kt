package utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.view.WindowCompat

/** The messages tab's drawing and status-bar helpers. */
object UiUtils {
    /** Draws drawable into a bitmap of its intrinsic size; null when there is no drawable. */
    fun getBitmapFromVectorDrawable(context: Context, drawable: Drawable?): Bitmap? = drawable?.let {
        val bitmap = Bitmap.createBitmap(it.intrinsicWidth.coerceAtLeast(1), it.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        it.setBounds(0, 0, canvas.width, canvas.height)
        it.draw(canvas)
        bitmap
    }

    /** Dark status-bar icons when light is true (a light screen behind them), light icons otherwise. */
    fun statusBarColor(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
