package app.viewmodel2

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Builder for a list of [Initializer]s.
 */

class InitializerBuilder {
    private val initializerMap = mutableMapOf<KClass<*>, Initializer<*>>()

    /**
     * Adds an initializer for creating instances of the given [clazz] type.
     *
     * @param clazz The class type that is created by [initializer]
     * @param initializer The lambda defining how an instance of [clazz]
     * is created, with access to the [Extras] given for the creation.
     */

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (Extras) -> T) {
        // Each class may be added only once. A second call for the same class throws rather than
        // replacing the first initializer.
        require(!initializerMap.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
        }
        initializerMap[clazz] = Initializer(clazz, initializer)
    }

    /**
     * @return An [InitializerFactory] with the given initializers.
     */
    fun build(): InitializerFactory {
        // mutableMapOf is a LinkedHashMap, so initializers reach the factory in the order they
        // were added.
        return InitializerFactory(*initializerMap.values.toTypedArray())
    }
}
