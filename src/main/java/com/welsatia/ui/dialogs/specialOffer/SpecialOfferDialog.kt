/*
 * Shows a full-screen special-offer dialog that counts down to midnight, shows the price of a
 * subscription package fetched by id from config, and starts its purchase. onViewCreated sets up
 * text, listeners and observers, starts the timer and requests the package, which then arrives
 * through SubscriptionManager.subscriptionPackageData and fills in the price line. A purchase
 * result calls viewModel.loadClubData, a true clubLoaded calls getLiveChat(1), and the live chat
 * response stores its chatId in local data and dismisses the dialog. While the view exists,
 * SocketManager.userBusy is true and MainActivity's observers are detached; onDestroyView restores
 * both, and onDestroy cancels the timer and drops the observers.
 */
package com.welsatia.ui.dialogs.specialOffer

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.core.SubscriptionManager
import app.binding.ProfileDetailsBinding2 as ProfileDetailsBinding
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import com.revenuecat.purchases.Package
import textapi.StringSource
import app.ui3.buildQueryString
import app.ui3.logFragmentEvent
import app.ui3.timerFlag
import app.ui3.createObserver
import org.koin.android.ext.android.inject
import app.network.response.LiveChatResponse
import app.mainslider.MainSliderController
import app.ban.AppUtils
import java.util.Calendar
import kotlin.reflect.KClass

class SpecialOfferDialog : BaseDialogFragment<ProfileDetailsBinding, SpecialOfferViewModel>() {

    private val subscriptionPackageObserver =
        createObserver<Package> { pkg ->
            subsPackage = pkg
            // If the package, its product or its price is null, an empty string is put into the
            // price text.
            binding.count.text = getString(
                R.string.special_offer_limit,
                subsPackage?.product?.price?.formatted ?: ""
            )
        }

    /**
     * This is the last step of the purchase chain, so the dialog closes only after a live chat id
     * has been stored.
     */
    private val liveChatObserver = createObserver<LiveChatResponse> { response ->
        getLocalData().liveChatId = response.chatId
        dismissAllowingStateLoss()
    }

    private val firebaseConfigProvider: StringSource by inject()

    /**
     * This is only initialised in startTimer, so isStartCDT guards every access to it; reading an
     * uninitialised lateinit throws.
     */
    private lateinit var cdt: CountDownTimer

    private var isStartCDT = false

    private lateinit var mainActivity: MainActivity

    private var subsPackage: Package? = null//subscription package
    private var slideImage: MainSliderController? = null

    override val layoutId: Int
        get() = R.layout.dialog_special_offer

    override val viewModelClass: KClass<SpecialOfferViewModel>
        get() = SpecialOfferViewModel::class

