/*
 * Shows the user's balance split at its comma into a whole part and cents, and lets three buttons
 * pass the stored balance model, or its login URL, to a popup through a fragment result under
 * PopupDialog.REQUEST_KEY. initObservers subscribes to two view-model streams: only the model from
 * notifyState is stored, shown and written to shared preferences, while the eventsState observer
 * does nothing. initView chooses the visible layout by user type and asks for the current balance
 * only for affiliates. Until notifyState delivers a model, the buttons and the header icon send
 * nothing.
 */
package com.welsatia.ui.fragments.balance

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import app.binding.SummaryBinding
import app.model.CurrentBalanceModel
import app.ui3.createObserver
import app.network.response.BalanceResponse
import app.ban.AppUtils
import kotlin.reflect.KClass

class BalanceFragment : BaseFragment<SummaryBinding, BalanceViewModel>() {
    override val viewModelClass: KClass<BalanceViewModel> get() = BalanceViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_balance

    /**
     * Holds the last model from notifyState and is set only by onBalanceChanged; the click
     * handlers read it.
     */
    private var balanceData: CurrentBalanceModel? = null

    @SuppressLint("SetTextI18n")
    private val balanceObserver = createObserver<BalanceResponse?> {
    }

    @SuppressLint("SetTextI18n")
    private val pendingObserver = createObserver<CurrentBalanceModel?> { x ->
        onBalanceChanged(x)
    }

    /**
     * The model must be non-null because of the x!! below. Splitting the balance text at ","
     * gives, for "12,50", a title of "$12" and a subtitle of ",50"; for "12", the title is "$12"
     * and the subtitle is ",0".
     */
    private fun onBalanceChanged(x: CurrentBalanceModel?) {
        balanceData = x
        // Balance is shown split into whole part and cents
        val parts = x!!.balance.toString().split(",")
        val firstPart = parts[0]
        val secondPart = if (parts.size > 1) parts[1] else "0"

        binding.titleView.text = "\$" + firstPart
        binding.subtitleView.text = "," + secondPart
        KotPrefShared.monetiseUserCurrentBalance = x.balance
    }

    override fun initListeners() {
        binding.header.icon.setOnClickListener {
            showDocumentViewer()
        }
        binding.buttonPrimary.setOnClickListener {
            // Before notifyState has delivered a model, or with a balance of zero or less, no
            // result is sent.
            if ((balanceData?.balance?.replace(',', '.')?.toDoubleOrNull() ?: 0.0) > 0) {
                val args = bundleOf(
                    PopupDialog.REQUEST_KEY_INPUT to balanceData,
                    PopupDialog.ARGS_TYPE to PopupDialog.INPUT_BALANCE,
                )
                setFragmentResult(PopupDialog.REQUEST_KEY, args)
            }

        }
        // The link popup is sent whatever the balance is, once a model has arrived.
        binding.buttonSecondary.setOnClickListener {
            // If loginUrl is null, return@setOnClickListener leaves the lambda, so no result is
            // sent even after a model has arrived.
            val args = bundleOf(
                PopupDialog.REQUEST_KEY_INPUT to (balanceData?.loginUrl ?: return@setOnClickListener),
                PopupDialog.ARGS_TYPE to PopupDialog.INPUT_LINK,
            )
            setFragmentResult(PopupDialog.REQUEST_KEY, args)
        }

        binding.buttonTertiary.setOnClickListener {
            // This is the same check as the primary button's: the comma becomes a dot before
            // parsing, so "3,25" becomes 3.25 and the result is sent. "0,00", unparseable text or
            // a missing model all count as 0.0, and nothing is sent.
            if ((balanceData?.balance?.replace(',', '.')?.toDoubleOrNull() ?: 0.0) > 0) {
                val args = bundleOf(
                    PopupDialog.REQUEST_KEY_INPUT to balanceData,
                    PopupDialog.ARGS_TYPE to PopupDialog.INPUT_PAYOUT,
                )
                setFragmentResult(PopupDialog.REQUEST_KEY, args)
            }
        }
    }

    override fun initObservers() {
        viewModel.eventsState.observe(viewLifecycleOwner, balanceObserver)
        viewModel.notifyState.observe(viewLifecycleOwner, pendingObserver)
    }

    override fun initView() {
        // The coin count is shown in compact form, and onResume repeats this so the text follows
        // the stored value each time the fragment resumes.
        binding.noteView.text =
            AppUtils.formatCompactNumber(localData.getCointsState().toString())
        binding.header.label.text = getString(R.string.back_dashboard)
        // Affiliates see the content layout and trigger a current-balance load; every other user
        // type sees only the footer.
        if (localData.getSelectedUserType() == UserType.AFFILIATE) {
            binding.footerLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            viewModel.getCurrentBalance()
        } else {
            binding.footerLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }

        // earnBalance is requested for every user type, after the layout choice.
        viewModel.earnBalance()
        val limit = localData.getGiftsInfoData()?.gifts?.limitForPaymentRequests
        binding.statusView.text = getString(R.string.tax_title,limit.toString())
    }

    override fun onResume() {
        super.onResume()
        binding.noteView.text =
            AppUtils.formatCompactNumber(localData.getCointsState().toString())
    }


    private fun showDocumentViewer() {
        // The return inside the argument list leaves showDocumentViewer without building or
        // showing a dialog when no login URL is stored.
        val dialog = DocumentViewerDialog.newInstance(
            DocumentViewerContent(
                appTitle = getString(R.string.how_to_monetise),
                documentUrl = balanceData?.loginUrl ?: return
            ), true
        )
        dialog.show(childFragmentManager)
    }

    companion object {
        /** Read, and not used, by DeletePhotoClickListener kind 3; nothing gives it another value. */
        @JvmField val defaultIndex = 0
        /** The glue's static form of the balance observer. */
        fun onBalanceChanged(fragment: BalanceFragment, model: CurrentBalanceModel) = fragment.onBalanceChanged(model)
    }
}
