package observers

import androidx.lifecycle.Observer

/** An observer that skips null values, so a cleared LiveData does not reach block. */
fun <T : Any> nonNullObserver(block: (T) -> Unit): Observer<T?> = Observer { value -> if (value != null) block(value) }
