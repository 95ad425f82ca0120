/*
 * Runs a purchase screen for store subscription packages. initView hides the bottom navigation,
 * marks the user busy on SocketManager, detaches the main activity's observers and starts the
 * package fetch. Store packages arrive through SubscriptionManager, which triggers a club package
 * request on the view model; the club reply is joined to the store packages by SKU and shown as a
 * horizontal list. A tap starts one purchase, and each purchase result refreshes club data and
 * live chat. The privacy and terms buttons open a document dialog whose URL carries device and
 * user query parameters.
 */
package com.welsatia.ui.fragments.premium

import app.adapter.PremiumItemsAdapter
import textapi.StringSource
import app.binding.DetailScreenBindingBase
import app.ui3.initTracking
import app.ui3.setBottomNavVisible
import app.ui3.setImageByCondition
import observers.nonNullObserver
import premium.PremiumCountDownTimer
import app.premium.PremiumViewModel
import app.request.CreditRequest as PurchaseResult
import app.core.AdjustTracker
import app.core.SubscriptionManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.model.ClubPackagesItemModel
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.data.model.PremiumItemModel
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import java.util.Locale
import kotlin.reflect.KClass
import com.revenuecat.purchases.Package
import org.koin.android.ext.android.inject

/**
 * Posts null or false back into the shared SubscriptionManager LiveData objects after handling
 * them, so those resets are seen by every other observer of the same objects.
 */
class PremiumFragment : BaseBindingFragment<DetailScreenBindingBase, PremiumViewModel>() {

    override val viewModelClass: KClass<PremiumViewModel> = PremiumViewModel::class

    override fun getLayoutId(): Int
        = R.layout.fragment_premium

    /**
     * Injected lazily by Koin; the getButtonText() result is used as the base of both document
     * URLs.
     */
    private val apiConfig: StringSource by inject()

    private lateinit var mainActivity: MainActivity
    private lateinit var navController: NavController
    /**
     * Holds the store packages in reverse of the received order; club items look up prices here by
     * SKU.
     */
    private lateinit var subPackages: List<Package>
    private lateinit var clubPackages: List<ClubPackagesItemModel>
    /**
     * Makes the toRefresh observer call popBackStack at most once per fragment instance, even if
     * toRefresh emits true again.
     */
    private var hasNavigated = false
    /**
     * Cleared and refilled on each club load, then handed to a newly built adapter.
     */
    private val packageItems = arrayListOf<PremiumItemModel>()
    private var selectedItem: PremiumItemModel? = null
    /**
     * Set false by the first tap and set true again only in onResume, so further taps before the
     * fragment resumes start no new purchase.
     */
    private var canSelect = true


    override fun initListeners() {
        binding.closeButton.setOnClickListener { onCloseClicked() }
        binding.privacyButton.setOnClickListener { showPrivacyDialog() }
        binding.termsButton.setOnClickListener { showTermsDialog() }
        // The empty listener makes the blocker clickable, so taps on it are consumed and do not
        // reach the views beneath it.
        binding.touchBlocker.setOnClickListener { /* empty click listener */ }
    }

    override fun initObservers() {
        // A store package list starts the load chain: onSubPackagesLoaded asks the view model for
        // club packages, and the reply reaches clubObserver.
        SubscriptionManager.subscriptionPackagesData.observe(this@PremiumFragment) {
            onSubPackagesLoaded(it)
        }
        SubscriptionManager.purchaseResultData.observe(this, paymentObserver)

        viewModel.toRefresh.observe(viewLifecycleOwner) {
            if (it && !hasNavigated) {
                navController.popBackStack()
                hasNavigated = true
            }
        }

        SubscriptionManager.subscriptionPackagesData.observe(this, packagesObserver)

        SubscriptionManager.loadFailedData.observe(this, loadingObserver)

        viewModel.creditRequestLiveData.observe(viewLifecycleOwner, clubObserver)

        viewModel.liveChatEvent.observe(viewLifecycleOwner, liveChatObserver)
    }

