/*
 * Adapts one function-typed callback to several unrelated screens. The constructor fixes an
 * integer kind and a target object. Each invoke casts the target and the incoming value to the
 * types that kind expects, then hands them on. Kinds 0 to 5 are matched explicitly, and every
 * other number falls through to the edit-profile branch. A kind that does not match the target's
 * real class fails with a ClassCastException at call time, not at construction. Most branches
 * return whatever the static handler returns, while the pin and dialog branches return Unit.
 */
package app.callbacks2

import app.binding.PinEntryBinding2
import app.callbacks8.ObjectActionDispatcher
import app.callbacks8.ObjectCallbackDispatcher
import com.welsatia.R
import com.welsatia.data.model.OneStoryModel
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalModel
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileCallback
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment

/** Passes a value to the handler of [target] selected by [kind]. */
class FragmentCallbackDispatcher(val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any?  {
        // The when expression is the return value, so the last expression of each branch is what
        // the caller gets back.
        return when (kind) {
            0 -> {
                val actionValue = value as Boolean
                MessageListFragment.messageListFragmentOnViewCreated(target as MessageListFragment, actionValue)
            }
            1 -> OnceStoryDialog.onOneStoryLoaded(target as OnceStoryDialog, value as OneStoryModel)
            2 -> UserProfileFragment.onTranslationError(target as UserProfileFragment, value as String)
            3 -> {
                // Appends the digit while the pin is not yet full.
                val binding = target as PinEntryBinding2
                val length = binding.pinView.length()
                val pinView = binding.pinView
                // This guard stops the pin view from growing past its item count. For example,
                // with four items and three digits typed, 3 < 4, so one more digit is added; at 4
                // the press is ignored.
                if (length < pinView.itemCount) {
                    pinView.append("1")
                }
                Unit
            }
            4 -> {
                val onConfirm = value as Boolean
                ChatFragment.chatFragmentShowBlockDialog(target as ChatFragment, onConfirm)
            }
            5 -> {
                val fragment = target as VideoCallFragment
                val options = arrayListOf(fragment.getString(R.string.verify_current_email), fragment.getString(R.string.send_verification_code))
                val model = CustomOptionalModel(options, null, null)
                // Option 1, option 2 and cancel each get their own listener. Both option listeners
                // keep a reference to this fragment, and the cancel listener is built without it.
                // The incoming value is not used in this branch.
                val dialog = CustomOptionalDialog.newInstance(model)
                    .option1Listener(ObjectCallbackDispatcher(12, fragment))
                    .option2Listener(ObjectActionDispatcher(14, fragment))
                    .cancelListener(UserProfileCallback(3))
                // Showing on the child fragment manager ties the dialog to this fragment rather
                // than to its hosting activity.
                dialog.show(fragment.childFragmentManager)
                Unit
            }
            else -> {
                // This is the fallback for every kind not matched above, negative numbers
                // included.
                val onSelect = value as Boolean
                EditProfileFragment.editProfileOnSetupUI(target as EditProfileFragment, onSelect)
            }
        }
    }
}
