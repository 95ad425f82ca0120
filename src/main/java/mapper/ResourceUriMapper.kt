/*
 * Rewrites an android.resource Uri that names a resource by type and name into one that names it
 * by numeric id, looking the id up in the named package's resources.
 */
package mapper

import coil.request.Options
import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri

class ResourceUriMapper : Mapper<Uri, Uri> {
    override fun map(input: Uri, mapperContext: Options): Uri? {
        val uri = input
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return null
        }
        // android.resource://<package_name>/<type>/<resource_name>
        if (uri.authority.isNullOrBlank() || uri.pathSegments.size != 2) {
            return null
        }
        val packageName = uri.authority.orEmpty()
        // Wrong schemes or shapes return null above, but a package that cannot be found makes this
        // call throw.
        val resources = mapperContext.context.packageManager.getResourcesForApplication(packageName)
        val id = resources.getIdentifier(
            /* name = */ uri.pathSegments[1],
            /* type = */ uri.pathSegments[0],
            /* defPackage = */ packageName
        )
        check(id != 0) { "Invalid android.resource URI: $uri" }
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id".toUri()
    }
}
