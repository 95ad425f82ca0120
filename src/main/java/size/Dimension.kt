package size

/** A size dimension: either a pixel value or the original size. */
sealed class Dimension {

    class Pixels(@JvmField val px: Int) : Dimension() {
        init {
            // Zero or negative px throws IllegalArgumentException. Original covers the unsized
            // case.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?) = this === other || other is Pixels && px == other.px

        /**
         * The hash is px itself, which matches equals on px.
         */
        override fun hashCode() = px

        override fun toString() = px.toString()
    }

    object Original : Dimension() {
        override fun toString() = "Dimension.Original"
    }
}
