/*
 * Routes event values from observers to the matching screen handler, chosen by the kind fixed at
 * construction and applied to the target given with it. Each branch casts the target and, where it
 * uses one, the value; kinds 5, 6, 7 and the fallback ignore the value entirely. Kinds 2 and 6 act
 * inline instead of delegating: one shows a dialog and the other schedules delayed work on the
 * main thread.
 */
package app.callbacks2

import android.os.Handler
import android.os.Looper
import app.model.StatusModel
import app.network.response.CreateStoryResponse
import app.tasks.ViewRunnable
import com.welsatia.data.model.DirectCallRejectModel
import com.welsatia.ui.activities.apppassword.AppPasswordActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.takestory.TakeStoryFragment
import com.welsatia.ui.fragments.verification.VerificationFragment
import com.welsatia.ui.fragments.verifysuccess.VerifySuccessFragment

/** Passes an event value to the handler of [target] selected by [kind]. */
class FragmentEventDispatcher(val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any?  {
        return when (kind) {
            0 -> {
                val callData = value as Boolean
                MessageListFragment.messageListFragmentSetupUI(target as MessageListFragment, callData)
            }
            1 -> {
                val nnResult = value as StatusModel
                UserProfileFragment.userProfileFragmentOnViewCreated(target as UserProfileFragment, nnResult)
            }
            2 -> {
                val isForeground = value as Boolean
                // Shows the no-internet dialog when connectivity is lost.
                if (!isForeground) {
                    val dialog = NoInternetDialog()
                    val supportFragmentManager = (target as AppPasswordActivity).supportFragmentManager
                    dialog.show(supportFragmentManager)
                }
                Unit
            }
            3 -> MainActivity.onDirectCallRejected(target as MainActivity, value as DirectCallRejectModel)
            4 -> TakeStoryFragment.takeStoryFragmentSetupObservers(target as TakeStoryFragment, value as CreateStoryResponse)
            5 -> VerificationFragment.onVerificationCompleted(target as VerificationFragment)
            6 -> {
                // The runnable runs about two seconds later on the main looper. No Handler
                // reference is kept, so this class cannot cancel the post once it is made.
                Handler(Looper.getMainLooper()).postDelayed(ViewRunnable(4, target as VerifySuccessFragment), 2000L)
                Unit
            }
            // Kind 7 and the fallback pass only the target to an onResume-style handler.
            7 -> ChatFragment.chatFragmentOnResume(target as ChatFragment)
            else -> EditProfileFragment.editProfileOnResume(target as EditProfileFragment)
        }
    }
}
