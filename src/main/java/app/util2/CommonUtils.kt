/*
 * Collects stateless helpers: a pair conversion, a deep copy through Java serialization, bounds
 * checks for element, position and range indexes that share one message builder, a parallel-array
 * lookup, and a lookup of the google_app_id string resource. The index checks throw
 * IndexOutOfBoundsException for bad indexes and IllegalArgumentException when a needed size is
 * negative.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import app.checks.Checks
import app.resources.PackageNames
import app.text.StringFormats
import app.util.PairSource
import app.util.ResultPair
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object CommonUtils {

    @JvmStatic
    fun PairSource.toPair(): ResultPair<Any?, Any?> = ResultPair(first, second())

    // Copies an object by serializing and deserializing it; I/O or class errors give null.
    @JvmStatic
    fun deepCopy(original: Any?): Any? {
        if (original == null) return null
        return try {
            var oos: ObjectOutputStream? = null
            var ois: ObjectInputStream? = null
            try {
                val bos = ByteArrayOutputStream()
                oos = ObjectOutputStream(bos)
                oos.writeObject(original)
                oos.flush()
                ois = ObjectInputStream(ByteArrayInputStream(bos.toByteArray()))
                ois.readObject()
            } finally {
                oos?.close()
                ois?.close()
            }
        } catch (ioe: IOException) {
            null
        } catch (cnfe: ClassNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        // Valid indexes run from 0 to size - 1, so with size 3, index 3 fails as not less than
        // size. A negative index is reported first even when size is also negative.
        if (index < 0 || index >= size) {
            val badIndexMessageText = if (index < 0) {
                Messages.format("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException(StringFormats.withPrefix(size, "negative size: "))
            } else {
                Messages.format("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(badIndexMessageText)
        }
    }

    @JvmStatic
    fun lookupValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
        // Pairs are compared only up to the shorter array. The first match wins, a null key
        // matches a null entry, and a missing key and a null value both return null.
        val size = minOf(keys.size, values.size)
        for (i in 0 until size) {
            val k = keys[i]
            if ((key == null && k == null) || (key != null && key == k)) {
                return values[i]
            }
        }
        return null
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkIndex, an index equal to size passes, so with size 3 the positions 0 to 3
        // are accepted.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badIndexMessage(index, size, "index"))
        }
    }

    @JvmStatic
    fun getGoogleAppId(context: Context, packageName: String?): String? {
        Checks.checkNotNull(context)
        var currentAppId: String? = null
        val resources = context.resources
        // An empty or null packageName falls back to PackageNames.resolve. getIdentifier returns 0
        // when no such string exists, so the result stays null then, as it also does when
        // getString throws NotFoundException.
        val identifier = resources.getIdentifier(
            "google_app_id",
            "string",
            if (TextUtils.isEmpty(packageName)) PackageNames.resolve(context) else packageName!!
        )
        if (identifier != 0) {
            try {
                currentAppId = resources.getString(identifier)
            } catch (e: Resources.NotFoundException) {
            }
        }
        return currentAppId
    }

    @JvmStatic
    fun checkPositionIndexes(startIndex: Int, endIndex: Int, size: Int) {
        // The range is valid when 0 ≤ start ≤ end ≤ size, and the start index is reported before
        // the end index. For example, start 2, end 1 and size 5 give the end-before-start message.
        if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
            throw IndexOutOfBoundsException(
                if (startIndex < 0 || startIndex > size) {
                    badIndexMessage(startIndex, size, "start index")
                } else if (endIndex < 0 || endIndex > size) {
                    badIndexMessage(endIndex, size, "end index")
                } else {
                    Messages.format(
                        "end index (%s) must not be less than start index (%s)",
                        endIndex,
                        startIndex
                    )
                }
            )
        }
    }

    private fun badIndexMessage(index: Int, size: Int, desc: String): String {
        return if (index < 0) {
            // A negative index is reported before the size is checked, and a negative size with a
            // non-negative index throws IllegalArgumentException instead of returning a message.
            Messages.format("%s (%s) must not be negative", desc, index)
        } else if (size >= 0) {
            Messages.format(
                "%s (%s) must not be greater than size (%s)", desc, index, size
            )
        } else {
            throw IllegalArgumentException(StringFormats.withPrefix(size, "negative size: "))
        }
    }
}
