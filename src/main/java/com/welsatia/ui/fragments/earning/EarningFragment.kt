/*
 * Shows the user's earnings balance and bank accounts and lets the user request a payout. initView
 * asks the view model for transactions and the balance, and marks the user busy. The observers
 * registered in initObservers turn each LiveData into UI and fill the shared fields amountWhole,
 * canRequestPayment, primaryAccountId and bankAccounts. requestPayment reads those fields, so a
 * tap on the status text acts on whatever the latest responses left there. A true value from
 * bankAccountsLiveData shows a congrats dialog and fetches the data again, and a true value from
 * paymentLiveData moves on to the reward list.
 */
package com.welsatia.ui.fragments.earning

import app.adapter.BankAccountAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.model.BankAccountModel
import com.welsatia.data.model.TransactionModel
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.congrats.CongratsDialog
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.warningPaymentRequest.DialogWarningPaymentRequest
import app.binding.ContentHeaderBinding
import app.ui3.putValue
import app.ui3.navigatePath as navigateToHome
import app.request.RequestPaymentRequest
import app.network.response.BalanceResponse
import app.network.response.BankAccountListResponse
import kotlin.reflect.KClass

class EarningFragment :
    BaseBindingFragment<ContentHeaderBinding, EarningViewModel>() {
    /**
     * Set in initView from MainActivity, so the listeners and observers that navigate depend on
     * initView having run first.
     */
    private lateinit var navController: NavController
    override val viewModelClass: KClass<EarningViewModel>
        get() = EarningViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_earning

    /**
     * Whole-currency part of the latest balance, used for the limit check and sent by
     * requestPaymentNow.
     */
    private var amountWhole: Int = 0
    /**
     * True only when the last balance reached the configured limit; congratsObserver sets it back
     * to false after a request.
     */
    private var canRequestPayment: Boolean = false
    /**
     * Empty means no primary account was found in the last list.
     */
    private var primaryAccountId = ""
    private var bankAccounts = ArrayList<BankAccountModel>()

    override fun initListeners() {
        binding.includedToolbar.icon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.statusText.setOnClickListener { requestPayment() }
        binding.sectionLayout.setOnClickListener {
            navController.navigate(R.id.action_earningFragment_to_bankDetailFragment)
        }
    }


    /**
     * As wired here, transactionsLiveData fills the bank-account list through
     * bankAccountsObserver, a true value from bankAccountsLiveData opens the congrats dialog, and
     * each value from getSecondaryLiveData goes to a new EarningTransactionsHandler.
     */
    override fun initObservers() {
        viewModel.apply {
            balanceLiveData.observe(viewLifecycleOwner, balanceObserver)
            transactionsLiveData.observe(viewLifecycleOwner, bankAccountsObserver)
            bankAccountsLiveData.observe(viewLifecycleOwner, congratsObserver)
            paymentLiveData.observe(viewLifecycleOwner, paymentRequestObserver)
            getSecondaryLiveData().observe(viewLifecycleOwner) { EarningTransactionsHandler(this@EarningFragment).invoke(it) }
        }
    }

    override fun initView() {
        navController = (requireActivity() as MainActivity).getNavController()
        binding.includedToolbar.label.text = getString(R.string.text_earnings)
        viewModel.apply {
            fetchTransactions()
            earnBalance()
        }
        // Quotes the same configured limit that balanceObserver compares the balance against.
        binding.sectionTitle.text = getString(R.string.txt_request_earnings_desc7, localData.getConfig()?.gifts?.limitForPaymentRequests.toString())
        // These two flags are reset in onDestroyView, so any new busy or navigation state set here
        // must be undone there as well.
        SocketManager.getUserBusy().value = true
        MainActivity.toggleNavStateEvent.value = false
    }

    /**
     * The observers are held in fields, so the same instances registered in initObservers are the
     * ones removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.apply {
            balanceLiveData.removeObserver(balanceObserver)
            transactionsLiveData.removeObserver(bankAccountsObserver)
            bankAccountsLiveData.removeObserver(congratsObserver)
            paymentLiveData.removeObserver(paymentRequestObserver)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        SocketManager.getUserBusy().value = false
        MainActivity.toggleNavStateEvent.value = true
    }

    override fun onResume() {
        super.onResume()
        // Bank accounts are requested again on every resume, not only when the view is first
        // created.
        viewModel.bankAccounts()
    }

    /**
     * At or above the limit, the phone check comes first and then an account is picked. Below it,
     * a warning dialog can start an immediate request. With a limit of 50, a balance of 62.5 gives
     * amountWhole 62 and takes the first branch.
     */
    private fun requestPayment() {
        if(canRequestPayment) {
            // Only an explicit false opens phone verification. A null profile or a null flag goes
            // straight on to choosing an account.
            if (localData.getProfile()?.isPhoneNumberVerified == false) {
                val context: Context = requireActivity()
                val bundle = Bundle()
                val flag = true
                bundle.putValue("userVerifyPhone", flag)
                bundle.putValue("is_from_earning", flag)
                val intent = Intent(context, CompleteProfileActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtras(bundle)
                context.startActivity(intent)

            } else {
                // With no accounts, the user is sent to add one. One account is used as it is. Two
                // or more use the primary account, or show an alert when none is marked primary.
                if (bankAccounts.size == 0) {
                    DynamicAlertDialog.newInstance(
                        getString(R.string.bank_account_not_found),
                        getString(R.string.please_add_a_bank_account),
                        false
                    ).addOkListener {
                        navController.navigate(R.id.action_earningFragment_to_bankDetailFragment)
                    }.show(childFragmentManager)
                } else if (bankAccounts.size == 1) {
                    viewModel.requestPayment(RequestPaymentRequest(null, bankAccounts[0].ID))
                } else if (bankAccounts.size >= 2 && primaryAccountId != "") {
                    viewModel.requestPayment(RequestPaymentRequest(null, primaryAccountId))
                } else if (bankAccounts.size >= 2 && primaryAccountId == "") {
                    DynamicAlertDialog.newInstance(
                        getString(R.string.bank_account_not_found),
                        getString(R.string.we_could_not_find),
                        false
                    ).addOkListener { }.show(childFragmentManager)
                }
            }
        } else {
            // The status text reads "requested" after congratsObserver runs, which hides this
            // dialog. Its button sends the whole amount only, so a balance of 12.5 sends "12".
            if (binding.statusText.text != getString(R.string.txt_requested)) {
                val dialog = DialogWarningPaymentRequest().btnListener {
                    viewModel.requestPaymentNow(amountWhole.toString())
                }
                dialog.show(childFragmentManager)
            }
        }
    }

    /**
     * Opens the bank detail screen in edit mode for the tapped account and passes that account's
     * country along.
     */
    private fun bankAccountItemClickListener(model: BankAccountModel?) {
        val bundle = Bundle()
        bundle.putParcelable("bank_detail", model)
        bundle.putBoolean("bank_detail_is_edit", true)
        bundle.putString("bank_detail_country", model?.country)
        findNavController().navigate(R.id.bankDetailsFragment, bundle)
    }

    // Long clicks on a bank account are ignored.
    private fun bankAccountItemLongClickListener(model: BankAccountModel?) {
    }

    /**
     * Both branches end on the reward list in the same way. When the socket is not connected,
     * disconnectSocket is called first.
     */
    private val paymentRequestObserver = Observer<Boolean> {
        if (it) {
            if (viewModel.isSocketConnected()) {
                navController.navigateToHome(intArrayOf(R.id.earningFragment, R.id.rewardListFragment), R.id.rewardFragment)
                navController.navigate(R.id.rewardListFragment)
            } else {
                viewModel.disconnectSocket()
                navController.navigateToHome(intArrayOf(R.id.earningFragment, R.id.rewardListFragment), R.id.rewardFragment)
                navController.navigate(R.id.rewardListFragment)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private val balanceObserver = Observer<BalanceResponse> {
        if (it.meta?.success == true) {
            val body = it.body
            if (body != null) {
                binding.emptyText.text = body.count.toString()
                // Splits the amount's text at the dot. 12.5 shows "$12" and ",5", and a value with
                // no dot shows ",0". The decimal digits are shown exactly as printed, so 12.05
                // shows ",05".
                val splitAmount = body.amount.toString().split(".")
                val wholePart = splitAmount[0]
                val decimalPart = if (splitAmount.size > 1) splitAmount[1] else "0"
                amountWhole = wholePart.toInt()
                binding.headerTitle.text = "$$wholePart"
                binding.headerSubtitle.text = ",$decimalPart"
                // When no limit is configured, the elvis operator falls back to 0, so any balance
                // of 0 or more allows a request.
                canRequestPayment = if (amountWhole < localData.getConfig()?.gifts?.limitForPaymentRequests ?: 0) {
                    false
                } else true
            }
        }
    }

    private val bankAccountsObserver = Observer<BankAccountListResponse> {
        if (it.meta?.success == true) {
            it.body?.apply {
                val list = ArrayList(this)
                // Cleared before the scan, so a list without a primary account leaves it empty. If
                // several accounts are primary, the last one wins.
                primaryAccountId = ""

                list.forEach { model ->
                    if (model.primary == true) {
                        // A primary account must carry an ID, or !! throws.
                        primaryAccountId = model.ID!!
                    }
                }
                bankAccounts = list
                if(list.size == 0) binding.footerText.text = getString(R.string.login_bank)
                else binding.footerText.text = getString(R.string.txt_view_bank_account)
                binding.primaryList.apply {
                    // Each response builds a new adapter. Taps open the edit screen, and long taps
                    // do nothing.
                    adapter = BankAccountAdapter(
                        list,
                        ::bankAccountItemClickListener,
                        ::bankAccountItemLongClickListener,
                        requireContext()
                    )
                    layoutManager = LinearLayoutManager(requireContext())
                }

            }
        }
    }
    /**
     * After the dialog, the status and flag block a repeat request. Then the transactions and
     * balance are fetched again, and the new balance recomputes canRequestPayment.
     */
    private val congratsObserver = Observer<Boolean> {
        if (it) {
            val title = getString(R.string.text_request_submitted)
            val description = getString(R.string.text_payment_request_descp)
            val dialog = CongratsDialog()
            dialog.title = title
            dialog.descripton = description
            dialog.clickListener { }.show(childFragmentManager)
            binding.statusText.text = getString(R.string.txt_requested)
            canRequestPayment = false
            viewModel.fetchTransactions()
            viewModel.earnBalance()
        }
    }

    /** A transaction row's click, as EarningTransactionsHandler hands it on: TransactionCancelledListener shows a cancelled payment's note. */
    fun transactionItemClickListener(model: TransactionModel?) {
        // A TransactionCancelledListener is built with this fragment as its receiver and called at
        // once with the clicked model.
        TransactionCancelledListener(1, this, EarningFragment::class.java, "transactionItemClickListener", "transactionItemClickListener(Lcom/welsatia/data/model/TransactionModel;)V", 0)(model)
    }

    /** Long clicks on a transaction need no action (TransactionClickListener). */
    fun transactionItemLongClickListener(model: TransactionModel?) = Unit

    /** app.handlers.CallbackRouter's last kind: the bank accounts, as their observer takes them. */
    fun handleBankAccounts(response: BankAccountListResponse) = bankAccountsObserver.onChanged(response)

    companion object {
        /** app.listeners.FragmentFunctionOne's last kind: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onEarningStateChanged(fragment: EarningFragment?, state: Boolean?) {}
        /** DispatchClickListener's other kinds: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(earningFragment: EarningFragment?) {}
    }
}
