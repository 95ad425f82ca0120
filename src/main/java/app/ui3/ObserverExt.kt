package app.ui3

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

/** An Observer that hands each value to block; screens keep it to remove it again later. */
fun <T> createObserver(block: (T) -> Unit): Observer<T> = Observer { block(it) }

/** Whether the app holds permission. */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
