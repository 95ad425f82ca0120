package app.cache.key

import coil.request.Options

/**
 * A class for generating cache keys for data.
 */
interface KeyComputer<T : Any> {
    /**
     * Implementations may read options, as UriKeyer does for resource URIs.
     */
    fun computeKey(value: T, options: Options): String
}
