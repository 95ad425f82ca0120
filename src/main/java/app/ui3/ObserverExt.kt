package app.ui3

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import app.ban.AppUtils
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

/** An Observer that hands each value to block; screens keep it to remove it again later. */
fun <T> createObserver(block: (T) -> Any?): Observer<T> = Observer { block(it) }

/** Whether the app holds permission. */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** An Observer that hands each value to block, skipping nulls. */
fun <T> nonNullObserver(block: (T) -> Any?): Observer<T?> = Observer { value -> if (value != null) block(value) }

/** Bundle.putBoolean under the name the screens call. */
fun Bundle.putValue(key: String, value: Boolean) = putBoolean(key, value)

/** The bitmap of uri, read through contentResolver (null when it can't be decoded). */
fun getBitmapFromUri(contentResolver: ContentResolver, uri: Uri): Bitmap? = uri.decodeBitmapFromUri(contentResolver)

/** Whole years since this yyyy-MM-dd date (a birthday gives the age); null or unparsable gives 0. */
fun String?.getYearsSince(): Int = AppUtils.getYearsSince(this)

/** The age for this yyyy-MM-dd birthday, as the list items show it. */
fun String?.toYear(): Int = AppUtils.getYearsSince(this)

/** The file path behind a content uri (MediaStore's DATA column), or null when it has none. */
fun getRealPathFromUri(contentResolver: ContentResolver, uri: Uri): String? =
    contentResolver.query(uri, arrayOf(android.provider.MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
        val column = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.DATA)
        if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
    }

/** The error alert (AppUtils.showErrorDialog) in the receiver form the onboarding screens call. */
fun Context.showErrorDialog(title: String? = null, errorMessage: String) = AppUtils.showErrorDialog(this, title, errorMessage)

/** Whether an offer countdown runs; the special-offer dialog reads it as it starts its timer. */
var timerFlag = false

/** A two-choice alert: acceptText runs negativeButtonTap and rejectText runs positiveButtonTap, as the daily-reward prompt pairs them; color1 and color2 tint the two buttons. */
fun android.app.Activity.showOptionsAlert(
    title: String, message: String, acceptText: String, rejectText: String, color1: Int, color2: Int,
    negativeButtonTap: () -> Unit, positiveButtonTap: () -> Unit, dialogType: Int
) {
    val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(acceptText) { _, _ -> negativeButtonTap() }
        .setNegativeButton(rejectText) { _, _ -> positiveButtonTap() }
        .show()
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.setTextColor(color1)
    dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE)?.setTextColor(color2)
}

/** A time unit with padding put before it ("5" with "0" gives "05"). */
fun Long.pad(padding: String): String = "$padding$this"

/** createObserver for blocks that return early with a bare return (their result is Unit). */
fun <T> unitObserver(block: (T) -> Unit): Observer<T> = Observer { block(it) }
