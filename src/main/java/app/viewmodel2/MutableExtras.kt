package app.viewmodel2

/**
 * A mutable version of the Extras, that allows for additions or replacements
 * of the values given an input map of extras.
 *
 * @constructor Constructs a new MutableExtras object from the given [initialExtras].
 *
 * @param [initialExtras] The extras whose elements are copied into this object.
 */

class MutableExtras(initialExtras: app.viewmodel2.Extras = app.viewmodel2.Extras.EmptyExtras) : Extras() {
    /**
     * Later sets never reach initialExtras, but the values themselves are shared by reference.
     */
    init {
        // Copy the initial extras into our internal mutable map.
        // This avoids the situation where our map replaces the initial
        // extras map, meaning updates on this object do not update the initial extras.
        map.putAll(initialExtras.map)
    }

    /**
     * Get the corresponding value associated with [key]. If the [key] is not
     * set, this will return null. If the [key] is set, but to null, then
     * this will return null - it is not possible to differentiate between
     * a [key] being set/not being set here.
     *
     * @param [key] The [Extras.Key] corresponding to an object.
     * @return The value associated with the given [Extras.Key] or null
     * if the [Extras.Key] does not exist.
     */

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: Extras.Key<T>): T? {
        // T is erased, so as? never rejects a stored value of another type. A mismatch surfaces as
        // ClassCastException where the caller uses it.
        return map[key] as? T
    }

    /**
     * Associate the [Extras.Key] with the given value.
     *
     * @param [key] The [Extras.Key] corresponding to an object.
     * @param [value] The value that should be associated with the given [Extras.Key].
     */

    operator fun <T> set(key: Extras.Key<T>, value: T?) {
        // Setting null keeps the key in map, so map.containsKey can be true while getValue returns
        // null.
        map[key] = value
    }
}
