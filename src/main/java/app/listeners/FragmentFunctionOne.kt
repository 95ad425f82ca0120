/*
 * Dispatches one-argument callbacks (for example observer updates) to screen handlers chosen by
 * ownerId. Each branch casts holder and the argument p1, then returns whatever the delegate
 * returns. Branches that do the work inline return Unit. Ids 0 to 10 are explicit, and any other
 * id goes to EarningFragment. A p1 of the wrong type, including null for the Boolean casts, throws
 * on the cast.
 */
package app.listeners

import app.binding.PinEntryBinding2
import app.core.SubscriptionManager
import app.model.NewMessageModel2
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.earning.EarningFragment
import com.welsatia.ui.fragments.emailverify.code.EmailVerifyCodeFragment
import com.welsatia.ui.fragments.login.LoginFragment
import com.welsatia.ui.fragments.loginPassword.LoginPasswordFragment
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.setname.SetNameFragment
import com.welsatia.ui.fragments.takestory.TakeStoryFragment
import com.revenuecat.purchases.PurchasesError

class FragmentFunctionOne(
    val ownerId: Int,
    val holder: Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (ownerId) {
            0 -> return EmailVerifyCodeFragment.onLoadingChanged(holder as EmailVerifyCodeFragment, p1 as Boolean)
            1 -> return LoginFragment.onConnectivityChanged(holder as LoginFragment, p1 as Boolean)
            2 -> {
                (holder as LoginPasswordFragment).requireActivity().onBackPressed()
                // Returns Unit explicitly because invoke must yield Any?.
                return Unit
            }
            // p1 is ignored for this id.
            3 -> return MtcpubPlusFragment.onPlusStatusChanged(holder as MtcpubPlusFragment)
            4 -> return SubscriptionManager.onProductsErrorIgnored(holder as SubscriptionManager, p1 as PurchasesError)
            5 -> return ProfileFragment.onProfileListLoaded(holder as ProfileFragment, p1 as List<*>)
            6 -> {
                val pinView = (holder as PinEntryBinding2).pinView
                // Appends the digit only while the pin is not full: with itemCount 4, lengths 0 to
                // 3 grow by one, and length 4 stays unchanged. The sibling dispatchers do the same
                // with other digits.
                if (pinView.length() < pinView.itemCount) {
                    pinView.append("2")
                }
                return Unit
            }
            7 -> return SetNameFragment.onSetNameResult(holder as SetNameFragment, p1 as Boolean)
            8 -> return MainActivity.onMainStateChanged(holder as MainActivity, p1 as Boolean)
            9 -> return TakeStoryFragment.onStoriesLoaded(holder as TakeStoryFragment, p1 as List<*>)
            // p1 must be a NewMessageModel2; a null message throws on the cast.
            10 -> return ChatFragment.onNewMessage(holder as ChatFragment, p1 as NewMessageModel2)
            else -> return EarningFragment.onEarningStateChanged(holder as EarningFragment, p1 as Boolean)
        }
    }
}
