package com.welsatia.ui.fragments.deleteAccount.deleteAccountFroze

import android.content.Intent
import com.welsatia.R
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.ui.activities.login.LoginActivity
import com.welsatia.core.base.BaseFragment
import com.welsatia.enums.AccountState
import app.binding.ButtonBarBinding
import kotlin.reflect.KClass
import app.ui3.createObserver
import app.request.AccountFreezeRequest
import app.ui3.setBottomNavVisible
import app.ban.AppUtils
import androidx.navigation.fragment.findNavController

class DeleteAccountFrozeFragment :
    BaseFragment<ButtonBarBinding, DeleteAccountFrozeViewModel>() {
    override val viewModelClass: KClass<DeleteAccountFrozeViewModel>
        get() = DeleteAccountFrozeViewModel::class

    override fun getLayoutId(): Int
        = R.layout.fragment_delete_account_froze

    /**
     * Any emitted value means the state change succeeded, because the view model posts only on
     * success: the session ends and Login opens, where a notice tells of the frozen account.
     */
    private val accountStateObserver = createObserver<Any> {
        KotPrefShared.isUserHasFreezeAccount = true
        localData.clearData()
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        requireActivity().finishAffinity()
    }

    override fun initView() {
        with(binding){
            appBar.tvScreenName.text = getString(R.string.my_profile)
        }
    }

    override fun initListeners() {
        with(binding){
            appBar.imgBack.setOnClickListener { popBack() }
            actionButton.setOnClickListener {
                // The account state is sent only after the user confirms the dialog. Cancelling
                // leaves it unchanged.
                showAlertDialog(description = getString(R.string.are_you_sure_you_want_to_change_account_state)) {
                    hideAccount()
                }
            }
        }
    }

    override fun initObservers() {
        viewModel.accountState.observe(viewLifecycleOwner, accountStateObserver)
    }

    /**
     * Always requests the HIDE state. No other account state is sent from this screen.
     */
    private fun hideAccount() {
        viewModel.setAccountFroze(
            AccountFreezeRequest(
                state = AccountState.HIDE.text
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Hidden again on every resume, not only when the view is first created.
        activity.setBottomNavVisible(false)
    }

    /** Leaves the screen (after a state change, or by the back button). */
    private fun popBack() = findNavController().popBackStack()

    /** Asks the description with OK and Cancel; OK runs onConfirm. */
    private fun showAlertDialog(description: String, onConfirm: () -> Unit) =
        AppUtils.showQuestionDialog(requireContext(), description, onConfirm)
}
