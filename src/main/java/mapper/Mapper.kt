/*
 * Converts an input of type T to V using request options, and may return null.
 */
package mapper

import coil.request.Options

interface Mapper<T : Any, V : Any> {
    fun map(input: T, mapperContext: Options): V?
}