    override fun initView() {
        // The activity and its NavController are stored before the observers and listeners are
        // set, because the toRefresh and close handlers pop through navController.
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController

        requireActivity().setBottomNavVisible(false)
        binding.imageView11.setImageByCondition(R.drawable.webview_close1, R.drawable.ic_webview_close)
        initListeners()
        initObservers()
        // Both lists get empty values before the fetch, so lookups in later callbacks read an
        // empty list instead of an uninitialised lateinit property.
        subPackages = emptyList()
        clubPackages = emptyList()
        SubscriptionManager().fetchSubPackages()
        // Paired with onDestroyView, which posts false and calls observeViewModel() to undo
        // removeObservers().
        SocketManager.userBusy.postValue(true)
        mainActivity.removeObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        SubscriptionManager.subscriptionPackagesData.removeObserver(packagesObserver)
        SubscriptionManager.loadFailedData.removeObserver(loadingObserver)
        viewModel.creditRequestLiveData.removeObserver(clubObserver)
        // Clears subscriptionPackageData, which is a different LiveData from
        // subscriptionPackagesData, so the next observer does not receive its last value.
        SubscriptionManager.subscriptionPackageData.postValue(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SocketManager.userBusy.postValue(false)
        mainActivity.observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        canSelect = true
    }

    private fun onCloseClicked() {
        requireContext().initTracking("premiumpage_close_button_press", "bj8pme")
        navController.popBackStack()
    }

    private fun showList(showList: Boolean) {
        if (showList) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    private fun onSubPackagesLoaded(
        packagesModel: List<Package>
    ) {
        subPackages = packagesModel.reversed()
        viewModel.getClubPackages()
    }

    private fun onClubPackagesLoaded(
        list: List<ClubPackagesItemModel>
    ) {
        clubPackages = list.reversed()

        packageItems.clear()
        // Only club entries whose product matches a store SKU become items; a null product is
        // compared as "". For example, club [A, B, C] and store SKUs {A, C} give items for C and
        // A, and B is dropped. Missing attributes default to 0 and false.
        clubPackages.forEach { club ->
            subPackages.find { model ->
                model.product.sku == (club.product ?: "")
            }?.let { model ->
                packageItems.add(
                    PremiumItemModel(
                        id = model.product.sku,
                        price = model.product.price.formatted,
                        save = club.attributes?.discount ?: 0,
                        credit = club.attributes?.giftCoin ?: 0,
                        isMostLucrative = club.attributes?.isCheaped ?: false,
                        isMostPopular = club.attributes?.isPopular ?: false
                    )
                )
            }
        }
        // The displayed order is random, so the reversals made earlier do not fix the final order.
        packageItems.shuffle()

        binding.recyclerView.adapter = PremiumItemsAdapter(
            packageItems,
            ::packageSelectListener,
            ::packageLongClickListener,
            requireContext()
        )
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
        showList(true)
    }

    private fun packageSelectListener(item: PremiumItemModel) {
        if (!canSelect) return
        canSelect = false
        selectedItem = item

        requireContext().initTracking("premiumpage_pay_button_press", "fswnzf")

        selectedItem?.let {
            // If no store package has the item's id, no purchase starts, and canSelect stays false
            // until onResume.
            subPackages.find { model ->
                model.product.sku == it.id
            }?.let { model ->
                SubscriptionManager().makePurchase(requireActivity(), model)
            }
        }
    }

    private fun packageLongClickListener(item: PremiumItemModel) {
    }

    private val paymentObserver = nonNullObserver<PurchaseResult> {
        // Runs refreshData for every non-null result and does not look at the result's contents.
        refreshData()
    }

    private val loadingObserver = nonNullObserver<Boolean> {
        // A true value is reset to false straight away, so a later observer is not handed the same
        // failure again.
        if (it) {
            SubscriptionManager.loadFailedData.postValue(false)
            showList(false)
            // The timer gets 2000 ms and 1000 ms, is started, and is not stored, so this fragment
            // cannot cancel it.
            PremiumCountDownTimer(2000L, 1000L).start()
        }
    }

    private val clubObserver = nonNullObserver<List<ClubPackagesItemModel>> {
        onClubPackagesLoaded(it)
    }

    private val packagesObserver = nonNullObserver<Any> {
    }

    private fun showPrivacyDialog() {
        // The URL has the form base/path?query, and the query comes from buildQueryParams().
        val details = DocumentViewerContent(
            appTitle = this.getString(R.string.title_privacy_policy),
            documentUrl = "${apiConfig.getButtonText()}/${this.getString(R.string.web_path_privacy_policy)}?${buildQueryParams()}"
        )
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        DocumentViewerDialog.newInstance(details, true).show(this.childFragmentManager)
    }

    private fun showTermsDialog() {
        val details = DocumentViewerContent(
            appTitle = this.getString(R.string.title_terms_conditions),
            documentUrl = "${apiConfig.getButtonText()}/${this.getString(R.string.web_path_terms_and_conditions)}?${buildQueryParams()}"
        )
        DocumentViewerDialog.newInstance(details, true).show(this.childFragmentManager)
    }

    private fun buildQueryParams(): String {
        val uuid = localData.uuid.toString()
        // A null profile or fullName gives the literal text "null", because toString() is called
        // on a nullable value.
        val userId = localData.profile?.fullName.toString()
        val platformVersion = Build.VERSION.RELEASE
        val locale = Locale.getDefault().language
        // Only NameNotFoundException is caught, and it gives an empty clientVersion.
        val appVersion = try {
            context?.packageManager?.getPackageInfo(
                requireContext().packageName,
                0
            )!!.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        // The value is "dark" only when the night bits equal UI_MODE_NIGHT_YES; every other value
        // gives "light".
        val layoutMode = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            Configuration.UI_MODE_NIGHT_NO -> "light"
            Configuration.UI_MODE_NIGHT_UNDEFINED -> "light"
            else -> "light"
        }

        // Only fullName is URL-encoded, and a fixed encoded suffix is added after it. For example,
        // "Ann Lee" becomes "fullName=Ann%20Lee%20android%20X".
        return "uuid=${uuid}&" +
                "platform=android&" +
                "platformVer=${platformVersion}&" +
                "clientVersion=${appVersion}&" +
                "locale=${locale}&" +
                "fullName=${Uri.encode(userId)}%20android%20X&" +
                "layoutMode=${layoutMode}"
    }

    private fun refreshData() {
        AdjustTracker().trackEvent("uc6xih")
        viewModel.loadClubData()
        viewModel.getLiveChat(1)
        // Resets the shared purchase result to null, so an observer attached later does not
        // receive the same result and refresh again.
        SubscriptionManager.purchaseResultData.postValue(null)
    }

    private val liveChatObserver = nonNullObserver<Any> {
    }

    /** The glue's static form of the terms button's handler. */
    companion object {
        /** MultiActionClickListener kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$48`(premiumFragment: PremiumFragment?) {}
        /** DispatchClickListener kind 2: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(premiumFragment: PremiumFragment?) {}

        /**
         * Lets code without access to the private method open the terms dialog for a given
         * fragment instance.
         */
        fun showTermsDialog(fragment: PremiumFragment) = fragment.showTermsDialog()
    }

    /** ActionCallback kind 2's form: the club packages' observer. */
    fun handlePackages(packages: List<ClubPackagesItemModel>) = clubObserver.onChanged(packages)
    /** app.ui.callbacks.ResultCallback kind 3's form of the screen's Boolean observer: billing's load failure. */
    fun onBillingResult(failed: Boolean) = loadingObserver.onChanged(failed)
}
