package com.welsatia.ui.fragments.deleteAccount.deleteAccountDelete

import app.binding.BaseDialogFooterBinding
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.enums.AccountState
import app.ui3.setBottomNavVisible
import app.ui3.createObserver as eventObserver
import app.request.AccountFreezeRequest
import app.ban.AppUtils
import com.welsatia.ui.fragments.deleteAccount.redirectToCommunityGuideLinePage

class DeleteAccountDeleteFragment : BaseBindingFragment<BaseDialogFooterBinding, DeleteAccountDeleteViewModel>() {
    private var reason: String = ""
    override val viewModelClass = DeleteAccountDeleteViewModel::class
    override fun getLayoutId() = R.layout.fragment_delete_account_delete

    private val stateObserver = eventObserver<Any> {
        // Any emitted state ends the session and finishes this activity and every activity below
        // it in the task. Nothing is emitted on a failed request, so the screen stays open then.
        localData.clear()
        requireActivity().finishAffinity()
    }

    private fun removeAccount() {
        // The request always carries the REMOVE state together with the reason chosen on the
        // previous screen. The reason may be empty.
        getViewModel().setAccountFrozeOrDelete(AccountFreezeRequest(AccountState.REMOVE.text, reason))
    }

    override fun initView() {
        binding.toolbar.titleView.text = getString(R.string.delete_account)
        // requireArguments throws if no bundle was passed. A bundle without "reason" gives an
        // empty string.
        reason = requireArguments().getString("reason", "")
        binding.messageText.text = getString(R.string.detailed_msg_deletion, AppUtils.getAppName())
    }

    override fun initListeners() {
        binding.toolbar.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.confirmButton.setOnClickListener { removeAccount() }
        binding.titleText.setOnClickListener { redirectToCommunityGuideLinePage() }
    }

    override fun initObservers() {
        getViewModel().stateLiveData().observe(viewLifecycleOwner, stateObserver)
    }

    override fun onResume() {
        super.onResume()
        setBottomNavVisible(activity, false)
    }

    companion object {
        /** The confirm button's action in the static form ClickDispatcher2 calls it by. */
        @JvmStatic fun requestAccountDeletion(fragment: DeleteAccountDeleteFragment) = fragment.removeAccount()
    }
}
