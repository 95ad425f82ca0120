package observers

import android.content.Context
import androidx.lifecycle.Observer
import app.ui3.hasPermission as contextHasPermission

/** An observer that hands every value, whatever its type, to a screen's dispatcher. */
class Lazy2(private val block: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}

/**
 * The screens' observer builders: each returns an Observer that hands every value to block, kept
 * by the screen so it can be removed again.
 */
object LazyFactory {
    fun <T> create(block: (T) -> Unit): Observer<T> = Observer { block(it) }
    fun <T> createObserver(block: (T) -> Unit): Observer<T> = Observer { block(it) }
    fun <T> observer(block: (T) -> Unit): Observer<T> = Observer { block(it) }
    fun <T> unsafeLazy(block: (T) -> Unit): Observer<T> = Observer { block(it) }
    fun lazyFast(block: (Any?) -> Any?): Lazy2 = Lazy2(block)
    fun hasPermission(context: Context?, permission: String): Boolean = context?.contextHasPermission(permission) == true
}

/** An Observer whose onChanged is given by name at the call site. */
fun <T> factory(onChanged: (T) -> Unit): Observer<T> = Observer { onChanged(it) }
