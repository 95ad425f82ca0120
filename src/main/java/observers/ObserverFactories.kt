package observers

import androidx.lifecycle.Observer

/** Builds the screens' LiveData observers from plain lambdas. */
object LazyFactory {
    fun <T> create(block: (T) -> Unit): Observer<T> = Observer { block(it) }

    fun <T> createObserver(block: (T) -> Unit): Observer<T> = create(block)

    fun <T> unsafeLazy(block: (T) -> Unit): Observer<T> = create(block)
}

/** An observer that skips null values, so a cleared LiveData does not reach block. */
fun <T : Any> nonNullObserver(block: (T) -> Unit): Observer<T?> = Observer { value -> if (value != null) block(value) }
