package helpers

import app.ban.AppUtils
import com.welsatia.ui.activities.main.MainActivity

/** The messages tab's formatting and confirm-dialog helpers, handing on to AppUtils. */
object FormattedValueUtils {
    /** A balance in the compact form the toolbar shows (1.2K and so on). */
    fun getAgeAddress(balance: String): String = AppUtils.formatCompactNumber(balance)

    /** A two-button confirmation with coloured buttons; each button runs its action. */
    fun showConfirmDialog(
        activity: MainActivity, title: String?, message: String, positive: String, negative: String,
        positiveColor: Int, negativeColor: Int, onPositive: () -> Unit, onNegative: () -> Unit
    ) = with(AppUtils) {
        activity.showActionDialog(title, message, positive, negative, positiveColor, negativeColor, onPositive, onNegative, null)
    }
}
