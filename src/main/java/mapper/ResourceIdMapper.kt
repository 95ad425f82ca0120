/*
 * Checks that an integer names a resource in the current context, then builds an android.resource
 * Uri from the app's package name and the numeric id.
 */
package mapper

import coil.request.Options
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri

// Resource id -> android.resource Uri
class ResourceIdMapper : Mapper<Int, Uri> {
    override fun map(resId: Int, mapperContext: Options): Uri? {
        return if (try {
                mapperContext.context.resources.getResourceEntryName(resId)
            } catch (e: Resources.NotFoundException) {
                // An unknown id returns null from map directly, before any Uri is built.
                return null
            } != null
        ) {
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${mapperContext.context.packageName}/$resId".toUri()
        } else {
            null
        }
    }
}
