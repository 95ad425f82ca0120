/*
 * Adapts two MainActivity callbacks to one Function1 chosen by kind. Kind 0 shows a profile dialog
 * with the chat button for a UserProfileModel, and any other kind returns showGenderError's result
 * for a Boolean.
 */
package main.activity.handlers

import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment

class MainActivityLambda(val activity: MainActivity, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val result = p1 as UserProfileModel
                UserProfileFragment.newInstance(result.uuid!!, showChatButton = true, model = result).show(activity.supportFragmentManager)
             }
       else->{
           return MainActivity.showGenderError(activity, p1 as Boolean)
              }
        }
        return Unit
    }
}
