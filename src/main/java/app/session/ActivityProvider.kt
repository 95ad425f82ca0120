/*
 * Supplies a value lazily by kind: 0 opens the encrypted preferences, 1 builds a loading dialog on
 * the fragment's activity, and every other kind calls AbstractLongTimeSource.a on the owner.
 */
package app.session

import app.ban.LoadingDialog
import com.welsatia.core.base.BaseFragment
import kotlin.time.AbstractLongTimeSource

class ActivityProvider(
    val kind: Int,
    val owner: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> PreferencesStore.createEncryptedPrefs(owner as PreferencesStore)
            1 -> LoadingDialog((owner as BaseFragment).requireActivity())
            else -> AbstractLongTimeSource.a(owner as AbstractLongTimeSource)
        }
    }
}
