package app.cache.key

import W2.l_2

/**
 * A class for generating cache keys for data.
 */
interface KeyComputer<T : Any> {
    /**
     * Implementations may read options, as UriKeyer does for resource URIs.
     */
    fun computeKey(value: T, options: l_2): String
}
