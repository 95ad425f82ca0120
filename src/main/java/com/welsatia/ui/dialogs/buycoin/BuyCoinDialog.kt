/*
 * Shows a dialog of coin and club offers, starts a purchase when one is tapped, and animates the
 * credit count when a coin purchase completes. onViewCreated calls initObserver, which subscribes
 * to shared LiveData on SubscriptionManager, MainActivity and the view model, then requests
 * product packages. Those packages trigger a subscription request, and its packages go to the view
 * model, whose coin list fills the grid. A tap routes to an offering or product purchase, and the
 * result returns through creditState, purchaseResultData or makeErrorData. In a call, a 60-second
 * timer closes the dialog. Outside a call, the user is marked busy and MainActivity's observers
 * stay detached until the view is destroyed.
 */
package com.welsatia.ui.dialogs.buycoin

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.CoinItemAdapter
import app.ban.AppUtils
import app.ban.FragmentArgument
import app.binding.LottieScreenBase
import app.core.AdjustTracker
import app.core.SubscriptionManager
import app.model.CoinModel
import app.model.CreditPurchaseModel
import app.network.response.ClubSubscriptionResponse
import app.request.CreditRequest
import app.ui3.logFragmentEvent
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.enums.Club
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import com.revenuecat.purchases.Package
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyCoinDialog : BaseDialogFragment<LottieScreenBase, BuyCoinViewModel>() {
    /**
     * Most checks compare with true, so null acts as not in call; the settings observer in
     * initObserver needs an explicit false.
     */
    var isInCall: Boolean? by FragmentArgument()
        private set
    /**
     * Set only by purchaseIsCompletedObserver; once true, funcExit and the timer's onFinish no
     * longer report false.
     */
    var isPurchased = false
    private lateinit var mainActivity: MainActivity
    /**
     * Receives true after a completed coin purchase and false on close, cancel, timeout or a club
     * result; set through addCoinPurchaseListener.
     */
    var listener: ((Boolean) -> Any?)? = null
    private var placeOfPurchase: String? by FragmentArgument()
    override val layoutId: Int get() = R.layout.dialog_buycoin
    override val viewModelClass = BuyCoinViewModel::class

    companion object {
        fun newInstance(placeOfPurchase: String?, isInCall: Boolean) =
            BuyCoinDialog().apply {
                // The flag is also written under "user_in_call" in the arguments bundle, before
                // the delegated properties are assigned.
                arguments = Bundle().apply { putBoolean("user_in_call", isInCall) }
                this.isInCall = isInCall
                this.placeOfPurchase = placeOfPurchase
            }

        /** The glue's static forms of the club-data observer and the close button. */
        fun onClubDataChanged(dialog: BuyCoinDialog, response: ClubSubscriptionResponse) =
            dialog.clubDataObserver.onChanged(response)

        /**
         * Takes the same exit path as the close image in onViewCreated.
         */
        @JvmStatic fun onCloseClicked(dialog: BuyCoinDialog, view: View?) = dialog.funcExit()

        /** FragmentTextDispatcher kind 1: the product packages, handled as initObserver's observer does. */
        @Suppress("UNCHECKED_CAST")
        fun buyCoinDialogUpdateGemPackages(dialog: BuyCoinDialog, packages: List<*>) {
            // The cast is unchecked, so a wrong element type fails only when an element is read as
            // a Package; the subscription request that follows answers through
            // subscriptionPackagesData.
            dialog.productList = packages as List<Package>
            SubscriptionManager().getSubscription()
        }
    }

    private var productList: List<Package>? = null
    private var subscriptionList: List<Package>? = null
    private var isClickedSubscription = false
    /**
     * Target value for valueAnimator; setAnim stores it before lottieTwo ends, which is when the
     * count starts.
     */
    private var resultCoin: Int? = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clears any completion value left from earlier, so registering
        // purchaseIsCompletedObserver delivers null, which it ignores.
        MainActivity.creditState.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AdjustTracker().trackEvent("2dum82")
        // An empty list lets onResume build the grid before any products arrive.
        list = ArrayList()
        binding.apply {
            lottieThree.isVisible = true
            imageView.setOnClickListener { funcExit() }
            titleText.text = getCurrentCredit()
            initObserver()
            lottieTwo.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    /* no operation */
                }

                // lottieTwo is played only by setAnim, so this chain runs once a purchase
                // completes: it swaps to lottieOne and counts the title up to resultCoin.
                override fun onAnimationEnd(p0: Animator) {
                    lottieTwo.visibility = View.GONE
                    lottieOne.visibility = View.VISIBLE
                    lottieOne.playAnimation()
                    valueAnimator()
                }

                override fun onAnimationCancel(p0: Animator) {
                    /* no operation */
                }

                override fun onAnimationRepeat(p0: Animator) {
                    /* no operation */
                }
            })
            // Only a dialog opened during a call has a time limit.
            if (isInCall == true) countDownTimer.start()
        }
        // Returning false leaves the back key unconsumed, so the dialog still handles it; in a
        // call the listener first hears false on key release.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP) &&
                isInCall == true
            ) listener?.invoke(false)
            false
        }
        // The host must be a MainActivity, or this cast throws.
        mainActivity = requireActivity() as MainActivity
        if (isInCall != true) {
            // Undone in onDestroyView under the same condition.
            SocketManager.userBusy.postValue(true)
            mainActivity.removeObservers()
        }
        logFragmentEvent(this, "credit_page_view")
    }

    /**
     * Cancels the timer so it cannot fire onFinish, and with it a second false, after the dialog
     * is gone.
     */
    private fun funcExit() {
        if (!isPurchased) {
            listener?.invoke(false)
        }
        countDownTimer.cancel()
        dismissAllowingStateLoss()
    }

    private fun getCurrentCredit(): String {
        return AppUtils.formatCompactNumber(localData.getCredit().toString())
    }

    private lateinit var list: ArrayList<CoinModel>
    /**
     * Each new coin list replaces the stored one and rebuilds the adapter.
     */
    private val viewModelListObserver: Observer<ArrayList<CoinModel>> =
        Observer {
            list = it
            setRecyclerView(list)
        }
    /**
     * Registered only outside a call; it refreshes the credit title, rebuilds the grid and
     * re-enables the close image.
     */
    private val giftCoinCreditPurchase: Observer<Boolean> =
        Observer {
            binding.titleText.text = getCurrentCredit()
            setRecyclerView(list)
            binding.imageView.isClickable = true
        }

    private val subscriptionObserver: Observer<CreditRequest?> =
        Observer {
            // The flag is set only by a club item tap, so other purchase results do not load club
            // data; a cleared result (null, once the club data is refreshed) is none.
            if (it != null && isClickedSubscription) {
                // Stops the timeout so the dialog is not dismissed while club data loads.
                countDownTimer.cancel()
                isClickedSubscription = false
                viewModel.loadClubData()
            }
        }

    // The package is cleared (null) as each dialog closes: a later dialog buys nothing with it.
    private val MutableSubscriptionObserver: Observer<Package?> =
        Observer {
            it?.let { SubscriptionManager().makePurchase(requireActivity(), it) }
        }

    private val purchaseIsCancelledObserver: Observer<Boolean> =
        Observer {
            // Only true values act; posting false resets the shared error value, so the false that
            // follows is ignored.
            if (it) {
                lifecycleScope.launch {
                    SubscriptionManager.makeErrorData.postValue(false)
                    if (isInCall == true) {
                        userHasNoPurchaseCloseCall()
                    } else {
                        binding.imageView.isClickable = true
                    }
                }
            }
        }

    /**
     * Runs on Main because it touches observers and the fragment. It detaches the cancel observer
     * before anything else, so no later error value reaches this dialog.
     */
    suspend fun userHasNoPurchaseCloseCall() {
        coroutineScope {
            withContext(Dispatchers.Main) {
                SubscriptionManager.makeErrorData.removeObserver(purchaseIsCancelledObserver)
                countDownTimer.cancel()
                listener?.invoke(false)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Lazy, so the first cancel() also creates the timer. It ticks about once a second for 60
     * seconds, refreshing the title from stored credit.
     */
    private val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(60000L, 1000L) {
            override fun onTick(p0: Long) {
                binding.titleText.text = AppUtils.formatCompactNumber(localData.getCredit().toString())
            }

            /**
             * Detaches the completion observer so a purchase finishing after the timeout does not
             * animate a dismissed dialog.
             */
            override fun onFinish() {
                if (!isPurchased) listener?.invoke(false)
                MainActivity.creditState.removeObserver(purchaseIsCompletedObserver)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Null values, from onAttach and from the reset below, do nothing. For example, with 100
     * stored credits and a currentCredit of 150, setAnim stores 150, and valueAnimator later
     * counts 100 to 150.
     */
    private val purchaseIsCompletedObserver: Observer<CreditPurchaseModel?> =
        Observer {
            lifecycleScope.launch {
                it?.currentCredit?.let { old ->
                    isPurchased = true
                    setAnim(old.toInt())
                    // Clears the shared value so it is not redelivered to this or a later
                    // observer.
                    MainActivity.creditState.postValue(null)
                    binding.imageView.isClickable = true
                    listener?.invoke(true)
                }
            }
        }

    /**
     * The chain runs product packages, then the subscription request, then subscription packages,
     * then the view model's product list. The getProducts call at the end starts it.
     */
    private fun initObserver() {
        SubscriptionManager.productPackagesData.observe(this) {
            productList = it
            SubscriptionManager().getSubscription()
        }
        SubscriptionManager.subscriptionPackagesData.observe(this) {
            subscriptionList = it
            // Both flags go in as "1" or "0" strings through name and userId as they stand; for a
            // call by a non-subscriber, name is "0" and userId is "1".
            val isUserInCall = if (isInCall == true) "1" else "0"
            val isSubscriber = if (localData.getClubSubscription()?.club == Club.NONSUBSCRIPTION.type) "0" else "1"
            viewModel.getProducts(
                name = isSubscriber,
                userId = isUserInCall,
                consumableProducts = productList,
                productList = ArrayList(),
                subscriptionProducts = subscriptionList
            )
        }
        SubscriptionManager.purchaseResultData.observe(this, subscriptionObserver)
        SubscriptionManager.makeErrorData.observe(this, purchaseIsCancelledObserver)
        MainActivity.creditState.observe(
            this, purchaseIsCompletedObserver
        )
        // A null isInCall registers neither this observer nor, in removeObserver, its removal.
        if (isInCall == false) {
            MainActivity.settingsState.observe(this, giftCoinCreditPurchase)
        }
        viewModel.products.observe(this, viewModelListObserver)
        viewModel.clubSubscriptionLiveData.observe(this, clubDataObserver)
        SubscriptionManager.subscriptionPackageData.observe(
            this, MutableSubscriptionObserver
        )
        SubscriptionManager().getProducts(requireActivity())
    }

    /**
     * metaData must be present, or the !! throws. Both branches report false, since a club result
     * is not a coin purchase.
     */
    private val clubDataObserver: Observer<ClubSubscriptionResponse> =
        Observer {
            if (it.metaData!!.success) {
                binding.imageView.isClickable = true
                dismissAllowingStateLoss()
                listener?.invoke(false)
            } else {
                // On failure the pending purchase event is cleared, and the close image is
                // re-enabled only after the alert's callback runs.
                SubscriptionManager.purchaseEventData.postValue(null)
                AppUtils.showAlert(
                    requireContext(), getString(R.string.OPPS), getString(R.string.uUnableMakePay)
                ) {
                    listener?.invoke(false)
                    binding.imageView.isClickable = true
                }
            }
        }

    /**
     * Builds a new adapter and a two-column vertical staggered grid on each call; it hides the
     * lottieThree loader.
     */
    private fun setRecyclerView(list: ArrayList<CoinModel>) {
        binding.lottieThree.visibility = View.INVISIBLE
        binding.recyclerView.also {
            it.adapter = CoinItemAdapter(
                creditList = list,
                clickListener = ::coinItemClickListener,
                longClickListener = ::coinItemLongClickListener,
                context = requireContext()
            )
            it.layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        }
    }

    /**
     * Club items set the flag that lets subscriptionObserver load club data; coin items fall back
     * to the purchase screen as the place of purchase.
     */
    fun coinItemClickListener(coinModel: CoinModel?) {
        coinModel?.let {
            if (it.isClub) {
                isClickedSubscription = true
                SubscriptionManager().getOfferings(
                    activity = requireActivity(),
                    id = it.id
                )
            } else {
                SubscriptionManager().getProducts(
                    activity = requireActivity(),
                    productId = it.id,
                    placeOfPurchase = placeOfPurchase ?: PlaceOfPurchase.PURCHASE_SCREEN.text
                )
            }
        }
        // Runs even for a null item. The cancel, completion, club-result and gift-credit observers
        // turn it back on.
        binding.imageView.isClickable = false
    }

    fun coinItemLongClickListener(coinModel: CoinModel?) {}

    fun valueAnimator() {
        val valueAnimator =
            ValueAnimator.ofInt(
                localData.getCredit(),
                resultCoin!!
            )
        // 500 ms from stored credit to resultCoin; the !! throws if resultCoin is null.
        valueAnimator.duration = 500

        valueAnimator.addUpdateListener {
            binding.titleText.text =
                AppUtils.formatCompactNumber((valueAnimator.animatedValue as Int).toString())
        }

        valueAnimator.start()

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                /* no operation */
            }

            override fun onAnimationEnd(p0: Animator) {
                lifecycleScope.launch {
                    // Holds the final number for two seconds. requireActivity or the cast throws
                    // if the fragment is detached or hosted elsewhere, and the catch still
                    // dismisses and reports true.
                    delay(2000)
                    try {
                        binding.imageView.isClickable = true
                        (requireActivity() as MainActivity).refreshUnread()
                        dismissAllowingStateLoss()
                        listener?.invoke(true)
                    } catch (e: Exception) {
                        dismissAllowingStateLoss()
                        listener?.invoke(true)
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) {
                /* no operation */
            }

            override fun onAnimationRepeat(p0: Animator) {
                /* no operation */
            }
        })
    }

    /**
     * resultCoin is set after playAnimation, which is still in time because the animation ends
     * asynchronously.
     */
    fun setAnim(old: Int) {
        binding.lottieTwo.isVisible = true
        binding.lottieTwo.playAnimation()
        resultCoin = old
    }

    /**
     * Returns the dialog so the listener can be chained onto newInstance.
     */
    fun addCoinPurchaseListener(function: (Boolean) -> Any?): BuyCoinDialog {
        this.listener = function
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also posts null to subscriptionPackageData so a later dialog does not buy a stale
        // package.
        removeObserver()
        countDownTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the condition in onViewCreated; mainActivity was set there.
        if (isInCall != true) {
            SocketManager.userBusy.postValue(false)
            mainActivity.observeViewModel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds from whatever list is stored, which is empty until the view model delivers one.
        setRecyclerView(list)
    }

    fun removeObserver() {
        SubscriptionManager.productPackagesData.removeObserver { }
        SubscriptionManager.purchaseResultData.removeObserver(subscriptionObserver)
        SubscriptionManager.makeErrorData.removeObserver(purchaseIsCancelledObserver)
        MainActivity.creditState.removeObserver(
            purchaseIsCompletedObserver
        )
        viewModel.products.removeObserver(viewModelListObserver)
        viewModel.clubSubscriptionLiveData.removeObserver(clubDataObserver)
        SubscriptionManager.subscriptionPackageData.removeObserver(MutableSubscriptionObserver)
        SubscriptionManager.subscriptionPackageData.postValue(null)

        if (isInCall == false) {
            MainActivity.settingsState.removeObserver(giftCoinCreditPurchase)
        }
    }

    /* The glue's (callbacks/, app/ui/callbacks) forms of this dialog's observers. */
    fun onPurchaseCancelled(cancelled: Boolean) = purchaseIsCancelledObserver.onChanged(cancelled)

    /** ActionCallback kind 3's form: the gift-coin credit purchase result's observer. */
    fun onPlanResult(success: Boolean) = giftCoinCreditPurchase.onChanged(success)
    /** app.ui.callbacks.ResultCallback kind 4's form: the credit request's (club purchase) observer. */
    fun onReceiptValidated(request: CreditRequest) = subscriptionObserver.onChanged(request)
    /**
     * Only a non-null purchase reaches the observer.
     */
    fun onPurchaseCompleted(purchase: CreditPurchaseModel?) = purchase?.let { purchaseIsCompletedObserver.onChanged(it) }
    /**
     * Same steps as the product-package observer in initObserver.
     */
    fun onProductsRequested(products: List<Package>) {
        productList = products
        SubscriptionManager().getSubscription()
    }
}
