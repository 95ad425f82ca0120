package app.viewmodel2

/**
 * Extras contains additional, run-time information for creating a
 * new ViewModel.
 */

abstract class Extras {
    /**
     * Keys for [Extras] objects, or extra information for created ViewModels.
     *
     * Use this interface to create keys for mutable extras objects.
     */

    interface Key<T>

    /** An [Extras] without any elements. */
    object EmptyExtras : app.viewmodel2.Extras()

    /**
     * Map of elements in an extras object.
     */
    val map: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()
}
