package listeners

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The privacy screen's third row's click listener (PrivacySettingsFragment builds it with kind 1).
 * No code shows what that row does, so a click does nothing.
 */
class EmojiClickListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {}
}
