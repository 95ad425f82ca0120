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
