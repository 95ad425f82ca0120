package com.welsatia.ui.activities.main

import com.welsatia.enums.NotificationType
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.binding.MainNavigationBinding
import app.livedata.SingleLiveEvent
import app.core.SubscriptionManager
import app.model.CreditPurchaseModel
import app.model.LoginModel
import app.model.NotificationSettingsModel
import app.network.response.CreditPurchaseResponse
import app.network.response.CreditResponse
import app.network.response.LiveChatResponse
import app.request.NotificationSettingsRequest
import app.request.PlayIntegrityRequest
import app.session.PreferencesStore
import app.ui.callbacks.ActionCallback
import app.ui.callbacks.MultiActionCallback
import app.ui.callbacks.ResultCallback
import app.ui2.CallbackDispatcher
import callbacks.NavigationActionLambda
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.helpers.NetworkConnectivityLiveData
import integrity.TokenResult
import main.activity.handlers.ActivityBannerFunction
import main.activity.handlers.ActivityBooleanObserver
import main.activity.handlers.ActivityEventFunction
import main.activity.handlers.ActivityRefreshFunction
import main.activity.handlers.ActivityResultFunction
import main.activity.handlers.ActivityUpdateFunction
import main.activity.handlers.MainActivityLambda
import app.ui3.setBottomNavVisible
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.welsatia.R
import com.welsatia.core.base.BaseActivity
import com.welsatia.data.model.DirectCallRejectModel
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.changeusername.ChangeUserNameDialog
import com.welsatia.ui.dialogs.gendererror.GenderErrorDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import com.welsatia.ui.activities.main.getLikesCount as fetchLikesCount
import main.activity.handlers.ConnectionAlertFunction
import notifications.FirebaseNotificationManager
import textapi.StringSource

/**
 * The main screen: the nav_main graph in its NavHostFragment, the bottom navigation and the
 * callbacks the main view model, the socket and the screens of the graph report to.
 */
class MainActivity : BaseActivity<MainNavigationBinding, MainViewModel>(MainViewModel::class) {

    @get:JvmName("navControllerRef")
    lateinit var navController: NavController
    val localData: PreferencesStore get() = preferenceStore
    val preferences: StringSource get() = dependencyInjector
    val activityRef = WeakReference(this)
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val busyState = MutableLiveData<Boolean>()
    val errorDialogEvent = SingleLiveEvent<String>()
    private val nearbyRefreshTask by lazy { NearbyRefreshTask(this) }
    private val notificationHelper: FirebaseNotificationManager by lazy {
        FirebaseNotificationManagerFactory.createComponent(this, null, null).invoke()!!
    }
    private var readyState = false

    override fun getLayoutResId() = R.layout.activity_main

    override fun setupViews() {
        navController = (supportFragmentManager.findFragmentById(R.id.id_057a) as NavHostFragment).navController
        binding.navigationBar.setOnItemSelectedListener { onNavItemSelected(this, it) }
        viewModel.registerSocketListeners()
        viewModel.connectSocket()
        viewModel.getConfiguration()
        viewModel.launchClubSubscription()
        viewModel.loadProfile()
        viewModel.launchUnreadNotificationsCount()
        viewModel.fetchLikesCount()
        loadNavigationProfilePhoto()
        // The device's push token goes to the server until it has taken one; the app's integrity
        // token once.
        if (!KotPrefShared.fcmTokenIsSend) notificationHelper.fetchToken { token ->
            token?.let { onTokenReceived(this, it) }
        }
        if (!localData.isSendPlayIntegrity()) {
            TokenResult.request(this, localData.seed) { ActivityEventFunction(this, 1).invoke(it) }
        }
        viewModel.getLiveChat()
        lifecycleScope.launch {
            checkVoipCallFromNotification()
            checkConnectionIsVpn()
        }
        openTappedNotification()
    }

    /** A tapped push, whose data Splash hands on: a message opens its conversation, the other types the activity log that lists them. */
    private fun openTappedNotification() {
        val type = intent?.getStringExtra("type")?.takeIf { getEvent() == null } ?: return
        val conversation = notificationHelper.conversationInfo
        if (type == NotificationType.MESSAGE.text && conversation != null) {
            navController.navigate(R.id.conversationFragment, androidx.core.os.bundleOf("conversationInfoModel" to conversation))
        } else navController.navigate(R.id.nav_statics)
    }

    override fun setupObservers() {
        listOf(navState, toggleNavStateEvent, bottomNavVisible).forEach { state ->
            state.observe(this) { setBottomNavVisible(this, it) }
        }
        warningState.observe(this) { MainActivityLambda(this, 1).invoke(it) }
        notificationHelper.fullNameLiveData.observe(this) { NavigationActionLambda(4, this).invoke(it) }
        viewModel.configLiveData.observe(this) { ResultCallback(7, this).invoke(it) }
        NetworkConnectivityLiveData(application).observe(this) { ActionCallback(5, this).invoke(it) }
        observeViewModel()
        observeIncomingCalls()
        // A completed store purchase's receipt goes to the server once (the event is static: no later activity resends it).
        SubscriptionManager.purchaseEventData.observe(this) { request ->
            request ?: return@observe
            SubscriptionManager.purchaseEventData.value = null
            CreditPurchaseListener(this).invoke(request)
        }
    }

