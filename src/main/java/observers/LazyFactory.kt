package observers

import android.content.Context
import androidx.lifecycle.Observer
import app.ui3.hasPermission

/**
 * The screens' observer factory: each form wraps a block as an Observer that hands it every value. Also the
 * permission check some screens reach through it.
 */
object LazyFactory {
    fun <T> create(block: (T) -> Unit): Observer<T> = Observer { block(it) }

    fun <T> observer(block: (T) -> Unit): Observer<T> = Observer { block(it) }

    fun <T> createObserver(block: (T) -> Unit): Observer<T> = Observer { block(it) }

    fun <T> unsafeLazy(block: (T) -> Unit): Observer<T> = Observer { block(it) }

    /** Whether the app holds permission; false without a context. */
    fun hasPermission(context: Context?, permission: String): Boolean = context?.hasPermission(permission) == true
}
