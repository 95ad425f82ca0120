package app.callback

import com.welsatia.ui.fragments.settings.SettingsFragment

/**
 * A confirmation dialog's answer, by kind; kind 8 is the settings screen's log-out confirmation, where OK
 * logs out (the only kind any caller builds).
 */
class AuthStateObserver(private val kind: Int, private val target: Any?) : (Boolean) -> Unit {
    override fun invoke(isOk: Boolean) {
        if (kind == 8 && isOk) SettingsFragment.logout(target as SettingsFragment)
    }
}
