/*
 * Runs the home screen of video matching: the credit row, the online and waiting counters with
 * photo sliders, the gender preference buttons, the affiliate-program panels, the
 * email-verification and announcement banners, and the start button that leads to matching.
 * initView sets the views from cached local data and registers two permission launchers, and
 * initObservers ties view-model and activity LiveData to lazily built observers that feed the
 * counters, sliders and panels. Counter values are stored as they arrive, but updateCounters draws
 * nothing until updateUserStatus has set dataLoaded. onResume adds socket listeners and sends a
 * "subscribe" analysis request. onPause and onDestroyView stop the sliders, send "unsubscribe" and
 * remove those listeners again.
 */
package com.welsatia.ui.fragments.videocall.videocallmain

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import coil.load
import com.google.android.material.bottomnavigation.BottomNavigationView
import callbacks.j
import com.welsatia.R
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.data.model.MainUserBody
import com.welsatia.data.model.MatchConditionModel
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.enums.Club
import com.welsatia.enums.DeepLinkUtmSource
import com.welsatia.enums.Genders
import com.welsatia.enums.LoginProviders
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.deletedPhoto.DeletedPhotoDialog
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog
import com.welsatia.ui.dialogs.permission.NotificationPermissionDialog
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import app.ui3.LazyFactory as PermissionUtils
import app.binding.MainSlideBinding as FragmentVideoCallBinding
import app.ban.AppUtils as ViewUtils
import app.ui3.navigatePath
import app.ui3.navigateWithAnim
import app.ban.AppUtils as AppHelper
import kotlinx.coroutines.launch
import app.request.AnalysisSubscribeRequest
import app.network.response.AnalysisSubscribeResponse
import app.request.UpdateMatchConditionRequest
import app.request.UtmSourceRequest
import app.mainslider.MainSliderController as MainSlideUserAnimator

/**
 * initObservers reads mainActivity, which only initView assigns, so initView has to run before
 * initObservers or the lateinit field throws when it is read.
 */
class VideoCallFragment : BaseFragment<FragmentVideoCallBinding, VideoCallViewModel>() {
    /**
     * Kept private and handed to the base class through the viewModelClass override near the end
     * of the class.
     */
    private val viewModelKClass = VideoCallViewModel::class
    override fun getLayoutId() = R.layout.fragment_video_call

    /**
     * Assigned in initView by casting the host activity, so this fragment works only inside
     * MainActivity; a different host fails at that cast.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * Taken from the activity rather than looked up from the fragment, so every navigate call here
     * goes through the activity's controller.
     */
    lateinit var navController: NavController
    /**
     * Null until initView registers it; takeNotificationPermission launches it with a safe call,
     * so a click before then does nothing.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Registered in initView; videoPermissionLauncher unwraps it with !!, so it may only be read
     * after initView.
     */
    private var permissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Its handler is empty and it is added enabled, so while the view exists a back press is
     * consumed and nothing happens.
     */
    private lateinit var onBackPressedCallback: BackPressedCallback
    /**
     * Mirrors the monetization switch; enableMonetization reads it to choose between applying and
     * showing the explanation dialog.
     */
    private var monetizationEnabled = false
    /**
     * Kept so that animateCount can cancel a running online animation before starting a new one on
     * the same text view; onDestroyView also cancels it.
     */
    private var onlineUsersAnimator: ValueAnimator? = null
    /**
     * The waiting counter's counterpart of onlineUsersAnimator, handled the same way.
     */
    private var waitingAnimator: ValueAnimator? = null
    /**
     * Rebuilt by mainUserObserver when the pool list has more than six users; onPause stops it and
     * sets it to null.
     */
    private var poolSlider: MainSlideUserAnimator? = null
    /**
     * Rebuilt by mainUserObserver for online lists of more than six users; onPause stops it and
     * sets it to null.
     */
    internal var onlineUsersSlider: MainSlideUserAnimator? = null
    /**
     * Refreshed from the system in onResume, then overwritten by the permission launcher's result
     * for the keys that result contains.
     */
    internal var hasCameraPermission = false
    /**
     * Kept together with hasCameraPermission; matching opens from the launcher only when both
     * flags are true.
     */
    internal var hasRecordAudioPermission = false

    /**
     * Set by updateUserStatus; when true, updateCounters shows fixed labels instead of animated
     * numbers.
     */
    private var isAffiliate = false

    /**
     * Latest online count as received; updateCounters parses it with toInt, so the text has to be
     * a whole number.
     */
    private var onlineUserCount = "0"
    /**
     * Latest waiting count as received from poolStateObserver or the setter, parsed the same way.
     */
    private var waitingUserCount = "0"

    /**
     * The value on screen, which is where the next count animation starts; it is updated only when
     * an animation actually runs.
     */
    private var shownOnlineCount = "0"
    private var shownWaitingCount = "0"
    /**
     * With lastWaitingUpdateTime, this throttles each counter to one animation per
     * updateIntervalMs. For example, if updates come at 0 ms and 400 ms, the second is stored but
     * only shown by a later call at or after 1000 ms.
     */
    private var lastOnlineUpdateTime = 0L
    private var lastWaitingUpdateTime = 0L
    /**
     * A new value of "0" skips this interval check and is shown at once.
     */
    private val updateIntervalMs = 1000L
    /**
     * False until the first updateUserStatus, so counts that arrive earlier stay in the fields
     * without being drawn.
     */
    private var dataLoaded = false

    /**
     * Holds one of the Genders text values. refreshGenderSelection matches it against the three
     * buttons and sends it to the server.
     */
    private var genderSelection = Genders.BOTH.text

