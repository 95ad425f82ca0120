// Coil's internal utils (coil.util) under the obfuscated name b3.g_2: g() tells an asset file Uri
// (file:///android_asset/...), as Coil's isAssetUri does.
package b3

import android.net.Uri

object g_2 {
    @JvmStatic
    fun g(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
