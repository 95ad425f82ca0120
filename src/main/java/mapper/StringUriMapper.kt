/*
 * Parses any string into a Uri with no validation, so the result is never null.
 */
package mapper

import coil.request.Options
import android.net.Uri
import androidx.core.net.toUri

// String -> Uri
class StringUriMapper : Mapper<String, Uri> {
    override fun map(input: String, mapperContext: Options): Uri {
        return input.toUri()
    }
}