    /**
     * Runs inside binding, so the view names are the layout's. Most listeners only forward to the
     * private methods below, and the contact links of all three affiliate panels lead to
     * openLiveChat.
     */
    override fun initListeners(): Unit = binding.run {

        ViewUtils.setSafeOnClickListener(btnMainTime) { openWalletOrShop() }

        ViewUtils.setSafeOnClickListener(btnActivities) {
            openLiveChat()
        }

        ViewUtils.setSafeOnClickListener(btnOnlineUsers) {
            openMatching()
        }

        ViewUtils.setSafeOnClickListener(btnWaitingForYou) { callbacks.NavigationActionLambda(8, this@VideoCallFragment)(it) }

        ViewUtils.setSafeOnClickListener(lytPotentialAffiliate.btnWatchVideo) {

        }

        // The switch only records its state and tints the enable button; nothing is sent until the
        // button itself is clicked.
        lytPotentialAffiliate.switchMonetization.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                monetizationEnabled = true
                lytPotentialAffiliate.btnEnableMonetization.backgroundTintList =
                    androidx.core.content.ContextCompat.getColorStateList(requireContext(), R.color.button_enabled)
            } else {
                monetizationEnabled = false
                lytPotentialAffiliate.btnEnableMonetization.backgroundTintList =
                    androidx.core.content.ContextCompat.getColorStateList(requireContext(), R.color.button_disabled)
            }
        }

        // Whether this applies, asks for phone verification or shows a dialog depends on the
        // switch state kept in monetizationEnabled.
        ViewUtils.setSafeOnClickListener(lytPotentialAffiliate.btnEnableMonetization) {
            enableMonetization()
        }

        ViewUtils.setSafeOnClickListener(lytWaitingApproval.btnWaitingApproval) {

        }

        ViewUtils.setSafeOnClickListener(lytRejectedAffiliate.btnApplyAgain) {
            applyAgain()
        }

        ViewUtils.setSafeOnClickListener(lytPotentialAffiliate.lytConnectWhatsapp) {
            openLiveChat()
        }

        ViewUtils.setSafeOnClickListener(lytWaitingApproval.lytConnectWhatsapp) {
            openLiveChat()
        }

        ViewUtils.setSafeOnClickListener(lytRejectedAffiliate.tvLink) {
            openLiveChat()
        }

        ViewUtils.setSafeOnClickListener(btnStartMatching) {
            // The credit check is done outside this class. It gets both the binding and this
            // fragment, and comes back through startVideoCall and videoPermissionLauncher.
            CreditCheckClickListener(this, this@VideoCallFragment)(it)
        }

        ViewUtils.setSafeOnClickListener(btnMtcPubPlus) {}

        // Opens the coin purchase dialog tagged with the purchase-screen place, in this fragment's
        // child manager.
        ViewUtils.setSafeOnClickListener(lytCredit.btnCredit) {
            BuyCoinDialog.newInstance(PlaceOfPurchase.PURCHASE_SCREEN.text, false).show(childFragmentManager)
        }

        // All three gender buttons go through selectGender, which can send a non-subscribed normal
        // user to the subscription screen instead of changing the selection.
        ViewUtils.setSafeOnClickListener(btnGenderMale) {
            selectGender(Genders.MALE.text)
        }

        ViewUtils.setSafeOnClickListener(btnGenderFemale) {
            selectGender(Genders.FEMALE.text)
        }

        ViewUtils.setSafeOnClickListener(btnGenderBoth) {
            selectGender(Genders.BOTH.text)
        }

        // Reachable only when initView made the rewards button visible.
        ViewUtils.setSafeOnClickListener(btnRewards) { navController.navigate(R.id.dailyRewardsFragment) }

        ViewUtils.setSafeOnClickListener(animNotification) { requestNotificationPermission() }

        // Only hides the banner. No banner id is stored here, and initView checks the stored
        // dismissed ids when the view is next built.
        ViewUtils.setSafeOnClickListener(lytAnnouncementBanner.btnClose) {
            lytAnnouncementBanner.root.visibility = View.GONE
        }

        // sendVerificationCode marks the request first, so that onVerificationCodeSent later
        // accepts the answer.
        ViewUtils.setSafeOnClickListener(lytVerifyEmail) { sendVerificationCode() }

        // btnClose sits inside this root and has its own listener, which hides the banner; a click
        // anywhere else on the banner opens its link.
        ViewUtils.setSafeOnClickListener(lytAnnouncementBanner.root) {
            onAnnouncementBannerClick(this@VideoCallFragment)
        }
    }

    /**
     * Follows the server config flag for the two analysis buttons. With no config, their
     * visibility is left as it was.
     */
    private fun updateAnalysisButtons() {
        val getUser = getLocalData().config
        getUser?.let {
            if (it.analysisButtonIsEnabled) {
                binding.btnOnlineUsers.visibility = View.VISIBLE
                binding.btnWaitingForYou.visibility = View.VISIBLE
            } else {
                binding.btnOnlineUsers.visibility = View.GONE
                binding.btnWaitingForYou.visibility = View.GONE
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so LiveData drops it when the view is
     * destroyed. It also reads mainActivity, which initView sets.
     */
    override fun initObservers(): Unit = viewModel.run {
        MainActivity.notificationSettingsEvent.observe(viewLifecycleOwner, notificationSettingsObserver)
        loginState.observe(viewLifecycleOwner, loginStateObserver)
        userInfo.observe(viewLifecycleOwner, userInfoObserver)
        matchCondition.observe(viewLifecycleOwner, matchConditionObserver)
        alert.observe(viewLifecycleOwner, alertObserver)
        networkState.observe(viewLifecycleOwner, networkObserver)
        notificationState.observe(viewLifecycleOwner, notificationStateObserver)
        clubSubscription.observe(viewLifecycleOwner, clubSubscriptionObserver)
        analysis.observe(viewLifecycleOwner, analysisObserver)
        analysisResponseLive.observe(viewLifecycleOwner) { AnalysisResponseListener(this@VideoCallFragment)(it) }
        mainActivity.errorDialogEvent.observe(viewLifecycleOwner, errorDialogObserver)
        MainActivity.onlineStatus.observe(viewLifecycleOwner, onlineStatusObserver)
        poolState.observe(viewLifecycleOwner, poolStateObserver)
        mainUsers.observe(viewLifecycleOwner, mainUserObserver)
        emailVerifiedLive.observe(viewLifecycleOwner) { sent -> onVerificationCodeSent(sent) }
    }

    /** Set when the banner asked for a code: the code screen opens once, for the answer to that request. */
    private var codeRequested = false

    /**
     * Ignores failed sends and any answer that no banner click asked for. The flag is cleared
     * before navigating, so a repeated emission does not open the code screen twice.
     */
    private fun onVerificationCodeSent(sent: Boolean) {
        if (!sent || !codeRequested) return
        codeRequested = false
        // The code screen gets the profile email under "email"; if the profile is missing the
        // value is null.
        navController.navigate(R.id.emailVerifyCodeFragment, Bundle().apply { putString("email", getLocalData().profile?.email) })
    }


    /**
     * The observers are lazy so that the same instance passed to observe can be passed to
     * removeObserver in onDestroyView.
     */
    private val notificationStateObserver by lazy {
        Observer<Any> { updateConnectionState() }
    }
    /**
     * Refreshes the panels first, then reports the result in an info dialog whether the request
     * succeeded or failed.
     */
    private val clubSubscriptionObserver by lazy {
        Observer<Boolean> { isSuccess ->
            updateUserTypeViews()
            if (isSuccess) {
                AppHelper.showInfoDialog(mainActivity, "", getString(R.string.request_done)) {}
            } else {
                AppHelper.showInfoDialog(mainActivity, "", getString(R.string.request_failed)) {}
            }
        }
    }
    private val errorDialogObserver by lazy {
        Observer<Any> { }
    }
    /**
     * Stores the count and hands drawing to updateCounters, which may hold it back because of
     * dataLoaded or the one-second throttle.
     */
    private val onlineStatusObserver by lazy {
        Observer<String> { count ->
            onlineUserCount = count
            updateCounters()
        }
    }
    /**
     * The waiting-list side of onlineStatusObserver, feeding waitingUserCount.
     */
    private val poolStateObserver by lazy {
        Observer<String> { count ->
            waitingUserCount = count
            updateCounters()
        }
    }
    /**
     * The activity raises this event; only a true value opens the system notification settings.
     */
    private val notificationSettingsObserver by lazy {
        Observer<Boolean> { isGranted ->
            if (isGranted) {
                openAppNotificationSettings()
            }
        }
    }
    /**
     * A successful login reloads credit and user type, which also sets dataLoaded and draws the
     * counters, then redraws the panels and the email row.
     */
    private val loginStateObserver by lazy {
        Observer<Boolean> { isSuccess ->
            if (isSuccess) {
                updateUserStatus()
                // Turned off on each successful login.
                KotPrefShared.showAffiliateForm = false
                updateUserTypeViews()
                updateEmailVerification()
            }
        }
    }
    /**
     * Rebuilds a slider only when its list has more than six users; with six or fewer, the current
     * slider and its placeholders stay as they are. For example, 7 online users rebuild the online
     * slider, while 6 leave it untouched.
     */
    private val mainUserObserver by lazy {
        Observer<MainUserBody> { body ->
            val onlineList = body.onlineList
            // The old slider is stopped and released before it is replaced, so two timers never
            // drive the same view.
            if (onlineList.size > 6) {
                onlineUsersSlider?.stopTimer()
                onlineUsersSlider?.release()
                val slider = MainSlideUserAnimator()
                onlineUsersSlider = slider
                slider.initialize(mainActivity, onlineList, binding.slideOnlineUser, true)
                onlineUsersSlider?.startTimer()
                binding.apply {
                    imgOnlinePlaceholder.visibility = View.INVISIBLE
                    tvOnlinePlaceholder.visibility = View.INVISIBLE
                    slideOnlineUser.visibility = View.VISIBLE
                    tvOnlineUser.visibility = View.VISIBLE
                }
            }
            val poolList = body.poolList
            // Same rebuild as for the online list, but the timer starts one second later.
            if (poolList.size > 6) {
                poolSlider?.stopTimer()
                poolSlider?.release()
                val slider = MainSlideUserAnimator()
                poolSlider = slider
                slider.initialize(mainActivity, poolList, binding.slideWaitingYou, true)
                // Starts the waiting list slider a moment after the online one
                Handler(Looper.getMainLooper()).postDelayed({
                    // The posted runnable is not tied to the view, so it checks isAdded before
                    // touching the slider.
                    if (isAdded) {
                        poolSlider?.startTimer()
                    }
                }, 1000L)
                binding.apply {
                    imgWaitingPlaceholder.visibility = View.INVISIBLE
                    tvWaitingPlaceholder.visibility = View.INVISIBLE
                    slideWaitingYou.visibility = View.VISIBLE
                    tvWaitingyou.visibility = View.VISIBLE
                }
            }
        }
    }
    private val userInfoObserver by lazy { Observer<Any> { updateUserStatus() } }
    /**
     * Any emission of the match condition opens matching right away, with the same socket check as
     * the start button.
     */
    private val matchConditionObserver by lazy { Observer<MatchConditionModel> { openMatching() } }
    /**
     * Any network state change only redraws the user-type panels.
     */
    private val networkObserver by lazy { Observer<Any> { updateUserTypeViews() } }
    private val alertObserver by lazy {
        Observer<Boolean> { show ->
            if (show) {
                ViewUtils.showAlertDialog(
                    requireActivity(),
                    getString(R.string.permission_needed_title),
                    getString(R.string.permission_settings_text),
                    null,
                    null,
                    true
                ) {}
                // Written after the dialog is shown, so the alert is shown once for each true
                // value.
                viewModel.alertState.value = false
            }
        }
    }
    /**
     * The cast means analysis has to emit AnalysisSubscribeResponse values; the listener gets the
     * fragment so that it can call the count setters.
     */
    private val analysisObserver by lazy { Observer<Any> { AnalysisSubscribeListener(this)(it as AnalysisSubscribeResponse) } }

    /* The counts as AnalysisSubscribeListener and AnalysisResponseListener hand them on. */
    fun setOnlineUserCount(count: String) { onlineUserCount = count }
    /**
     * Assigns the field only. The value reaches the screen on the next updateCounters, for example
     * through onTimerTick.
     */
    fun setWaitingUserCount(count: String) { waitingUserCount = count }
    /**
     * Lets a value that the one-second throttle held back appear on a later tick.
     */
    fun onTimerTick() = updateCounters()

    /* The start button's work as CreditCheckClickListener calls it: matching, and the permission request. */
    fun startVideoCall() = openMatching()
    /**
     * Throws if read before initView has registered the launcher.
     */
    val videoPermissionLauncher get() = permissionsLauncher!!

    /**
     * If BaseApp.openStartTab is set, it is cleared and the whole data setup below is skipped for
     * this pass. The permission launchers and the back callback are registered on both paths.
     */
    override fun initView(): Unit = binding.run {

        // Both fields are needed before any observer, listener or navigation in this class runs.
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController

        ViewUtils.logScreen(this@VideoCallFragment, "home_screen")

        // The flag is read and reset here, so only one initView acts on it.
        val isWelcomeChecked = BaseApp.openStartTab
        if (isWelcomeChecked) {
            BaseApp.openStartTab = false
            activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                ?.j(R.id.settingsMonetizationFirstFragment)
        } else {

            // Credit and analysis data are requested from the view model; their answers come back
            // through the observers set in initObservers.
            viewModel.getCurrentCredit()

            viewModel.getAnalysis()

            // The banner shows only when the config has one, it is enabled and its id is not among
            // the dismissed ids; coil loads its image.
            val getUser = getLocalData().config
            getUser?.let {
                val analysisBanner = it.announcementBanner
                if (analysisBanner != null) {
                    if (analysisBanner.isEnabled) {
                        if (!getLocalData().getDismissedBannerIds().contains(analysisBanner.id)) {
                            lytAnnouncementBanner.root.visibility = View.VISIBLE
                            lytAnnouncementBanner.bannerPhoto.load(analysisBanner.image)
                        }
                    }
                }
            }

            if (getLocalData().userType == UserType.NORMAL) {
                val kot = KotPrefShared
                // The utm source is sent only for a normal user marked as monetised whose source
                // type is OTHER and whose source is not empty.
                if (kot.userIsMonetise && kot.monetiseUserUtmSourceType == DeepLinkUtmSource.OTHER.text && kot.monetiseUserUtmSource.isNotEmpty()) {
                    viewModel.setUtmSource(
                        UtmSourceRequest(
                            kot.monetiseUserUtmSource
                        )
                    )
                }
            }

            updateUserTypeViews()

            // The rewards button shows only when daily rewards are active, the user is not an
            // affiliate and the credit is below the minimum coin.
            val getUser2 = getLocalData().config
            val dayRewards2 = getUser2?.dailyRewards
            if (dayRewards2?.dailyRewardActive == true) {
                // A missing minimum counts as 1. For example, credit 0 gives 1 > 0 and the button
                // shows; credit 10 with minCoin 10 hides it.
                val minCoin = dayRewards2.minCoin ?: 1
                if (minCoin > getLocalData().credit && getLocalData().userType != UserType.AFFILIATE) {
                    btnRewards.visibility = View.VISIBLE
                } else {
                    btnRewards.visibility = View.GONE
                }
            } else {
                btnRewards.visibility = View.GONE
            }

            updateEmailVerification()

            val storyUserId = BaseApp.pendingProfileUserId
            val storyId = BaseApp.pendingStoryId
            // Worked out before the pending ids are cleared below, so the deleted-photo check is
            // skipped whenever a profile or story was waiting to open.
            val hasPendingOpen = !storyUserId.isNullOrEmpty() || !storyId.isNullOrEmpty()

            // The id is cleared before use, so the profile request is made once for each pending
            // value.
            if (!(storyUserId.isNullOrEmpty())) {
                BaseApp.pendingProfileUserId?.let {
                    BaseApp.pendingProfileUserId = null
                    viewModel.getUserProfileWithId(it)
                }
            }

            // The story id is cleared the same way, then the story opens in a dialog.
            if (!(BaseApp.pendingStoryId.isNullOrEmpty())) {
                BaseApp.pendingStoryId?.let {
                    BaseApp.pendingStoryId = null
                    OnceStoryDialog.newInstance(userStoryId = it).show(childFragmentManager)
                }
            }

            if (!hasPendingOpen) {
                val getUserModel = getLocalData().profile
                if (getUserModel != null) {
                    // BaseApp.isDeletedPhotoShown is read here but not set, so this check runs
                    // again on each initView while it stays false.
                    if (!BaseApp.isDeletedPhotoShown) {
                        val photos = getUserModel.photos
                        val hasRealPhoto = if (!photos.isNullOrEmpty()) {
                            // With one photo, it counts as real only if its medium URL is present
                            // and lacks "default-avatars". A null URL compares null == false,
                            // which is false, so the dialog is shown.
                            photos.size > 1 || photos[0].urls.medium?.url?.contains("default-avatars") == false
                        } else {
                            false
                        }
                        if (!hasRealPhoto) {
                            val showId = KotPrefShared.deletedPhotoMessage
                            DeletedPhotoDialog.newInstance(
                                showId
                            ).show(childFragmentManager)
                        }
                    }
                }
            }

            val user = getLocalData().matchCondition
            if (user != null) {
                // A missing preference falls back to BOTH. refreshGenderSelection also sends the
                // value to the server, so restoring the view sends an update.
                genderSelection = user.genderPreference ?: Genders.BOTH.text
                refreshGenderSelection()
            }

            // The add image is hidden and the credit button made invisible here; updateUserStatus
            // makes the button visible again for normal users.
            lytCredit.imgCreditAdd.visibility = View.GONE
            lytCredit.btnCredit.visibility = View.INVISIBLE
        }


        // Launchers have to be registered before the fragment is started, which is why this is
        // done in initView and not on click. A denial re-checks the bell icon; a grant is picked
        // up by onResume.
        notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                updateConnectionState()
            }
        }

        permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            hasCameraPermission = permissions[Manifest.permission.CAMERA] ?: hasCameraPermission
            hasRecordAudioPermission = permissions[Manifest.permission.RECORD_AUDIO] ?: hasRecordAudioPermission
            // Matching opens only when both camera and microphone are granted; otherwise a toast
            // asks for them.
            if (hasCameraPermission && hasRecordAudioPermission) {
                openMatching()
            } else {
                AppHelper.showToast(mainActivity, getString(R.string.camera_mic_required))
            }
        }


        onBackPressedCallback = BackPressedCallback(true)

        // Tied to the view lifecycle, so the dispatcher drops it when the view is destroyed;
        // onDestroyView also removes it directly.
        mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The mainAppsFragment screen is opened when the arguments ask for it.
        if (arguments?.getBoolean("isOpenActivity") == true) {
            navController.navigateWithAnim(R.id.mainAppsFragment)
        }

    }

    private fun updateCounters() {
        // Values stay in the fields until updateUserStatus has run once.
        if (!dataLoaded) return

        // Affiliates see fixed labels, and the counts are not drawn at all.
        if (isAffiliate) {
            binding.apply {
                lytCounterLoading.visibility = View.INVISIBLE
                btnMtcPubPlus.visibility = View.INVISIBLE
                tvOnlineUser.text = getString(R.string.common_on)
                tvWaitingyou.text = getString(R.string.affilate_txt)
            }
        } else {
            binding.lytCounterLoading.visibility = View.INVISIBLE
            val now = System.currentTimeMillis()
            // A counter animates when at least updateIntervalMs has passed since its last update,
            // or when the new value is "0". For example, shown "10", new "25" and 1.2 s since the
            // last update animates 10 to 25 and stores "25".
            if (now - lastWaitingUpdateTime >= updateIntervalMs || waitingUserCount == "0") {
                animateCount(shownWaitingCount.toInt(), waitingUserCount.toInt(), binding.tvWaitingyou, true)
                shownWaitingCount = waitingUserCount
                lastWaitingUpdateTime = now
            }
            if (now - lastOnlineUpdateTime >= updateIntervalMs || onlineUserCount == "0") {
                animateCount(shownOnlineCount.toInt(), onlineUserCount.toInt(), binding.tvOnlineUser, false)
                shownOnlineCount = onlineUserCount
                lastOnlineUpdateTime = now
            }
        }
    }

    /**
     * The bell icon is visible only while the app's notifications are disabled.
     */
    private fun updateConnectionState() = binding.run {
        if (!NotificationManagerCompat.from(mainActivity.applicationContext).areNotificationsEnabled()) {
            animNotification.visibility = View.VISIBLE
        } else {
            animNotification.visibility = View.INVISIBLE
        }
    }

    /**
     * All three buttons are first reset to the unselected colours, then the chosen one is
     * highlighted. A value that matches none of the three leaves all of them unselected.
     */
    private fun refreshGenderSelection() = binding.run {

        val context = requireContext()

        btnGenderMale.background = androidx.core.content.ContextCompat.getDrawable(context, R.color.hexa_FAFAFF)
        btnGenderBoth.background = androidx.core.content.ContextCompat.getDrawable(context, R.color.hexa_FAFAFF)
        btnGenderFemale.background = androidx.core.content.ContextCompat.getDrawable(context, R.color.hexa_FAFAFF)

        val woman = androidx.core.content.ContextCompat.getColorStateList(context, R.color.hexa_4CDE7C)
        imgGenderMale.imageTintList = woman

        val mwoman = ResourcesCompat.getColorStateList(context.resources, R.color.hexa_4CDE7C, context.theme)
        imgGenderBoth.imageTintList = mwoman

        val wwoman = ResourcesCompat.getColorStateList(context.resources, R.color.hexa_4CDE7C, context.theme)
        imgGenderFemale.imageTintList = wwoman

        val colorNotSelected = androidx.core.content.ContextCompat.getColor(
            context,
            R.color.hexa_291B49
        )

        tvGenderMale.setTextColor(colorNotSelected)
        tvGenderBoth.setTextColor(colorNotSelected)
        tvGenderFemale.setTextColor(colorNotSelected)


        when (genderSelection) {
            Genders.BOTH.text -> {
                btnGenderBoth.background = androidx.core.content.ContextCompat.getDrawable(context, R.color.hexa_4CDE7C)
                val mwoman = ResourcesCompat.getColorStateList(context.resources, R.color.hexa_FAFAFF, context.theme)
                imgGenderBoth.imageTintList = mwoman

                tvGenderBoth.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.hexa_FAFAFF))
            }
            Genders.MALE.text -> {
                btnGenderMale.background = androidx.core.content.ContextCompat.getDrawable(context, R.color.hexa_4CDE7C)
                val woman = ResourcesCompat.getColorStateList(context.resources, R.color.hexa_FAFAFF, context.theme)
                imgGenderMale.imageTintList = woman
                tvGenderMale.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.hexa_FAFAFF))
            }
            Genders.FEMALE.text -> {
                btnGenderFemale.background = androidx.core.content.ContextCompat.getDrawable(context, R.color.hexa_4CDE7C)
                val wwoman = ResourcesCompat.getColorStateList(context.resources, R.color.hexa_FAFAFF, context.theme)
                imgGenderFemale.imageTintList = wwoman

                tvGenderFemale.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.hexa_FAFAFF))
            }
        }

        // Sent on every call, including the one made from initView when restoring the saved
        // preference.
        viewModel.updateSexualOrientation(
            UpdateMatchConditionRequest(genderSelection)
        )
    }

    /**
     * The match screen gets isOpenLiveChat set to true; the bundle goes only with the last
     * navigate call.
     */
    private fun openLiveChat() {
        val bundle = Bundle().apply {
            putBoolean("isOpenLiveChat", true)
        }
        val bottomNav = mainActivity.findViewById<View>(R.id.bottomNavigationView) as? BottomNavigationView
        bottomNav?.j(R.id.nav_match)
        navController.navigatePath(
            intArrayOf(R.id.nav_match, R.id.nav_match),
            R.id.setup_account_navigation,
        )
        navController.navigate(R.id.nav_match, bundle, null)
    }

    private fun openAppNotificationSettings() {
        val intent = Intent()
        // This string is the value of Settings.ACTION_APP_NOTIFICATION_SETTINGS. The package is
        // passed both as the standard extra and under the app_package and app_uid keys.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        intent.putExtra("app_package", requireContext().packageName)
        intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        requireContext().startActivity(intent)
    }

    private fun openCompleteProfile() {

        val activity = mainActivity

        activity.startActivity(Intent(
            activity,
            CompleteProfileActivity::class.java
        ).apply {
            // The profile screen starts in a new task with CLEAR_TOP, told through the extras to
            // verify the phone and that it came from earning.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtras(Bundle().apply {
                AppHelper.putValue(this, "userVerifyPhone", true)
                AppHelper.putValue(this, "is_from_earning", true)
            })
        })
    }

    /**
     * The row shows only for a password-login user whose email is explicitly unverified; a null
     * verified flag hides it.
     */
    private fun updateEmailVerification() = binding.run {
        val getUser = getLocalData().profile
        if (getUser?.isEmailVerified == false) {
            if (getLocalData().userProvider == LoginProviders.PASSWORD.provider) {

            var email = getLocalData().profile?.email
            var finalEmail = email ?: ""

            val parts = finalEmail.split("@")
            // A local part longer than four characters keeps its first four followed by "...", so
            // "abcdefg@d" becomes "abcd...@d". Shorter local parts, or text without "@", are shown
            // whole.
            if (parts.size > 1 && parts[0].length > 4) {
                finalEmail = "${parts[0].substring(0, 4)}...@${parts[1]}"
            }

            tvVerifyEmail.text = getString(R.string.video_call_text_your_email_adres_email, finalEmail)
            lytVerifyEmail.visibility = View.VISIBLE
            } else {
                lytVerifyEmail.visibility = View.GONE
            }
        } else {
            lytVerifyEmail.visibility = View.GONE
        }
    }

    /**
     * The request carries the user id, the seed and the action string; this class passes
     * "subscribe" or "unsubscribe".
     */
    private fun sendAnalysisSubscription(fromScreen: String) {
        val body = AnalysisSubscribeRequest(
            getLocalData().userId, getLocalData().getSeed(), fromScreen)
        viewModel.analysisSubscribe(body)
    }

    private fun enableMonetization() {
        // With the switch off, only an explanation dialog is shown. With it on, a verified phone
        // applies directly, and an unverified one opens profile completion.
        if (monetizationEnabled) {
            if (getLocalData().profile?.isPhoneNumberVerified == true) {
                viewModel.applyPotentialAffiliate()
            } else {
                openCompleteProfile()
            }
        } else {
            DynamicAlertDialog.newInstance(getString(R.string.complete_profile_title), getString(R.string.complete_profile_text), false)
                .addOkListener { }
                .show(childFragmentManager)
        }
    }

    /**
     * Unlike enableMonetization, a new application skips the switch check.
     */
    private fun applyAgain() {
        if (getLocalData().profile?.isPhoneNumberVerified == true) {
            viewModel.applyPotentialAffiliate()
        } else {
            openCompleteProfile()
        }
    }

    /**
     * Affiliates go to one screen through the nav controller; everyone else goes through the
     * bottom navigation view.
     */
    private fun openWalletOrShop() {
        if (getLocalData().userType == UserType.AFFILIATE) {
            navController.navigateWithAnim(R.id.id_012b)
        } else {
            val bottomNav = mainActivity.findViewById<View>(R.id.bottomNavigationView) as? BottomNavigationView
            bottomNav?.j(R.id.id_0578)
        }
    }

    private fun requestNotificationPermission() {
        if (!NotificationManagerCompat.from(mainActivity.applicationContext).areNotificationsEnabled()) {
            // POST_NOTIFICATIONS is a runtime permission from API 33 on. Below that the app can
            // only send the user to the settings screen, which the dialog does.
            if (Build.VERSION.SDK_INT >= 33) {
                takeNotificationPermission()
            } else if (!NotificationManagerCompat.from(mainActivity.baseContext).areNotificationsEnabled()) {
                NotificationPermissionDialog()
                    .addAllowListener { openAppNotificationSettings() }
                    .show(childFragmentManager)
            }
        }
    }

    private fun takeNotificationPermission() {
        // Launched through lifecycleScope; a null launcher, before initView, makes this a no-op.
        lifecycleScope.launch {
            notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun sendVerificationCode() {
        val email = getLocalData().profile?.email ?: ""
        // Set before the request, so that the answer in onVerificationCodeSent is accepted; a
        // missing profile sends an empty email.
        codeRequested = true
        viewModel.sendCode(VerifyEmailRequest(email))
    }

    override fun onPause() {
        super.onPause()
        poolSlider?.stopTimer()
        onlineUsersSlider?.stopTimer()
        // The sliders are dropped, and mainUserObserver builds new ones on its next emission with
        // more than six users.
        poolSlider = null
        onlineUsersSlider = null

        // The unsubscribe request and the listener removal run in a coroutine on lifecycleScope.
        lifecycleScope.launch {
            sendAnalysisSubscription("unsubscribe")
            viewModel.removeSocketListeners()
        }
    }

    /**
     * Every return to the screen re-reads permissions, club data, the email row, the bell icon and
     * the credit, and subscribes to analysis again.
     */
    override fun onResume() {
        super.onResume()

        hasCameraPermission = PermissionUtils.hasPermission(mainActivity.baseContext, Manifest.permission.CAMERA)
        hasRecordAudioPermission = PermissionUtils.hasPermission(mainActivity.baseContext, Manifest.permission.RECORD_AUDIO)
        PermissionUtils.hasPermission(mainActivity.baseContext, Manifest.permission.ACCESS_FINE_LOCATION)


        loadClubDataIfMissing()
        updateEmailVerification()
        updateConnectionState()
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility = View.VISIBLE

        binding.lytCredit.tvCredit.text = AppHelper.formatCredit(getLocalData().credit.toString())


        // Listeners are added before the subscribe request is sent, so its answer has a receiver.
        viewModel.addSocketListeners()

        if (viewModel.isSocketConnected()) {
            sendAnalysisSubscription("subscribe")
        } else {
            // If the socket is not yet connected, the request is tried once after two seconds,
            // without checking the connection again, and only if the fragment is still added.
            getView()?.postDelayed({
                if (isAdded) {
                    sendAnalysisSubscription("subscribe")
                }
            }, 2_000)
        }
    }

    /**
     * For the three applicant types exactly one affiliate panel is visible; normal and affiliate
     * users see none, and normal users also get the config check for the analysis buttons.
     */
    private fun updateUserTypeViews() = binding.run {

        val userType = getLocalData().userType

        when (userType) {
            UserType.NORMAL -> {
                updateAnalysisButtons()
                lytPotentialAffiliate.root.visibility = View.GONE
                lytWaitingApproval.root.visibility = View.GONE
                lytRejectedAffiliate.root.visibility = View.GONE
            }
            UserType.AFFILIATE -> {
                lytPotentialAffiliate.root.visibility = View.GONE
                lytWaitingApproval.root.visibility = View.GONE
                lytRejectedAffiliate.root.visibility = View.GONE
            }
            UserType.POTANTIEL_AFFILIATE -> {
                lytPotentialAffiliate.root.visibility = View.VISIBLE
                // Every amount and info text is filled with the current currency symbol.
                lytPotentialAffiliate.tvInfoThird.text = getString(R.string.stratos_ds_text_for_2, AppHelper.getCurrencySymbol())
                lytPotentialAffiliate.tvInfoFirst.text = getString(R.string.video_call_text_5, AppHelper.getCurrencySymbol())
                lytPotentialAffiliate.tvAmountFirst.text = getString(R.string.video_call_text_3, AppHelper.getCurrencySymbol())
                lytPotentialAffiliate.tvInfoSecond.text = getString(R.string.video_call_text_6, AppHelper.getCurrencySymbol())
                lytPotentialAffiliate.tvAmountThird.text = getString(R.string.video_call_text_8, AppHelper.getCurrencySymbol())
                lytPotentialAffiliate.tvAmountSecond.text = getString(R.string.video_call_text_7, AppHelper.getCurrencySymbol())

                lytWaitingApproval.root.visibility = View.GONE
                lytRejectedAffiliate.root.visibility = View.GONE
            }
            UserType.APPLIED_POTANTIEL_AFFILIATE -> {
                lytPotentialAffiliate.root.visibility = View.GONE
                lytWaitingApproval.root.visibility = View.VISIBLE
                lytRejectedAffiliate.root.visibility = View.GONE
            }
            UserType.REJECTED_AFFILIATE -> {
                lytPotentialAffiliate.root.visibility = View.GONE
                lytWaitingApproval.root.visibility = View.GONE
                lytRejectedAffiliate.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Club data is requested only when none is cached.
     */
    private fun loadClubDataIfMissing() {
        if (getLocalData().clubSubscription == null) {
            viewModel.loadClubData()
        }
    }

    /**
     * Sets isAffiliate and the credit views for the current user type. It is the only place that
     * sets dataLoaded, after which it draws the counters at once.
     */
    private fun updateUserStatus() {

        when (getLocalData().userType) {
            UserType.NORMAL -> {
                isAffiliate = false
                binding.apply {

                    lytCredit.tvCredit.text = AppHelper.formatCredit(getLocalData().credit.toString())
                    lytCredit.btnCredit.visibility = View.VISIBLE

                    updateAnalysisButtons()
                }
            }
            UserType.AFFILIATE -> {

                isAffiliate = true
                binding.apply {

                    lytCredit.tvCredit.text = AppHelper.formatCredit(getLocalData().credit.toString())
                    lytCredit.btnCredit.visibility = View.INVISIBLE

                    // Affiliates always see both analysis buttons, whatever the config flag says.
                    btnOnlineUsers.visibility = View.VISIBLE
                    btnWaitingForYou.visibility = View.VISIBLE
                }
            }
            UserType.POTANTIEL_AFFILIATE -> {
                isAffiliate = false

                binding.apply {

                    lytCredit.tvCredit.text = AppHelper.formatCredit(getLocalData().credit.toString())
                    lytCredit.tvCredit.visibility = View.VISIBLE
                }
            }
            UserType.APPLIED_POTANTIEL_AFFILIATE -> {

                isAffiliate = false
                binding.apply {

                    lytCredit.tvCredit.visibility = View.INVISIBLE
                    lytCredit.tvCredit.text = AppHelper.formatCredit(getLocalData().credit.toString())
                }
            }
            UserType.REJECTED_AFFILIATE -> {
                isAffiliate = false
                binding.apply {

                    lytCredit.tvCredit.text = AppHelper.formatCredit(getLocalData().credit.toString())
                    lytCredit.tvCredit.visibility = View.VISIBLE
                }
            }
        }

        dataLoaded = true
        updateCounters()
    }

    private fun openMatching() {
        val matchingAnimation = NavOptions.Builder().apply {
            setEnterAnim(R.anim.slide_in_right)
            setExitAnim(R.anim.slide_out_left)
            setPopEnterAnim(R.anim.slide_in_left)
            setPopExitAnim(R.anim.slide_out_right)
            // Pops landingVideoCallFragment inclusively, so backing out of matching does not
            // return to that landing screen.
            setPopUpTo(R.id.landingVideoCallFragment, true, false)
        }.build()

        // The activity prepares the call before either branch runs.
        mainActivity.prepareVideoCall()

        if (viewModel.isSocketConnected()) {
            navController.navigatePath(
                intArrayOf(R.id.landingVideoCallFragment, R.id.matchingBetaFragment),
                R.id.camera,
            )
            navController.navigate(R.id.matchingBetaFragment, null, matchingAnimation)
        } else {
            // Without a socket, this only starts a connection and shows an error; the user has to
            // press start again.
            viewModel.connectSocket()
            AppHelper.showMessageDialog(
                mainActivity,
                msg = getString(R.string.webrtc_physical_device),
                title = getString(R.string.error)
            )
        }
    }

    /**
     * Moves a counter's text from one whole number to another in 500 ms, linearly, through the
     * waiting or online string format. For example, 10 to 25 shows each integer along the way.
     */
    private fun animateCount(
        from: Int,
        to: Int,
        view: TextView,
        isWaiting: Boolean
    ) {
        // Equal values skip the animation and just set the formatted text.
        if (from == to) {
            view.text = if (isWaiting) {
                getString(R.string.video_call_waiting_space, to.toString())
            } else {
                getString(R.string.video_call_available_space, to.toString())
            }
            return
        }

        // This stops any view property animation, which is separate from the ValueAnimator kept in
        // the fields.
        view.animate().cancel()

        // The previous animator for the same counter is cancelled so that two animators never
        // write into one text view.
        if (isWaiting) waitingAnimator?.cancel() else onlineUsersAnimator?.cancel()

        val animator = ValueAnimator.ofInt(from, to)

        if (isWaiting) waitingAnimator = animator else onlineUsersAnimator = animator

        animator.apply {
            addUpdateListener {
                val value = animator.animatedValue.toString()
                view.text = if (isWaiting) {
                    getString(R.string.video_call_waiting_space, value)
                } else {
                    getString(R.string.video_call_available_space, value)
                }
            }
            interpolator = LinearInterpolator()
            duration = 500L
        }
        animator.start()
    }

    /**
     * An empty handler on an enabled callback means back presses are swallowed on this screen.
     */
    private class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
        }
    }

    private fun selectGender(item: String) = binding.run {

        val getUser = getLocalData().clubSubscription
        // A null subscription makes isNON false, so a user with no cached club data can still
        // choose.
        val isNON = getUser?.club == Club.NONSUBSCRIPTION.type


        val getUser2 = getLocalData().config
        // A missing config counts as allowed.
        val canChooseGender = getUser2?.club?.config?.androidCanChooseGender ?: true

        val getUserType = getLocalData().userType

        // Blocked only when all three hold: the config disallows choosing, the club is
        // NONSUBSCRIPTION and the user is NORMAL. Such a user is sent to the subscription screen
        // and the selection is not changed.
        if (!canChooseGender && isNON && getUserType == UserType.NORMAL) {

            ViewUtils.logEvent(requireContext(), "gender_premiumpage_view", "wrc5at")
            navController.navigate(R.id.subscriptionTilesFragmentOnce, null)

        } else {
            genderSelection = item
            refreshGenderSelection()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        onlineUsersAnimator?.cancel()
        waitingAnimator?.cancel()
        onlineUsersAnimator = null
        waitingAnimator = null

        // Sent directly here, not in a coroutine as in onPause.
        sendAnalysisSubscription("unsubscribe")

        viewModel.removeSocketListeners()

        // Releases whichever sliders are still set; onPause has already set them to null if it
        // ran.
        poolSlider?.release()
        onlineUsersSlider?.release()

        // Removes observers by the same lazy instances that were registered, on top of the view
        // lifecycle clean-up.
        viewModel.apply {
            loginState.removeObserver(loginStateObserver)
            userInfo.removeObserver(userInfoObserver)
            matchCondition.removeObserver(matchConditionObserver)
            alert.removeObserver(alertObserver)
            networkState.removeObserver(networkObserver)
            notificationState.removeObserver(notificationStateObserver)
            clubSubscription.removeObserver(clubSubscriptionObserver)
            matchCondition.removeObserver(analysisObserver)
        }

        mainActivity.errorDialogEvent.removeObserver(errorDialogObserver)
        MainActivity.onlineStatus.removeObserver(onlineStatusObserver)
        viewModel.poolState.removeObserver(poolStateObserver)
        viewModel.mainUsers.removeObserver(mainUserObserver)

        // The check is needed because the callback is only created in initView, and the lateinit
        // field throws if it is read before that.
        if (::onBackPressedCallback.isInitialized) {
            onBackPressedCallback.remove()
        }
    }

    /**
     * Passes the private KClass to the base class.
     */
    override val viewModelClass = viewModelKClass

    /** app.handlers.CallbackRouter kind 9: a lambda of the original build, which nothing here builds; its body is not in the code. */
    fun onVerifyPhoneClick(view: View?) {}

    /**
     * Static entry points that callers outside the class use for this screen's clicks.
     */
    companion object {
        /** app.callbacks.UiActionHandler's last kind: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onPauseStateChanged(fragment: VideoCallFragment?, state: Boolean?) {}
        /**
         * FragmentTextDispatcher kind 8: the female gender button (the male and both buttons go
         * through onMaleClick and onBothGenderClick).
         */
        fun videoCallFragmentSetupUi(fragment: VideoCallFragment, view: View) =
            fragment.selectGender(Genders.FEMALE.text)


        /**
         * Does nothing when the config or its banner is missing; otherwise it opens the banner
         * link in a document viewer.
         */
        private fun onAnnouncementBannerClick(activity: VideoCallFragment) = activity.run {
            val user = getLocalData().config
            user?.let {
                val banner = it.announcementBanner
                if (banner != null) {

                    // The layout mode is appended as a query, so a link L becomes "L?layoutMode="
                    // followed by the mode.
                    val urlLink = "${banner.link}?layoutMode=${ViewUtils.getLayoutMode(mainActivity)}"
                    val bottomsheet = DocumentViewerDialog.newInstance(
                        DocumentViewerContent(
                            "",
                            urlLink
                        ), true
                    )
                    // Shown in the parent fragment manager, while the other dialogs of this screen
                    // use the child manager.
                    bottomsheet.show(parentFragmentManager)

                }
            }

        }


        /** btnGenderMale's click in the static form app.ui.callbacks.FragmentInvokeFunction calls. */
        @JvmStatic fun onMaleClick(fragment: VideoCallFragment, view: View): Any {
            // Goes through the same subscription check as the button listener; the result is
            // returned as Unit, typed as Any.
            fragment.selectGender(Genders.MALE.text)
            return Unit
        }
    }

    /* The glue's (callbacks/, app/ui/callbacks) forms of this screen's click listeners. */
    fun onBothGenderClick(view: View?) = selectGender(Genders.BOTH.text)
    /** One of the screen's empty click listeners (waiting-for-you), as the glue calls it. */
    fun onIncomingClick(view: View) {}
    /** app.ui.callbacks.ResultCallback kind 8's target, which nothing builds; the code shows no work for it. */
    fun onPrivateClick(view: View) {}
    /** app.ui2.CallbackDispatcher kind 10's form of the screen's live-chat click listeners. */
    fun onLiveChatClick(view: View) = openLiveChat()
}
