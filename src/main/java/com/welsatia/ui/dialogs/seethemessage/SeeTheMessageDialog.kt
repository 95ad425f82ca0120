/*
 * Shows a full-screen bottom sheet that asks the user to pay credit to learn that the other side
 * read their message, and reports the choice through the callback set by resultListener.
 * newInstance puts the conversation into the arguments. onViewCreated then fills the texts, wires
 * the buttons and observes the view model's paymentResult. With enough local credit, pay calls
 * sendPaymentForReadReceipt; when a CreditModel arrives, the observer stores the new credit,
 * reports true and closes. With too little credit it opens CreditIsNotEnoughDialog instead, and
 * cancel reports false.
 */
package com.welsatia.ui.dialogs.seethemessage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.model.CreditModel
import app.ui3.loadImage
import app.ui3.createObserver
import app.ban.AppUtils
import app.binding.ProfileHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.data.model.ConversationInfoModel
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.dialogs.creditisnotenough.CreditIsNotEnoughDialog
import kotlin.reflect.KClass

class SeeTheMessageDialog :
    BaseBSDialogFragment<ProfileHeaderBinding, SeeTheMessageViewModel>() {

    override val layoutId: Int = R.layout.dialog_see_the_message

    override val viewModelClass: KClass<SeeTheMessageViewModel> = SeeTheMessageViewModel::class

    /**
     * Outcome callback that gets true after a payment result and false on cancel. It stays null
     * unless resultListener is called, in which case results are dropped. It is not in the
     * arguments, so a recreated dialog starts without it.
     */
    private var result: ((Boolean) -> Unit)? = null

    // Read from the arguments newInstance sets, which a recreated dialog keeps.
    private val conversationModel get() = requireArguments().getParcelable<ConversationInfoModel>("conversation")!!

    /**
     * Returns the same dialog so the call can be chained after newInstance.
     */
    fun resultListener(function: ((Boolean) -> Unit)): SeeTheMessageDialog {
        this.result = function
        return this
    }

    companion object {
        /** FragmentActionClickListener kind 2: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$1`(seeTheMessageDialog: SeeTheMessageDialog?, view: View?) {}

        /**
         * Set by newInstance; each dialog's initPage and onPayClicked read the conversation of its
         * own arguments.
         */
        lateinit var conversationModel: ConversationInfoModel

        /** The dialog for conversation's message. */
        fun newInstance(conversation: ConversationInfoModel) = SeeTheMessageDialog().also {
            conversationModel = conversation
            it.arguments = androidx.core.os.bundleOf("conversation" to conversation)
        }

        /** The cancel button's action, as the shared click listener calls it: closes and reports false. */
        @JvmStatic
        fun onCancelClicked(dialog: SeeTheMessageDialog, view: View) {
            // Same order as the cancel listener in initListener: dismiss first, then report false.
            dialog.dismissAllowingStateLoss()
            dialog.result?.invoke(false)
        }
    }

    /**
     * Runs for each payment result. The response's currentCredit replaces the local credit (0 when
     * null), and the caller is told true before the sheet closes.
     */
    private val paymentForReadReceiptObserver: Observer<CreditModel> = createObserver {
        localData.credit = it.currentCredit ?: 0
        result?.invoke(true)
        dismissAllowingStateLoss()
    }

    private fun initListener() {
        binding.header.setOnClickListener {
            onPayClicked()
        }
        // Only cancel reports false; the title and details listeners below close the sheet without
        // invoking result.
        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
            result?.invoke(false)
        }
        binding.title.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.details.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Compares the read-receipt fee from configuration (50 when absent) with the local credit. For
     * example, with a fee of 50, a credit of 50 pays, while 49 opens the not-enough-credit dialog
     * with the first profile photo's medium URL (empty if there is none). That dialog's
     * coin-purchase listener is empty, so buying coins there does not retry the payment.
     */
    private fun onPayClicked() {
        val price = localData.configurationData?.readReceiptFeeForConversation ?: 50
        val credit = localData.credit
        if (price <= credit) {
            // A null conversation id is sent as an empty string.
            viewModel.sendPaymentForReadReceipt(conversationModel.conversationId.orEmpty())
        } else {
            CreditIsNotEnoughDialog.newInstance(
                localData.profileData?.photos?.getOrNull(0)?.urls?.medium?.url.orEmpty(),
                PlaceOfPurchase.DIRECT_CALL.text,
                true
            ).addCoinPurchaseListener {
            }.show(childFragmentManager)
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.paymentResult.observe(viewLifecycleOwner, paymentForReadReceiptObserver)
    }

    private fun initPage() {
        binding.userPhoto.apply {
            loadImage(conversationModel.profilePhoto.toString(), requireContext())
        }
        binding.date.text = getString(R.string.the_sender_read_your_message_at, conversationModel.fullName)
        // Uses the same fee rule as onPayClicked, so the shown price matches the amount checked
        // against credit.
        val price = localData.configurationData?.readReceiptFeeForConversation ?: 50
        binding.status.text = getString(R.string.if_they_pay_for_this_also_can_seen, price.toString())
        binding.subtitle.text =
            getString(R.string.if_you_pay_the_male_can_know_you_read_the_message, AppUtils.getAppName())
    }

    override fun onStart() {
        super.onStart()
        // The full-size window together with the sheet changes below makes the dialog fill the
        // screen. A dim of 0.2 leaves the content behind mostly visible.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val lp = dialog?.window?.attributes
        lp?.dimAmount = .2f
        dialog?.window?.attributes = lp
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        val bottomSheetDialog = this.dialog as BottomSheetDialog
        bottomSheetDialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Stretch the sheet to full height and open it expanded
            val sheetInternal: View? = findViewById(com.google.android.material.R.id.design_bottom_sheet)
            sheetInternal?.let {
                val behavior = BottomSheetBehavior.from(it)
                val params: ViewGroup.LayoutParams = it.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = params
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // skipCollapsed makes a downward drag hide the sheet rather than stop at a
                // collapsed height.
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fills the texts, wires the clicks, then starts observing paymentResult; a payment can
        // only be requested through those listeners.
        initPage()
        initListener()
        initObserver()
    }

    /** ViewClickDispatcher kind 2: the pay button. */
    fun onPayClicked(view: View) = onPayClicked()

    /** app.ui.callbacks.ClickDispatcher kind 4's form: the cancel listener. */
    fun onActionTapped(view: View) = binding.cancel.performClick()
    /** callbacks.NavigationActionLambda kind 2's form: the read-receipt payment observer. */
    fun onPaymentObserved(credit: CreditModel?) = credit?.let { paymentForReadReceiptObserver.onChanged(it) }
}