    override fun onDestroy() {
        mainHandler.removeCallbacks(nearbyRefreshTask)
        viewModel.unregisterSocketListeners()
        super.onDestroy()
    }

    fun getNavController() = navController
    fun getMainNavController() = navController
    fun requireNavController() = navController
    @JvmName("localDataStore") fun getLocalData() = localData
    fun getEvent(): String? = intent?.getStringExtra("video_call")
    fun isReadyState() = readyState

    fun observeViewModel() {
        viewModel.nearbyLiveData.observe(this) { ActivityResultFunction(this, 0).invoke(it) }
        viewModel.socketConnected.observe(this, ActivityBooleanObserver(this))
        viewModel.liveChatMessages.observe(this) { ActivityBannerFunction(this, 0).invoke(it) }
        viewModel.currentCredit.observe(this) { ActivityUpdateFunction(this, 0).invoke(it) }
        viewModel.nearbyUsers.observe(this) { ActivityRefreshFunction(this, 0).invoke(it) }
        viewModel.userProfile.observe(this) { MainActivityLambda(this, 0).invoke(it) }
        viewModel.profileLiveData.observe(this) { onNotificationReceived(it) }
        viewModel.adCampaign.observe(this) { showBottomBadge(it.message > 0, it.message) }
        viewModel.directCallRejectLiveData.observe(this) { onDirectCallRejected(this, it) }
        SocketManager.credit.observe(this) { ConnectionAlertFunction(this, 0).invoke(it) }
        SocketManager.sessionInfo.observe(this) { CallbackDispatcher(5, this).invoke(it) }
    }

    fun addObservers() = observeViewModel()

    fun removeObservers() {
        listOf(
            viewModel.nearbyLiveData, viewModel.socketConnected, viewModel.liveChatMessages,
            viewModel.currentCredit, viewModel.nearbyUsers, viewModel.userProfile,
            viewModel.profileLiveData, viewModel.adCampaign, viewModel.directCallRejectLiveData,
            SocketManager.credit, SocketManager.sessionInfo
        ).forEach { it.removeObservers(this) }
    }

    fun observeIncomingCalls() {
        SocketManager.incomingCallShown.observe(this) { MultiActionCallback(4, this).invoke(it) }
    }

    fun stopIncomingCallObserver() = SocketManager.incomingCallShown.removeObservers(this)

    fun showSnackBar(message: String) =
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()

    fun showBottomBadge(show: Boolean, count: Int?) {
        if (show) {
            binding.navigationBar.getOrCreateBadge(R.id.nav_match).number = count ?: 0
        } else {
            binding.navigationBar.removeBadge(R.id.nav_match)
        }
    }

    fun setAppLocale(language: String, country: String) = app.ui3.setAppLocale(this, language, country)

    fun requestLocationUpdate() {
        lifecycleScope.launch { viewModel.fetchLastKnownLocation() }
    }

    fun checkLocation() = requestLocationUpdate()

    /** The nearby list is searched again now and then every five minutes while the app runs. */
    fun onNearByOpened() {
        mainHandler.removeCallbacks(nearbyRefreshTask)
        mainHandler.post(nearbyRefreshTask)
    }

    fun prepareVideoCall() {
        if (!viewModel.isSocketConnected()) viewModel.reconnectSocket()
    }

    fun onCameraScreenClosed() = navState.setValue(true)

    fun onCameraScreenOpened() = navState.setValue(false)

    fun refreshUnread() {
        viewModel.getCurrentCredit()
        viewModel.launchUnreadNotificationsCount()
    }

    /** Notification settings with a missing permission ask the video call screen to open them. */
    fun onNotificationReceived(settings: NotificationSettingsModel) {
        notificationSettingsEvent.value = settings.isAnyMissing == true
    }

    fun showPhotoUploadAlert(show: Boolean) {
        if (show) showSnackBar(getString(R.string.photo_upload_failed))
    }

    fun showChangeUsername(show: Boolean) {
        if (show) ChangeUserNameDialog().show(supportFragmentManager, null)
    }

