package app.ui3

import android.content.Context
import androidx.lifecycle.Observer

/** An Observer that hands each value to a one-argument function (a screen's callback object). */
class Lazy2(private val block: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}

/** The observer and permission helpers the screens reach under the name LazyFactory. */
object LazyFactory {
    fun <T> createObserver(block: (T) -> Any?): Observer<T> = app.ui3.createObserver(block)

    fun <T> create(block: (T) -> Any?): Observer<T> = app.ui3.createObserver(block)

    fun <T> observer(block: (T) -> Any?): Observer<T> = app.ui3.createObserver(block)

    fun <T> unsafeLazy(block: (T) -> Any?): Observer<T> = app.ui3.createObserver(block)

    fun hasPermission(context: Context?, permission: String): Boolean = context?.hasPermission(permission) == true

    fun lazyFast(block: (Any?) -> Any?): Lazy2 = Lazy2(block)
}

/** An Observer whose onChanged is given by name at the call site. */
fun <T> factory(onChanged: (T) -> Unit): Observer<T> = Observer { onChanged(it) }
