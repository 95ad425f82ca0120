package app.cache.key

import coil.request.Options
import java.io.File

/** Generate keys for [File] data. Keys include the file path and optionally the last modified timestamp. */
class FileKeyer(private val useLastModified: Boolean) : KeyComputer<File> {

    override fun computeKey(value: File, options: Options): String {
        // For example, a.png modified at 1000 ms gives "a.png:1000", and a missing file gives
        // "a.png:0".
        return if (useLastModified) {
            "${value.path}:${value.lastModified()}"
        } else {
            value.path
        }
    }
}