    fun openPlayStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (_: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    companion object {
        @JvmStatic val navState = MutableLiveData<Boolean>()
        @JvmStatic val settingsState = MutableLiveData<Boolean>()
        @JvmStatic val creditState = MutableLiveData<CreditPurchaseModel>()
        @JvmStatic val warningState = MutableLiveData<Boolean>()
        @JvmStatic val toggleNavStateEvent = MutableLiveData<Boolean>()
        @JvmStatic val bottomNavVisible = MutableLiveData<Boolean>()
        @JvmStatic val onlineStatus = MutableLiveData<String>()
        @JvmStatic val notificationSettingsEvent = SingleLiveEvent<Boolean>()

        @JvmName("warningStateFlag") fun getWarningState(): MutableLiveData<Boolean> = warningState

        /** The profile fetched at start is stored; the navigation photo shows its first photo. */
        @JvmStatic fun updateNavPhoto(activity: MainActivity, model: LoginModel?): Any {
            activity.loadNavigationProfilePhoto()
            return Unit
        }

        @JvmStatic fun refreshNavigationPhoto(activity: MainActivity, refresh: Boolean?): Any {
            if (refresh == true) activity.loadNavigationProfilePhoto()
            return Unit
        }

        /** The forced update's answer: true opens the store; either way the app, which may not go on, closes. */
        @JvmStatic fun onPlayStoreRequest(activity: MainActivity, update: Boolean): Any {
            if (update) activity.openPlayStore()
            activity.finishAffinity()
            return Unit
        }

        /** The optional update's answer: true opens the store, false goes on in the app. */
        @JvmStatic fun onExitRequested(activity: MainActivity, update: Boolean): Any {
            if (update) activity.openPlayStore()
            return Unit
        }

        @JvmStatic fun showCreditError(activity: MainActivity, show: Boolean): Any {
            if (show) activity.showSnackBar(activity.getString(R.string.not_enough_credits_title))
            return Unit
        }

        @JvmStatic fun onUsernameChanged(activity: MainActivity, name: String): Any {
            activity.viewModel.loadProfile()
            return Unit
        }

        /** The support chat's configuration is stored for the live-chat screen; the chat starts one second later. */
        @JvmStatic fun onCallTimerUpdate(activity: MainActivity, response: LiveChatResponse): Any {
            activity.localData.setLiveChatModel(response.toLiveChatModel())
            if (response.body != null) FinishTimer(activity).start()
            return Unit
        }

        @JvmStatic fun showEditProfile(activity: MainActivity, show: Boolean): Any {
            if (show) activity.navController.navigate(R.id.action_mainFragment_to_changeProfilePhotos)
            return Unit
        }

        @JvmStatic fun showDocumentViewer(activity: MainActivity, show: Boolean?): Any {
            navState.value = show != true
            return Unit
        }

        @JvmStatic fun showGiftAlert(activity: MainActivity, show: Boolean): Any {
            if (show) settingsState.value = true
            return Unit
        }

        @JvmStatic fun sendIntegrityToken(activity: MainActivity, token: TokenResult): Any {
            activity.viewModel.sendPlayIntegrityToken(PlayIntegrityRequest(token.token(), activity.packageName))
            return Unit
        }

        /** Once the socket is connected the credit is read again. */
        @JvmStatic fun onSocketStateChanged(activity: MainActivity, connected: Boolean?) {
            if (connected == true) activity.viewModel.getCurrentCredit()
        }

        @JvmStatic fun onCreditsPurchased(activity: MainActivity, response: CreditPurchaseResponse): Any {
            creditState.value = response.body
            return Unit
        }

        @JvmStatic fun onCallStatusChanged(activity: MainActivity, busy: Boolean): Any {
            activity.busyState.value = busy
            return Unit
        }

        @JvmStatic fun onCreditsLoaded(activity: MainActivity, response: CreditResponse): Any {
            response.body?.currentCredit?.let { activity.localData.credit = it }
            settingsState.value = true
            return Unit
        }

        @JvmStatic fun onFilterShown(activity: MainActivity, shown: Boolean): Any {
            if (shown) activity.clearFilter()
            return Unit
        }

        @JvmStatic fun showGenderError(activity: MainActivity, show: Boolean?) {
            if (show == true) GenderErrorDialog().show(activity.supportFragmentManager, null)
        }

        /** A bottom navigation tab opens its destination of nav_main. */
        @JvmStatic fun onNavItemSelected(activity: MainActivity, item: MenuItem): Boolean =
            NavigationUI.onNavDestinationSelected(item, activity.navController)

        @JvmStatic fun onTokenReceived(activity: MainActivity, token: String) =
            activity.viewModel.sendFcmToken(NotificationSettingsRequest(fcmToken = token))

        @JvmStatic fun onStringReceived(activity: MainActivity, campaign: String) =
            activity.viewModel.sendAdCampaignSync(campaign)

        @JvmStatic fun mainActivityNavigateToTab(activity: MainActivity, home: Boolean) {
            activity.binding.navigationBar.selectedItemId = if (home) R.id.home_tab else R.id.navigation_profile
        }

        @JvmStatic fun upgradeDialogShowDialog(activity: MainActivity, fromNearby: Boolean) {
            activity.navController.navigate(R.id.action_main_to_premiumFragment)
        }

        /** The called user rejected: the outgoing call screen closes. */
        @JvmStatic fun onDirectCallRejected(activity: MainActivity, model: DirectCallRejectModel) {
            activity.navController.popBackStack(R.id.directCall, true)
        }

        @JvmStatic fun onMainStateChanged(activity: MainActivity, busy: Boolean) {
            activity.busyState.value = busy
        }

        @JvmStatic fun lazyInit(activity: MainActivity) = activity.mainHandler

        /** The VPN warning was answered: it is not shown again while this screen lives. */
        @JvmStatic fun markReady(activity: MainActivity) {
            activity.readyState = true
        }
    }
}
