/*
 * Collects argument, state, index and range checks that throw standard exceptions, along with
 * camera rotation helpers and image file helpers. Each check builds its message only inside the
 * failing branch, so a passing call does no formatting. lenientFormat fills %s placeholders and
 * never throws because of a bad argument.
 */
package app.util

import android.net.Uri
import android.view.Surface
import app.io.Closeable2
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

object MiscUtils {

    @JvmStatic
    fun checkArgumentLong(m: Long, msg: String, b: Boolean) {
        if (!b) {
            throw IllegalArgumentException(MessageFormatter.format(msg, m))
        }
    }

    @JvmStatic
    fun checkArgumentMessage(message: String, b: Boolean) {
        if (!b) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun checkArgumentBare(b: Boolean) {
        if (!b) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkElementIndexBounds(index: Int, size: Int) {
        // An element index must lie in [0, size), so for size 3 index 3 fails. A negative size
        // with a non-negative index throws IllegalArgumentException from require instead.
        if (index < 0 || index >= size) {
            let {
                val msg = if (index >= 0) {
                    require(size >= 0) { "negative size: $size" }
                    MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
                } else {
                    MessageFormatter.format("%s (%s) must not be negative", "index", index)
                }
                throw IndexOutOfBoundsException(msg)
            }
        }
    }

    @JvmStatic
    fun checkNotNullMessage(value: Any?, message: String) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun checkPositionIndexBounds(index: Int, size: Int) {
        // A position index may equal size because it marks a gap between elements: for size 3,
        // index 3 passes and 4 fails.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(describePositionErrorMsg(index, size, "index"))
        }
    }

    @JvmStatic
    fun checkRangeBounds(start: Int, end: Int, size: Int) {
        // The message names the first problem found: start outside [0, size], then end outside [0,
        // size], then end before start. For example, start 2, end 1, size 5 reaches the last case.
        if (start < 0 || end < start || end > size) {
            val msg = if (start < 0 || start > size) {
                describePositionErrorMsg(start, size, "start index")
            } else if (end < 0 || end > size) {
                 describePositionErrorMsg(end, size, "end index")
            } else {
                MessageFormatter.format("end index (%s) must not be less than start index (%s)", end, start)
            }
            throw IndexOutOfBoundsException(msg)
        }
    }

    @JvmStatic
    fun checkStateInt(a: Int, msg: String, b: Boolean) {
        if (!b) {
            throw IllegalStateException(MessageFormatter.format(msg, a))
        }
    }

    @JvmStatic
    fun checkStateMessage(message: String, b: Boolean) {
        if (!b) {
            throw IllegalStateException(message)
        }
    }

    @JvmStatic
    fun checkStateFormatted(b: Boolean, msg: String, obj: Any?) {
        if (!b) {
            throw IllegalStateException(MessageFormatter.format(msg, obj))
        }
    }

    @JvmStatic
    fun surfaceRotationToDegrees(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
        }
    }

    @JvmStatic
    fun getRelativeImageRotation(
        destRotationDegrees: Int,
        sourceRotationDegrees: Int,
        isOppositeFacing: Boolean
    ): Int {
        // In the opposite-facing case, 360 is added before the modulo so the result stays
        // non-negative: source 90 and dest 270 give (90 - 270 + 360) % 360 = 180. Otherwise the
        // angles add, so 90 + 270 gives 0. With inputs from surfaceRotationToDegrees the result
        // stays in 0..359.
        val result = if (isOppositeFacing) {
            (sourceRotationDegrees - destRotationDegrees + 360) % 360
        } else {
            (sourceRotationDegrees + destRotationDegrees) % 360
        }
        // The log text is built only when debug logging is on for CameraOrientationUtil.
        if (androidx.camera.core.Logger.isDebugEnabled("CameraOrientationUtil")) {
            androidx.camera.core.Logger.d(
                "CameraOrientationUtil",
                "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result"
            )
        }
        return result
    }

    @JvmStatic
    fun closeQuietly(c: Closeable2?) {
        // A null closeable does nothing and an IOException is swallowed, but other exceptions
        // still propagate.
        try {
            c?.close()
        } catch (e: IOException) {
            // ignore
        }
    }

    @JvmStatic
    fun fileExtensionFromUri(uriImage: Uri): String {
        var ext: String? = null
        try {
            val path = uriImage.path
            // The extension is everything after the last dot in the path, so "/pics/photo.png"
            // yields ".png". A null path, a path with no dot, or a path ending in a dot falls back
            // to ".jpg".
            if (path != null && path.contains(".")) {
                ext = path.substring(path.lastIndexOf(".") + 1)
            }
        } catch (e: Exception) {
            // ignored; falls back to jpg below
        }

        if (ext.isNullOrEmpty()) {
            ext = "jpg"
        }
        return ".$ext"
    }

    @JvmStatic
    fun createImageFile(fileDir: File, suffix: String?): File? {
        // A null suffix defaults to ".jpg", and the name is IMG_ plus a millisecond timestamp. The
        // result of createNewFile is not checked, so an existing file with that name is returned
        // too; an IOException is printed and yields null.
        val extension = suffix ?: ".jpg"
        try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
            val imageFileName = "IMG_$timeStamp$extension"
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val capturedFile = File(fileDir, imageFileName)
            capturedFile.createNewFile()
            return capturedFile
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // Every argument is turned to text first, and null becomes "null". If an argument's
        // toString throws, a warning is logged and the text becomes "<ClassName@hexhash threw
        // ExceptionClass>".
        val argsArr = Array(args.size) { i ->
            val arg = args[i]
            try {
                arg?.toString() ?: "null"
            } catch (t: Exception) {
                val id = arg!!.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $id", t)
                "<$id threw ${t.javaClass.name}>"
            }
        }

        val builder = StringBuilder(template.length + (16 * argsArr.size))
        var templateStart = 0
        var i = 0
        // Placeholders are filled left to right, and leftover "%s" stay as written, so "%s-%s"
        // with the single argument 7 gives "7-%s".
        while (i < argsArr.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(argsArr[i++])
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)

        // Arguments left over are appended in brackets, so "a %s" with 1, 2, 3 gives "a 1 [2, 3]".
        if (i < argsArr.size) {
            builder.append(" [")
            builder.append(argsArr[i++])
            while (i < argsArr.size) {
                builder.append(", ")
                builder.append(argsArr[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    private fun describePositionErrorMsg(index: Int, size: Int, desc: String): String {
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", desc, index)
        }
        require(size >= 0) { "negative size: $size" }
        return MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}
