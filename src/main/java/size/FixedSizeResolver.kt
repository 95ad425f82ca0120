package size

/** A [SizeResolver] that always returns the same [size]. */
class FixedSizeResolver(private val size: Size2) : SizeResolver {

    override suspend fun size() = size

    /**
     * Equality follows the held size, so resolvers built from equal sizes compare equal.
     */
    override fun equals(other: Any?) = this === other ||
            other is FixedSizeResolver && size == other.size

    override fun hashCode() = size.hashCode()
}
