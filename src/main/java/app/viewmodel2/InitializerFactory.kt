package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2

/**
 * Simple factory which takes a set of initializers and then matches them with the
 * requested class to provide the corresponding value.
 *
 * @constructor Constructs a new factory for the given [initializers].
 */

class InitializerFactory(private vararg val initializers: Initializer<*>) : X_2.c_2 {

    /**
     * Unchecked cast: a lambda returning the wrong type fails only where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> c(modelClass: Class<T>, extras: MutableExtras): T {
        val clazz = modelClass.kotlin
        // Exact class match only. The first match wins, and no match throws
        // IllegalArgumentException.
        return (initializers
            .firstOrNull { it.viewModelClass == clazz }
            ?.initializer
            ?.invoke(extras)
            ?: throw IllegalArgumentException("No initializer set for given class ${clazz.qualifiedName}")) as T
    }
}