    /**
     * Formats the remaining milliseconds with the largest non-zero unit first. For example,
     * 3,725,000 ms gives hour 1 and a 125,000 ms remainder, so minute 2 and second 5, and the text
     * is "01:02:05". 125,000 ms gives "02:05". Anything under 1000 ms shows the offer-over text.
     */
    private fun changeRewardButtonText(time: Long) {
        val contentLine = when {
            (time / 3600000) != 0L -> {
                val hour: Long = time / 3600000 // get hour
                val hourDiff = time - hour * 3600000 // get hour diff
                val minute: Long = hourDiff / 60000 // get minute from hourDiff
                val minuteDiff = hourDiff - minute * 60000 // get minute diff
                val second: Long = minuteDiff / 1000 // get second from minute diff
                "${checkZeroControl(hour)}:${checkZeroControl(minute)}:${
                    checkZeroControl(
                        second
                    )
                }"
            }

            time / 60000 != 0L -> {
                val minute: Long = time / 60000 // get minute
                val minuteDiff = time - minute * 60000 // get minute diff
                val second: Long = minuteDiff / 1000 // get second from minute diff
                "${checkZeroControl(minute)}:${checkZeroControl(second)}"
            }

            time / 1000 != 0L -> {
                val second: Long = time / 1000 // get second
                checkZeroControl(second)
            }

            else -> {
                getString(R.string.limited_time_offer_is_over)
            }
        }
        binding.status.text = contentLine
    }

    /**
     * Pads single digits to two characters, so 7 becomes "07" and 12 stays "12".
     */
    private fun checkZeroControl(unit: Long): String {
        return if (unit < 10) {
            "0$unit"
        } else {
            unit.toString()
        }
    }

    /**
     * The result is not returned here; it is delivered later through subscriptionPackageData to
     * subscriptionPackageObserver.
     */
    private fun getSpecialOfferPackage() {
        val specialOfferActivePackage =
            getLocalData().configModel?.club?.config?.androidSpecialOfferPackage
        SubscriptionManager().fetchOfferingById("$specialOfferActivePackage")
    }

    private fun initListeners() {
        binding.avatar.setOnClickListener { dismissAllowingStateLoss() }
        // Nothing is bought until a package has arrived, because subsPackage stays null until
        // then.
        binding.button.setOnClickListener {
            subsPackage?.let { pack ->
                SubscriptionManager().makePurchase(requireActivity(), pack)
            }
            // Any exception from the refetch is swallowed, so a click never fails on it.
            runCatching { getSpecialOfferPackage() }
        }
        binding.name.setOnClickListener { _ ->
            logFragmentEvent(this@SpecialOfferDialog, "flow_terms_link_click")
            // The URL is the value from getButtonText(), then a slash, the agreement path, a
            // question mark and the query string built from the context and local data.
            DocumentViewerDialog.newInstance(
                DocumentViewerContent(
                    getString(R.string.purchase_agreement),
                    "${firebaseConfigProvider.getButtonText()}/${getString(R.string.static_purchase_agreement_path)}?${
                        buildQueryString(
                            requireContext(),
                            getLocalData()
                        )
                    }"
                ),
                true
            ).show(childFragmentManager)
        }
        // This is the same URL scheme as the agreement link, with the privacy path instead.
        binding.label.setOnClickListener { _ ->
            logFragmentEvent(this@SpecialOfferDialog, "flow_terms_link_click")
            DocumentViewerDialog.newInstance(
                DocumentViewerContent(
                    getString(R.string.privacy_policy),
                    "${firebaseConfigProvider.getButtonText()}/${getString(R.string.static_privacy_path)}?${
                        buildQueryString(
                            requireContext(),
                            getLocalData()
                        )
                    }"
                ),
                true
            ).show(childFragmentManager)
        }
        // consumes clicks without any action
        binding.subtitle.setOnClickListener { }
    }

    private fun initObservers() {
        SubscriptionManager.subscriptionPackageData.observe(
            viewLifecycleOwner,
            subscriptionPackageObserver
        )
        // A purchase result begins the chain that goes from club reload to live chat to dismissal.
        SubscriptionManager.purchaseResultData.observe(viewLifecycleOwner) {
            viewModel.loadClubData()
        }
        viewModel.clubLoaded.observe(viewLifecycleOwner) {
            if (it) {
                // The live chat is only requested once the club data reports as loaded; a false
                // value does nothing.
                viewModel.getLiveChat(1)
            }
        }
        viewModel.liveChatResult.observe(viewLifecycleOwner, liveChatObserver)
    }

    private fun initUi() {
        binding.date.text = getString(R.string.only_on_app, AppUtils.getAppName())
    }

    private fun removeObservers() {
        SubscriptionManager.subscriptionPackageData.removeObserver(subscriptionPackageObserver)
        // Clearing the value after detaching means an observer attached later is not handed this
        // package.
        SubscriptionManager.subscriptionPackageData.value = null
        viewModel.liveChatResult.removeObserver(liveChatObserver)
    }

    private fun setView() {
        // If any part of the config chain is missing, 100 is shown.
        val offerGift = getLocalData().configModel?.club?.config?.androidSpecialOfferGift ?: 100
        binding.description.text = getString(R.string.special_offer_desc, "$offerGift")
    }

    private fun startTimer() {
        val flag = timerFlag
        // Builds midnight of the current day by zeroing the hour, minute and second fields.
        val startOfDay = Calendar.getInstance().run {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            this
        }
        val offerTime = Calendar.getInstance().timeInMillis
        // This is the time elapsed since midnight. At 15:30:00 it is 55,800,000 ms, so the
        // countdown runs for 86,400,000 − 55,800,000 = 30,600,000 ms, which is 8.5 hours, and
        // ticks every second.
        val timer = offerTime - startOfDay.timeInMillis
        cdt = object : CountDownTimer(DateUtils.DAY_IN_MILLIS - timer, 1000) {
            override fun onFinish() {
                timeIsOver()
            }

            override fun onTick(millisUntilFinished: Long) {
                changeRewardButtonText(millisUntilFinished)
            }
        }.start()
        // This marks cdt as initialised so onDestroy can cancel it.
        isStartCDT = true
    }

    override fun onDestroy() {
        super.onDestroy()
        removeObservers()
        // This prevents onDestroy from touching cdt when startTimer never ran.
        if (isStartCDT) {
            cdt.cancel()
        }
        slideImage?.stopTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SocketManager.userBusy.value = false
        // This hands the activity back its observers, which were removed in onViewCreated.
        mainActivity.observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen; the dialog's window exists by onStart.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        initListeners()
        initObservers()
        setView()
        startTimer()
        getSpecialOfferPackage()
        // This must be set before onDestroyView runs, because it is lateinit and used there. The
        // cast throws if the host activity is not a MainActivity.
        mainActivity = requireActivity() as MainActivity
        // The user stays flagged busy until onDestroyView sets this back to false.
        SocketManager.userBusy.value = true
        mainActivity.removeObservers()
    }

    /**
     * Called from the timer's onFinish. It shows the offer-over text and disables the purchase
     * button, shown in dark gray.
     */
    fun timeIsOver() {
        binding.status.text = getString(R.string.limited_time_offer_is_over)
        binding.button.isClickable = false
        binding.button.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.dark_gray)
    }

    /** app.handlers.CallbackRouter kind 3: a purchase result, which reloads the club data as its observer does. */
    fun reloadClubData(request: app.request.CreditRequest) = viewModel.loadClubData()

    companion object {
        /** SpecialOfferClickListener kind 0: a click the dialog takes no action on. */
        @JvmStatic fun ignoreClick(view: View?) = Unit
        /** DialogActionClickListener kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$11`(specialOfferDialog: SpecialOfferDialog?, view: View?) {}
        /** MultiActionClickListener kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$12`(specialOfferDialog: SpecialOfferDialog?, view: View?) {}
        /** DispatchClickListener kind 6: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(specialOfferDialog: SpecialOfferDialog?, view: View?) {}

        /** The purchase action, as the shared click dispatcher calls it: the same as the dialog's purchase button. */
        @JvmStatic
        fun purchaseSubscription(dialog: SpecialOfferDialog, view: View) {
            // This runs the button's own click listener, so it buys only when a package has loaded
            // and it also refetches the offer. The dialog's binding must still exist.
            dialog.binding.button.performClick()
        }
    }
}
