package mapper

import W2.l_2

interface Mapper<T : Any, V : Any> {
    /**
     * Returns null when this mapper does not handle the input.
     */
    fun map(input: T, mapperContext: l_2): V?
}
