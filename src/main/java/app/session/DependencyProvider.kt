/*
 * Builds a value on demand by kind: 0 creates the master key for a PreferencesStore, 1 builds a
 * ban dialog from the fragment's activity and two objects fetched from its scope, and every other
 * kind returns what BuyCoinDialog.onClubDismissed gives.
 */
package app.session

import app.ban.BanDialog
import com.welsatia.core.base.BaseFragment
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import di.ScopeLocator
import textapi.StringSource

class DependencyProvider(
    val kind: Int,
    val owner: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> PreferencesStore.createMasterKey(owner as PreferencesStore)
            1 -> {
                val f = owner as BaseFragment
                // requireActivity needs the fragment to be attached, and each scope lookup is
                // cast, so a result of another type fails here when the dialog is built.
                BanDialog(
                    f.requireActivity(),
                    ScopeLocator.scopeOf(f).get(PreferencesStore::class, null, null) as PreferencesStore,
                    ScopeLocator.scopeOf(f).get(StringSource::class, null, null) as StringSource
                )
            }
            else -> BuyCoinDialog.onClubDismissed(owner as BuyCoinDialog)
        }
    }
}
