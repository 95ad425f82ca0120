/*
 * Turns a Uri with a file scheme or no scheme into a File when its path is absolute and has a
 * segment; all other inputs yield null.
 */
package mapper

import coil.request.Options
import android.net.Uri
import b3.g_2
import java.io.File

class UriToFileMapper : Mapper<Uri, File> {
    override fun map(input: Uri, mapperContext: Options): File? {
        val uri = input
        if (g_2.g(uri)) {
            return null
        }
        // A null scheme passes this check; only a scheme other than file is rejected.
        if (uri.scheme?.takeIf { it != "file" } != null) {
            return null
        }
        if (uri.path?.startsWith('/') == true && uri.pathSegments.firstOrNull() != null) {
            return File(uri.path!!)
        }
        return null
    }
}
