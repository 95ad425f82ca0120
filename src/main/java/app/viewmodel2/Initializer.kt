package app.viewmodel2

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Pairs a ViewModel class with the lambda that creates it.
 *
 * @param [viewModelClass] the class type that refers to the class of T that is being
 * created in [initializer].
 * @param [initializer] the lambda where assembly takes place: this allows access to
 * the [Extras] that can be used to instantiate T. The lambda **must** return a
 * type T - the type passed into the [viewModelClass].
 */

class Initializer<T : ViewModel>(
    val viewModelClass: KClass<T>,
    val initializer: (Extras) -> T
) {
    /**
     * Java version of the Initializer function that sets an [initializer]
     * corresponding to the given [clazz] type.
     */
    constructor(clazz: Class<T>, initializer: (Extras) -> T) : this(clazz.kotlin, initializer)
}
