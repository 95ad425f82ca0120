package mapper

import W2.l_2
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri

// Resource id -> android.resource Uri
class ResourceIdMapper : Mapper<Int, Uri> {
    override fun map(resId: Int, mapperContext: l_2): Uri? {
        return if (try {
                mapperContext.f().resources.getResourceEntryName(resId)
            } catch (e: Resources.NotFoundException) {
                return null
            } != null
        ) {
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${mapperContext.f().packageName}/$resId".toUri()
        } else {
            null
        }
    }
}
