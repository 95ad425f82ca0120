package listeners

import android.content.ComponentName
import android.content.pm.PackageManager
import com.welsatia.ui.fragments.appIconChanger.AppIconChangerFragment

/**
 * Runs when the icon-changed dialog is confirmed: the launcher entry named alias (an activity-alias of the app's
 * package) is enabled, the one active before is disabled, and the choice is stored as the active alias.
 */
class AppIconCompleteListener(
    private val fragment: AppIconChangerFragment,
    private val alias: String
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) return
        val context = fragment.requireContext()
        val packageManager = context.packageManager
        val localData = fragment.localData
        val previous = localData.getActiveAlias()
        if (previous == alias) return
        packageManager.setComponentEnabledSetting(
            ComponentName(context.packageName, "${context.packageName}.$alias"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
        )
        if (previous != null) {
            packageManager.setComponentEnabledSetting(
                ComponentName(context.packageName, "${context.packageName}.$previous"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
            )
        }
        localData.setActiveAlias(alias)
    }
}
