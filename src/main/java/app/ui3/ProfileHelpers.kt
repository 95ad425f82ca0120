package app.ui3

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.annotation.StyleRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.Snackbar

/** Hides the status bar over activity's window (fullScreen true) or shows it again (false). */
fun setFullScreenMode(activity: Activity, fullScreen: Boolean) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    if (fullScreen) controller.hide(WindowInsetsCompat.Type.statusBars()) else controller.show(WindowInsetsCompat.Type.statusBars())
}

/** A short snackbar over the activity's content; a title stands on its own line above message. */
fun Activity.showSnackBar(title: String? = null, message: String) =
    Snackbar.make(requireViewById<View>(android.R.id.content), if (title == null) message else "$title\n$message", Snackbar.LENGTH_SHORT).show()

/* The image helpers of AppUtilsKt in the receiver forms the edit-profile tasks call. */
fun ContentResolver.decodeBitmapFromUri(uri: Uri): Bitmap? = uri.decodeBitmapFromUri(this)

fun String.fixImageOrientation(bitmap: Bitmap?): Bitmap? = fixImageOrientation(this, bitmap)

fun Bitmap.recompressBitmap(): Bitmap = recompressBitmap(this)

/** Loads an app icon's drawable resource for showing it (null when there is none). */
object AppIconLoader {
    fun loadIcon(context: Context, @DrawableRes icon: Int): Drawable? = ContextCompat.getDrawable(context, icon)
}

/** Gives a photo dot the background of a dot style (R.style.selected or R.style.normal). */
object DotStateHelper {
    fun setDotStyle(@StyleRes style: Int, view: View) {
        val attrs = view.context.obtainStyledAttributes(style, intArrayOf(android.R.attr.background))
        view.background = attrs.getDrawable(0)
        attrs.recycle()
    }
}
