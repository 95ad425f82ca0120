/*
 * Handles one view click per listener, with the action chosen by the integer `kind`. The `target`
 * is cast to the type that the branch expects, so a mismatched pairing throws. Most branches call
 * a close, skip, deny or back action on a fragment, dialog or activity. Kind 6 accepts an incoming
 * call: it passes the call data from the incoming-call activity's intent to MainActivity, cancels
 * the call notification, and closes the incoming-call screen. Any `kind` above 8 goes to the
 * EarningFragment branch.
 */
package app.handlers

import android.content.Intent
import android.view.View
import com.welsatia.data.model.DirectCallCallerModel
import com.welsatia.helpers.NotificationManager
import com.welsatia.ui.activities.incomingcall.IncomingCallActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.deletedPhoto.DeletedPhotoDialog
import com.welsatia.ui.dialogs.permission.NotificationPermissionDialog
import com.welsatia.ui.dialogs.survey.SurveyDialog
import com.welsatia.ui.dialogs.warningnotification.WarningNotificationDialog
import com.welsatia.ui.fragments.earning.EarningFragment
import com.welsatia.ui.fragments.emailverify.newemail.NewEmailFragment
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment

/**
 * Click listener that dispatches on `kind` to a handler of `target`.
 */
class ActionClickListener(
    val target: View.OnCreateContextMenuListener?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as NewEmailFragment).requireActivity().onBackPressed()
            1 -> (target as MtcpubPlusFragment).showAnnouncementBanner()
            2 -> (target as DeletedPhotoDialog).onSkipClick(v)
            3 -> (target as NotificationPermissionDialog).onDenyClick(v)
            4 -> (target as SurveyDialog).onCloseClick(v)
            5 -> (target as WarningNotificationDialog).onGiveUpClicked(v)
            6 -> {
                val flags = IncomingCallActivity.DEFAULT_FLAGS
                // The view is made unclickable on the first tap, so later taps fall through and
                // the call is not accepted twice.
                if (v.isClickable) {
                    v.isClickable = false
                    val activity = target as IncomingCallActivity
                    val intent = activity.intent
                    val extras = intent?.extras
                    val directCall = if (extras != null) {
                        // The caller model is read only when the launching intent has extras;
                        // otherwise it stays null and is not forwarded.
                        extras.getParcelable<DirectCallCallerModel>("direct_call_notification")
                    } else null
                    val callIntent = Intent(activity, MainActivity::class.java)
                    callIntent.flags = 272662528
                    // MainActivity receives the action "Accept" together with the "video_call"
                    // extra set to "AcceptCall".
                    callIntent.action = "Accept"
                    callIntent.putExtra("video_call", "AcceptCall")
                    if (directCall != null) {
                        callIntent.putExtra("direct_call_notification", directCall)
                    }
                    // MainActivity is started before the notification is cancelled and this
                    // activity is finished.
                    activity.startActivity(callIntent)
                    NotificationManager(activity).cancelCallNotification()
                    activity.finish()
                }
            }
            7 -> (target as ShowStoryFragment).swapImageUrls()
            8 -> (target as com.facebook.internal.c_2).cancel()
            else -> (target as EarningFragment).requireActivity().onBackPressed()
        }
    }
}
