package permission

import android.view.View
import app.ui3.performHaptic

/** The notification permission screen's icon tap: haptic feedback, as its title gives. */
class NotificationPermissionClickHandler : View.OnClickListener {
    override fun onClick(view: View) = view.performHaptic()
}
