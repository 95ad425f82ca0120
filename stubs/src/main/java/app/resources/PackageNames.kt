// Play services' resource-package lookup under the name app.util2's copy calls
// (app.resources.PackageNames): the package that holds the app's resources.
package app.resources

import android.content.Context

object PackageNames {
    @JvmStatic
    fun resolve(context: Context): String = context.packageName
}
