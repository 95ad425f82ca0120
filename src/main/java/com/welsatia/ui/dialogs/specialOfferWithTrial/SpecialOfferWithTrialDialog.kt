/*
 * Shows a full-screen subscription offer with a free trial. Its texts come from the stored club
 * config, and its price comes from a package fetched by id through SubscriptionManager. The dialog
 * reacts to shared SubscriptionManager LiveData: a package result sets the price and the buy
 * target, and a purchase result reloads club data. The view model's loading state closes the
 * dialog whenever it turns true, and cancel and error flags are logged, then reset. While the view
 * exists, the host MainActivity's incoming-call and view-model observers are paused; onDestroyView
 * restores them.
 */
package com.welsatia.ui.dialogs.specialOfferWithTrial

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ban.AppUtils
import app.binding.CoordinatorBaseBinding
import app.core.AdjustTracker
import app.core.SubscriptionManager
import app.ui3.createObserver as observer
import app.ui3.buildQueryString
import app.ui3.logFragmentEvent
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import com.revenuecat.purchases.Package
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import textapi.StringSource
import kotlin.reflect.KClass

class SpecialOfferWithTrialDialog :
    BaseDialogFragment<CoordinatorBaseBinding, SpecialOfferWithTrialViewModel>() {

    override val layoutId: Int = R.layout.dialog_special_offer_with_trial

    override val viewModelClass: KClass<SpecialOfferWithTrialViewModel> = SpecialOfferWithTrialViewModel::class

    private val firebaseConfigProvider: StringSource by inject()
    /**
     * Set in onViewCreated and read again in onDestroyView, so it must not be touched before the
     * view is created.
     */
    private lateinit var mainActivity: MainActivity

    // The shared package result is cleared with null, which reaches this observer too.
    private val subscriptionPackageObserver = observer<Package?> {
        // A cleared value leaves the last package and price in place, so the buy button keeps its
        // target.
        if (it != null) {
            subsPackage = it
            binding.priceText.text = getString(R.string.formatted_price_tomorrow, subsPackage?.product?.price?.formatted.orEmpty())
        }
        // The lambda's last expression is the if without an else, so Unit is written out as its
        // result.
        Unit
    }

    /**
     * Stays null until the first non-null package arrives; until then onBuyClick starts no
     * purchase.
     */
    private var subsPackage: Package? = null
    private val purchaseIsCancelledObserver = observer<Boolean> {
        if (it) {
            lifecycleScope.launch {
                // Resetting the flag to false re-notifies this observer with false, which the if
                // ignores, so each true is handled once.
                SubscriptionManager.nonRetryableErrorData.value = false
                logFragmentEvent("trial_monthly_purchase_cancel")
                AdjustTracker().trackEvent("quqlzh")
            }
        }
    }
    private var purchaseIsErrorObserver = observer<Boolean> {
        if (it) {
            lifecycleScope.launch {
                SubscriptionManager.retryableErrorData.value = false
                logFragmentEvent("trial_monthly_purchase_error")
                AdjustTracker().trackEvent("1kbwls")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initTexts runs before any package has arrived, so the price line first shows an empty
        // price, which the package observer later overwrites.
        initTexts()
        initListeners()
        initObservers()
        getSpecialOfferPackage()
        // The cast throws if the dialog is hosted by any activity other than MainActivity.
        mainActivity = requireActivity() as MainActivity
        mainActivity.stopIncomingCallObserver()
        mainActivity.removeObservers()
        logFragmentEvent("trial_monthly_viewed")
        AdjustTracker().trackEvent("om9deu")
        pageWaitController()
    }

    private fun getSpecialOfferPackage() {
        // The id comes from the config's androidSpecialTrial value; nothing is returned here, and
        // the price reaches the screen only through subscriptionPackageData.
        val packageId = getLocalData().getConfigModel()?.club?.config?.androidSpecialTrial.toString()
        SubscriptionManager().fetchOfferingById(packageId)
    }

    private fun initTexts() {
        // With no stored config, none of these texts are set and the layout's own texts remain.
        getLocalData().getConfigModel()?.club?.config?.let { config ->
            binding.titleText.text =
                getString(
                    R.string.special_offer_trial_title,
                    config.androidTrialNumberOfFreeDays.toString(),
                    config.androidTrialFreeCoin.toString()
                )
            binding.firstDescriptionText.text =
                getString(R.string.special_offer_trial_first_description, config.androidTrialCoin.toString())
            binding.firstFeeItemText.text =
                getString(R.string.special_offer_trial_first_fee_item, config.androidTrialDiscount.toString())
            binding.dialTimeFirstItemText.text =
                getString(R.string.special_offer_trial_dial_time_first_item, config.androidTrialCoin.toString())
            binding.feeWaiverSecondFreeDaysText.text =
                getString(
                    R.string.special_offer_trial_fee_waiver_second_free_days,
                    config.androidTrialNumberOfFreeDays.toString()
                )
            binding.priceText.text =
                getString(
                    R.string.formatted_price_tomorrow,
                    subsPackage?.product?.price?.formatted.orEmpty()
                )
            binding.descriptionText.text = getString(
                R.string.special_offer_trial_description,
                AppUtils.getAppName()
            )
        }
    }

    /**
     * Setting a listener on contentLayout makes it clickable, so taps inside the content are
     * consumed instead of reaching views beneath.
     */
    private fun initListeners() = with(binding) {
        closeButton.setOnClickListener { onCloseClick() }
        buyButton.setOnClickListener { onBuyClick() }
        termsText.setOnClickListener { onTermsClick() }
        secondaryTermsText.setOnClickListener { onSecondaryTermsClick() }
        contentLayout.setOnClickListener { onEmptyClick() }
    }

    /**
     * with(viewModel) gives unqualified access to loadingState.
     */
    private fun initObservers() = with(viewModel) {
        SubscriptionManager.subscriptionPackageData.observe(viewLifecycleOwner, subscriptionPackageObserver)
        // Every purchase result is a success; a cleared result (null, once the club data is refreshed) is none.
        SubscriptionManager.purchaseResultData.observe(viewLifecycleOwner) {
            if (it != null) onPurchaseSuccess()
        }
        loadingState.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
            // These two are bound to the fragment's lifecycle rather than the view's, so they stay
            // active from this call until the fragment is destroyed.
            SubscriptionManager.nonRetryableErrorData.observe(this@SpecialOfferWithTrialDialog, purchaseIsCancelledObserver)
            SubscriptionManager.retryableErrorData.observe(this@SpecialOfferWithTrialDialog, purchaseIsErrorObserver)
    }

    private fun onBuyClick() {
        // With no package yet, nothing is bought or logged, but a fresh fetch is still requested
        // below.
        subsPackage?.let {
            SubscriptionManager().makePurchase(requireActivity(), it)
            logFragmentEvent("trial_monthly_buy_button")
            AdjustTracker().trackEvent("106sp3")
        }
        // Runs after every tap, even after a purchase starts, and any Throwable from the fetch is
        // swallowed so the click never crashes the dialog.
        try {
            getSpecialOfferPackage()
        } catch (e: Throwable) {
            // do nothing intended
        }
    }

    private fun onPurchaseSuccess() {
        // Reloading club data is the step after a purchase; if it sets loadingState to true,
        // onLoadingChanged closes the dialog.
        viewModel.loadClubData()
        logFragmentEvent("trial_monthly_purchase_success")
        AdjustTracker().trackEvent("isjlya")
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // Only a true value acts, and it uses the state-loss variant so it can run even after
            // the instance state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun onTermsClick() {
        logFragmentEvent("flow_terms_link_click")

        val title = getString(R.string.membership_terms)
        // The URL is built as base + "/" + path + "?" + query, where the base is the text from
        // firebaseConfigProvider.getButtonText() and the query is built from the context and local
        // data.
        val url = firebaseConfigProvider.getButtonText() + "/" + getString(R.string.membership_terms_path) + "?" + buildQueryString(requireContext(), getLocalData())
        // The viewer is shown as a child of this dialog, so it goes away when this dialog is
        // dismissed.
        DocumentViewerDialog.newInstance(DocumentViewerContent(title, url), true).show(childFragmentManager)
    }

    private fun onSecondaryTermsClick() {
        logFragmentEvent("flow_terms_link_click")

        val title = getString(R.string.membership_secondary_terms)
        val url = firebaseConfigProvider.getButtonText() + "/" + getString(R.string.membership_secondary_terms_path) + "?" + buildQueryString(requireContext(), getLocalData())
        DocumentViewerDialog.newInstance(DocumentViewerContent(title, url), true).show(childFragmentManager)
    }

    private fun onCloseClick() {
        logFragmentEvent("trial_monthly_close_button")
        AdjustTracker().trackEvent("hovf4v")
        dismissAllowingStateLoss()
    }

    private fun removeObservers() {
        SubscriptionManager.subscriptionPackageData.removeObserver(subscriptionPackageObserver)
        // Clearing the shared value stops a later observer, such as the next offer dialog, from
        // receiving this dialog's package, because LiveData replays its latest value to each new
        // observer.
        SubscriptionManager.subscriptionPackageData.value = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the pause done in onViewCreated, so the activity's call and view-model observers
        // run again once this view is gone.
        mainActivity.observeIncomingCalls()
        mainActivity.observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeObservers()
    }

    private fun onEmptyClick() = Unit

    // logs the engagement event once the dialog has stayed open for 10 seconds
    private fun pageWaitController() {
        // Runs on the fragment's lifecycleScope, so if the fragment is destroyed within the 10
        // seconds the event is never logged.
        lifecycleScope.launch {
            delay(10000L)
            logFragmentEvent("trial_monthly_engage")
            AdjustTracker().trackEvent("4uaj1l")
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; this stretches it to fill
        // the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /** The glue's static forms of this dialog's observers and click handlers. */
    companion object {
        /** SpecialOfferWithTrialClickListener: the empty click. */
        @JvmStatic fun onEmptyClick(view: View?) = Unit
        /**
         * Calls straight into the instance observer, so a null package is ignored here just as it
         * is in the observer.
         */
        fun onSubscriptionPackageChanged(dialog: SpecialOfferWithTrialDialog, pack: Package) =
            dialog.subscriptionPackageObserver.onChanged(pack)

        fun onPurchaseCancelled(dialog: SpecialOfferWithTrialDialog, cancelled: Boolean) =
            dialog.purchaseIsCancelledObserver.onChanged(cancelled)

        fun onPurchaseError(dialog: SpecialOfferWithTrialDialog, failed: Boolean) =
            dialog.purchaseIsErrorObserver.onChanged(failed)

        /**
         * A null loading value counts as false, so only an explicit true dismisses.
         */
        fun onPurchaseDismissRequested(dialog: SpecialOfferWithTrialDialog, isLoading: Boolean?) =
            dialog.onLoadingChanged(isLoading == true)

        /**
         * The view argument is ignored; the call does the same as a tap on buyButton.
         */
        fun onBuyClick(dialog: SpecialOfferWithTrialDialog, view: View?) = dialog.onBuyClick()

        @JvmStatic fun onSecondaryTermsClick(dialog: SpecialOfferWithTrialDialog, view: View?) = dialog.onSecondaryTermsClick()
    }
}
