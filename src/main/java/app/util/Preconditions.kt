/*
 * Holds argument, state, range, null and index checks that throw IllegalArgumentException,
 * IllegalStateException, NullPointerException or IndexOutOfBoundsException when the condition
 * fails. Index messages are built with MiscUtils.lenientFormat. It also resolves a serializer for
 * a Kotlin class by trying two lookups in turn.
 */
package app.util

import ib.b_2
import kotlinx.serialization.SerializationException
import mb.V_2
import mb.c0_2
import java.util.Locale
import kotlin.reflect.KClass

object Preconditions {

    @JvmStatic
    fun checkArgument(message: String, b: Boolean) {
        if (!b) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun requireTrue(b: Boolean) {
        if (!b) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkInRange(value: Int, minRange: Int, maxRange: Int, valueName: String) {
        // Both bounds are inclusive, and Locale.US keeps the numbers the same on every device.
        // Value 0 with range [1, 10] and name "count" gives "count is out of range of [1, 10] (too
        // low)".
        if (value < minRange) {
            throw IllegalArgumentException(
                String.format(
                    Locale.US,
                    "%s is out of range of [%d, %d] (too low)", valueName, minRange, maxRange
                )
            )
        } else if (value > maxRange) {
            throw IllegalArgumentException(
                String.format(
                    Locale.US,
                    "%s is out of range of [%d, %d] (too high)", valueName, minRange, maxRange
                )
            )
        }
    }

    @JvmStatic
    fun checkNonNegative(value: Int) {
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun checkState(message: String, b: Boolean) {
        if (!b) {
            throw IllegalStateException(message)
        }
    }

    @JvmStatic
    fun equalObjects(o1: Any?, o2: Any?): Boolean {
        // The identity check comes first, so two nulls are equal. A null o1 with a non-null o2 is
        // unequal, and otherwise o1.equals(o2) decides.
        return o1 === o2 || o1 != null && o1.equals(o2)
    }

    @JvmStatic
    fun serializerFor(kClass: KClass<*>): b_2<out Any?> {
        // V_2.b is tried first, then c0_2.b. Only when both give null is SerializationException
        // thrown, naming the class or a placeholder when it has no simple name.
        return V_2.b(kClass) ?:
        c0_2.b(kClass) ?:
        throw SerializationException(
            "Serializer for class '${kClass.simpleName ?: "<local class name not available>"}' is not found.\n" +
            "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
        )
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // For size 4, index 4 fails with "index (4) must be less than size (4)" and index -1 fails
        // with "index (-1) must not be negative".
        if (index < 0 || index >= size) {
            let {
                val msg = if (index >= 0) {
                    require(size >= 0) { "negative size: $size" }
                    MiscUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                } else {
                    MiscUtils.lenientFormat("%s (%s) must not be negative", "index", index)
                }
                throw IndexOutOfBoundsException(msg)
            }
        }
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(describePositionError(index, size, "index"))
        }
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Reports start, then end, then their order, so start 0, end 6, size 5 gives "end index
        // (6) must not be greater than size (5)".
        if (start < 0 || end < start || end > size) {
            val msg = if (start < 0 || start > size) {
                describePositionError(start, size, "start index")
            } else if (end < 0 || end > size) {
                 describePositionError(end, size, "end index")
            } else {
                MiscUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            }
            throw IndexOutOfBoundsException(msg)
        }
    }

    private fun describePositionError(index: Int, size: Int, desc: String): String {
        if (index < 0) {
            return MiscUtils.lenientFormat("%s (%s) must not be negative", desc, index)
        }
        require(size >= 0) { "negative size: $size" }
        return MiscUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}
