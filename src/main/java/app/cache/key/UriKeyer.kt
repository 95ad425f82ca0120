package app.cache.key

import coil.request.Options
import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

/** Generate keys for [Uri] data. */
class UriKeyer : KeyComputer<Uri> {

    override fun computeKey(value: Uri, options: Options): String {
        // Resource uris also depend on the night mode of the current configuration.
        return if (value.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Only the night bits are kept, so the same resource URI keys "-32" in night mode and
            // "-16" in day mode.
            value.toString() + '-' + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            value.toString()
        }
    }
}
