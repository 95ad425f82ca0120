/*
 * Pairs a width and height Dimension, with value equality and hashing over both. ORIGINAL holds
 * the Original marker for both sides.
 */
package size

import kotlin.jvm.JvmField

class Size2(val width: Dimension, val height: Dimension) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Combines the two hashes, so swapping width and height usually changes the hash.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        @JvmField val ORIGINAL = Size2(Dimension.Original, Dimension.Original)
    }
}
