package observers

import android.content.Context
import androidx.lifecycle.Observer
import app.ui3.hasPermission

/**
 * The observer and permission helpers the screens reach through LazyFactory: each observer runs
 * its block with the value it is given.
 */
object LazyFactory {
    fun <T> create(block: (T) -> Unit): Observer<T> = Observer { block(it) }
    fun <T> createObserver(block: (T) -> Unit): Observer<T> = Observer { block(it) }
    fun <T> observer(block: (T) -> Unit): Observer<T> = Observer { block(it) }
    fun <T> unsafeLazy(block: (T) -> Unit): Observer<T> = Observer { block(it) }
    fun hasPermission(context: Context?, permission: String): Boolean = context?.hasPermission(permission) == true
}
