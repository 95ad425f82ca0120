/*
 * Runs a screen with three parts: a horizontal strip of top stories, a single-select row of
 * countries, and a two-column grid of users for the chosen country that loads in pages. initView
 * sets up the chrome, the one-time special-trial check, the banner and back handling, then
 * requests countries and stories. The countries response starts the first user load, and LiveData
 * observers send each response to onUsersLoaded or onTopStoriesLoaded, which rebuild the adapters.
 * The fields page, shouldReloadList and isListLoading are shared with MtcpubPlusScrollListener
 * through the public hooks at the end of the class. A pull-to-refresh resets them and ends its
 * progress animation once both users and stories have arrived, or after a fallback delay.
 */
package com.welsatia.ui.fragments.mtcpubplus

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.ImageLoadHelper
import app.adapter.RemovableListAdapter
import app.adapter.SingleSelectAdapter
import app.adapter.TopStoriesAdapter
import app.binding.ProfileScreenBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.data.model.StoriesListModelV2
import com.welsatia.data.model.StoriesModelV2
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.network.request.NearByRequest
import com.welsatia.enums.Club
import com.welsatia.enums.StoryType
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.survey.SurveyDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import app.core.AdjustTracker
import app.core.SubscriptionManager
import app.core.SwipeRefreshProgress
import app.ui3.getThemeName
import app.ui3.logEvent
import app.ui3.logFragmentEvent
import app.ui3.navigateFromFragment
import app.ui3.navigateWithReverseAnim
import app.ui3.setImageByCondition
import app.imageloading.ImageLoaderSingleton
import coil.request.ImageRequest as LoadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.CancelDialogAction
import listeners.OpenCameraSettingsAction
import listeners.PremiumRedirectAction as SpecialTrialCallback
import app.model.MtcpubPlusCountryModel
import app.model.MtcpubPlusUserModel
import androidx.fragment.app.FragmentResultListener as ResultCallback
import app.ban.AppUtils
import app.ban.AppUtils.showAlertDialog
import app.ban.AppUtils.showToast
import kotlin.reflect.KClass

/**
 * The binding and viewModel come from BaseFragment, and viewModelClass tells the base which view
 * model type to use.
 */
class MtcpubPlusFragment :
    BaseFragment<ProfileScreenBinding, MtcpubPlusViewModel>() {

    /**
     * True from onRefresh until stopRefreshing. While it is set, the two load callbacks record
     * completion and call maybeFinishRefresh.
     */
    private var isRefreshing: Boolean = false
    /**
     * Read from the "isFromBottom" argument, defaulting to true. It picks between two navigation
     * actions for upgrade, filter and payment, and decides whether onResume shows the bottom
     * navigation again.
     */
    private var isFromBottom: Boolean = true
    /**
     * Distance in pixels used by the SwipeRefreshProgress animations, computed in initView from
     * 120dp.
     */
    private var refreshOffset: Int = 0

    /**
     * The observers are kept in lazily created fields so onDestroyView can remove the same
     * instances it registered.
     */
    private val usersObserver by lazy { Observer(::onUsersLoaded) }
    private val storiesObserver by lazy { Observer(::onTopStoriesLoaded) }
    private val countriesObserver by lazy { Observer(::onCountriesLoaded) }
    private lateinit var onBackPressedCallback: BackPressCallback
    private val subscriptionObserver by lazy { Observer(::showUserProfile) }
    /**
     * Created only by updateList for page 1. clubExitListener and appendItems need it to exist
     * already, and onRefresh checks isInitialized before using it.
     */
    private lateinit var matchpubPlusAdapter: RemovableListAdapter
    /**
     * Ignores the emitted value and only reruns the survey check.
     */
    private val surveyObserver by lazy { Observer<Any?> { onSurveyTrigger() } }
    private val cameraPermissionRequestCode = 1001
    /**
     * Becomes true on the first permission request from onCameraClicked. This lets that first tap
     * ask before the rationale check is consulted.
     */
    private var cameraPermissionRequested = false

    override val viewModelClass: KClass<MtcpubPlusViewModel> = MtcpubPlusViewModel::class

    override fun getLayoutId(): Int
        = R.layout.fragment_mtcpubplus

    private lateinit var mainActivity: MainActivity
    lateinit var navController: NavController
    private lateinit var topStoriesListAdapter: TopStoriesAdapter
    private lateinit var matchpubPlusCountryAdapter: SingleSelectAdapter

    /**
     * Page numbers start at 1. Refresh and a country change reset it to 1. Page 1 rebuilds the
     * grid in updateList and any other page appends to it; the scroll listener advances it through
     * setPage.
     */
    private var page = 1
    /**
     * Both id lists are replaced by the arrays returned in the "viewStories" fragment result.
     */
    private var viewedStoryIds = arrayListOf<String>()
    private var reportedStoryIds = arrayListOf<String>()
    /**
     * While false for a non-subscribed, non-affiliate user, each page-1 rebuild inserts the club
     * exit card. It becomes true when the card is dismissed or the user is not eligible, and a
     * country change clears it.
     */
    private var isClubExitShown: Boolean = false
    /**
     * A fragment field outlives view recreation, so the trial check in initView runs at most once
     * per fragment instance.
     */
    private var isSpecialOfferChecked = false
    /**
     * Set by the story and add-story navigations, and cleared after the trial coroutine's first
     * run.
     */
    private var isNavigating = false
    /**
     * Holds at most five stories when the response has six or more. topStoryIds is passed to the
     * stories screen as the list to page through.
     */
    private val topStories: ArrayList<StoriesListModelV2> = arrayListOf()
    private val topStoryIds: ArrayList<String> = arrayListOf()
    /**
     * The page-1 list shown in the grid, including the exit card when one was inserted.
     */
    private var users: MutableList<MtcpubPlusUserModel> = arrayListOf()
    /**
     * Stays null until the countries arrive or the user picks a country, at which point it becomes
     * that country's code.
     */
    var countryCode: String? = null
    /**
     * Starts at 0 and is updated only by countrySelectListener. The default first country in
     * onCountriesLoaded does not set it, so tapping that country still triggers a load.
     */
    private var countryId: Int = 0
    /**
     * showSurveyIfNeeded requires this, so no survey appears before a user profile has been shown.
     */
    private var isProfileShown: Boolean = false
    /**
     * When true, tapping the body opens the user's own profile instead of the camera flow.
     */
    private var hasMyStory: Boolean = false
    /**
     * This flag and isStoriesLoaded are the two completion marks a refresh waits for.
     */
    private var isListFetched: Boolean = false
    private var isStoriesLoaded: Boolean = false
    /**
     * Copied from the last stories response. It decides whether initView, or a returning story
     * result, reloads the strip.
     */
    private var isStoriesBlurred: Boolean = false
    /**
     * Set through markListLoading while a page request is in flight, and cleared when any users
     * response arrives.
     */
    private var isListLoading: Boolean = false
    /**
     * Cleared by the first stories response, so a recreated view requests stories again only if
     * none have arrived yet.
     */
    private var shouldLoadTopStories: Boolean = true
    /**
     * onUsersLoaded applies a response only while this is true and then clears it, so a
     * re-delivered LiveData value is ignored. Refresh, a country change and allowListReload set it
     * again.
     */
    private var shouldReloadList: Boolean = true
    /**
     * Built when the fragment is constructed, seeded from localData.getSeed().
     */
    var nearByRequest: NearByRequest =
        NearByRequest(seed = localData.getSeed())

    /**
     * Registered at field initialisation, which the Activity Result API requires before the
     * fragment is created. The result goes straight to handleCameraAccess.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted -> handleCameraAccess(isGranted) }

    override fun initListeners() {
        binding.lytRefresh.setOnRefreshListener { onRefresh() }
        binding.closeButton.setOnClickListener { onBackPressHandled() }
        binding.notificationButton.setOnClickListener { onUpgradeClicked() }
        binding.shareButton.setOnClickListener { onFilterClicked() }
        binding.bodyLayout.setOnClickListener { onCameraClicked() }
        binding.headerLayout.setOnClickListener { onAddStoryClicked() }
        binding.includedHeader.root.setOnClickListener { showAnnouncementBanner() }
        // Dismissing the banner hides it and appends its id to the stored dismissed ids, so the
        // check in initView keeps it hidden from then on.
        binding.includedHeader.closeButton.setOnClickListener {
            binding.includedHeader.root.visibility = View.GONE
            val config = localData.config
            val bannerLink = config?.announcementBanner?.id ?: ""
            localData.setDismissedBannerIds(localData.getDismissedBannerIds() + bannerLink)
        }
    }

    override fun initObservers() {
        MainActivity.warningState.observe(viewLifecycleOwner, surveyObserver)
        viewModel.usersLiveData.observe(viewLifecycleOwner, usersObserver)
        viewModel.countriesLiveData.observe(viewLifecycleOwner, countriesObserver)
        viewModel.userProfileLiveData.observe(viewLifecycleOwner, subscriptionObserver)
        // Error codes go through errorCodeHandle, which reacts only to the profile-limit code.
        errorCodes.observe(viewLifecycleOwner, ::errorCodeHandle)
        viewModel.topStoriesLiveData.observe(viewLifecycleOwner, storiesObserver)
    }

    private fun errorCodeHandle(errorCode: String) {
        if (errorCode == ErrorCodes.USER_PROFILE_LIMIT.text) {
            UserLimitDialog.newInstance().show(parentFragmentManager)
        }
    }

    override fun initView() {
        // Without arguments neither branch runs, so the bottom navigation, the close button and
        // the padding keep their current state.
        arguments?.let {
            isFromBottom = it.getBoolean("isFromBottom", true)
            if (isFromBottom) {
                updateBottomNavVisibility(true)
                binding.closeButton.visibility = View.GONE
                binding.lytRefresh.setPadding(0, 0, 0, 50)
            } else {
                updateBottomNavVisibility(false)
                binding.closeButton.visibility = View.VISIBLE
                binding.lytRefresh.setPadding(0, 0, 0, 10)
            }
        }

        // The host activity must be MainActivity, otherwise this cast throws. The navController
        // also comes from that activity.
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController
        AdjustTracker().trackEvent("1o1nl0")
        binding.imageView21.setImageByCondition(R.drawable.bg_premium_overlay, R.drawable.bg_home_page)
        // Runs on the fragment's own lifecycleScope, not the view's. The trial eligibility check
        // applies only to non-subscribed, non-affiliate users and is skipped while isNavigating is
        // set. The check is marked done even when those conditions fail.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!isSpecialOfferChecked) {
                if (localData.clubSubscription?.club == Club.NONSUBSCRIPTION.type &&
                    localData.userType != UserType.AFFILIATE
                ) if (!isNavigating) {
                    val isTrialUsed =
                        localData.clubSubscription?.hasUsedTrial ?: false
                    val game =
                        localData.config?.club?.config?.androidSpecialTrial
                    game?.let {
                        SubscriptionManager().checkTrialEligibility(
                            SpecialTrialCallback(this@MtcpubPlusFragment, isTrialUsed),
                            it,
                        )
                    }
                }
                isSpecialOfferChecked = true
                isNavigating = false
            }
        }

        // The banner is shown only when it is enabled and its id is not among the dismissed ids.
        val bannerUrl = localData.config?.announcementBanner
        if (bannerUrl?.isEnabled == true &&
            !localData.getDismissedBannerIds().contains(bannerUrl.id)
        ) {
            val image = binding.includedHeader.bannerPhoto
            binding.includedHeader.root.visibility = View.VISIBLE
            ImageLoadHelper.load(
                LoadRequest.Builder(image.context),
                bannerUrl.image,
                image,
                ImageLoaderSingleton.getImageLoader(image.context),
            )
        }
        onBackPressedCallback = BackPressCallback(true)
        // When the profile has no photo, the null chain becomes the text "null" through
        // toString(), and that text is passed as the URL.
        val userImage = binding.addStoryUserImage
        ImageLoadHelper.load(
            LoadRequest.Builder(userImage.context),
            localData.profile?.photos?.getOrNull(0)?.urls?.small?.url.toString(),
            userImage,
            ImageLoaderSingleton.getImageLoader(userImage.context),
        )
        // The callback is bound to viewLifecycleOwner, so it is dropped with the view.
        // onDestroyView also removes it explicitly.
        mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        logFragmentEvent("matchpub_plus_screen")
        // The story viewer's results arrive under the "viewStories" key while this fragment is at
        // least started.
        parentFragmentManager.setFragmentResultListener("viewStories", this, ResultCallback { _, bundle -> onStoryResultReceived(bundle) })

        // Both conditions below can hold at the same time, and then two story requests are sent.
        if (localData.isUserLoadStory() && isStoriesBlurred) {
            loadTopStories()
        }

        // Countries are requested on every view creation, and their arrival is what starts the
        // user load.
        viewModel.mtcPubPLusCountries()

        if (shouldLoadTopStories) {
            loadTopStories()
        }
        // Converts 120dp to pixels. For example, at density 2.75 this gives 330.
        refreshOffset = (120 * resources.displayMetrics.density).toInt()
        SwipeRefreshProgress.attachProgress(binding.lytRefresh, binding.lytProgress, refreshOffset)
    }

    /**
     * The observers are removed explicitly as well as being tied to viewLifecycleOwner. The back
     * callback is removed only if initView got far enough to create it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SwipeRefreshProgress.cancelAnimation(binding.lytRefresh)
        viewModel.usersLiveData.removeObserver(usersObserver)
        viewModel.countriesLiveData.removeObserver(countriesObserver)
        viewModel.userProfileLiveData.removeObserver(subscriptionObserver)
        viewModel.topStoriesLiveData.removeObserver(storiesObserver)
        if (::onBackPressedCallback.isInitialized) {
            onBackPressedCallback.remove()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults array, as when the request is cancelled, is treated the same
            // as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast(mainActivity, getString(R.string.error_camera_permission_rejection))
            } else {
                mainActivity.baseContext.logEvent("permission_camera", null)
            }
        }
    }

    /**
     * The survey check runs on every resume, and the bottom navigation is shown again when the
     * screen was entered from it.
     */
    override fun onResume() {
        super.onResume()
        showSurveyIfNeeded()
        if (isFromBottom) updateBottomNavVisibility(true)
    }

    private fun showSurveyIfNeeded() {
        // The survey opens only when localData.isShowSurvey() is false and a profile dialog has
        // been shown in this fragment.
        if (!localData.isShowSurvey() && isProfileShown) {
            val dialog = SurveyDialog()
            dialog.show(childFragmentManager)
        }
    }

    private fun loadTopStories() {
        viewModel.getTopStoriesListV2()
    }

    /**
     * Both load callbacks call this during a refresh. If users and stories are both in, the
     * refresh stops at once; otherwise a stop is scheduled 1.2s later. For example, users arriving
     * at t=0 with no stories still end the refresh at t=1.2s. Extra delayed jobs do nothing
     * because stopRefreshing checks the flag first.
     */
    private fun maybeFinishRefresh() {
        if (!isRefreshing) return
        if (isListFetched && isStoriesLoaded) {
            stopRefreshing()
        } else {
            // Otherwise stop the refresh after a short delay.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(1_200L)
                if (isRefreshing) stopRefreshing()
            }
        }
    }

    private fun stopRefreshing() {
        // The guard makes repeated calls harmless, for example from several pending delayed jobs.
        if (!isRefreshing) return
        isRefreshing = false
        SwipeRefreshProgress.animateProgress(
            binding.lytRefresh,
            binding.lytProgress,
            isLoading = true,
            offset = refreshOffset,
        ) {}
    }

    private fun updateBottomNavVisibility(visible: Boolean) {
        // Requires the host activity to contain R.id.bottomNavigationView.
        val bottomNav = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView
        bottomNav.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the thumbnail of the user's own last story, hides the badge and changes the caption to
     * the trimmed "your story" label in white.
     */
    private fun showMyStoryImage(url: String) {
        binding.ivMyStory.visibility = View.VISIBLE
        val image = binding.ivMyStory
        ImageLoadHelper.load(
            LoadRequest.Builder(image.context),
            url,
            image,
            ImageLoaderSingleton.getImageLoader(image.context),
        )
        binding.badgeImage.visibility = View.GONE
        binding.captionText.text = getString(R.string.label_your_story).trim()
        binding.captionText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun onUpgradeClicked() {
        if (isFromBottom) {
            navigateFromFragment(R.id.action_mtcPubPlusFragment_to_premiumScreenFragment)
        } else {
            navigateFromFragment(R.id.action_mtcPubPlusFirstFragment_to_premiumScreenFragment)
        }
    }

    fun onAddStoryClicked() {
        // Marks navigation so the trial check is skipped when this screen's view is recreated on
        // return.
        isNavigating = true
        navigateWithReverseAnim(navController, R.id.action_mtcPubPlusFragment_to_storiesListFragment)
    }

    private fun showUserProfile(user: UserProfileModel) {
        isProfileShown = true
        // The user's uuid must be non-null, because the !! throws otherwise. Closing the dialog
        // reruns the survey check, and isProfileShown is already true by then.
        val userProfileFragment =
            UserProfileFragment.newInstance(userId = user.uuid!!, showChatButton = false, isFromShowcase = true, model = user)
                .addExitListener { onSurveyTrigger() }
        userProfileFragment.show(childFragmentManager)
    }

    private fun handleCameraAccess(hasPermission: Boolean) {
        if (hasPermission) {
            navigateWithReverseAnim(navController, R.id.action_mtcPubPlusFragment_to_singlePhotoCaptureFragment)
        } else {
            // Shown after a denied request from the launcher; the dialog only cancels.
            val message = getString(R.string.error_camera_permission_absence, AppUtils.getAppName())
            showAlertDialog(mainActivity, message = message, action = CancelDialogAction())
        }
    }

    private fun onFilterClicked() {
        if (isFromBottom) {
            navigateFromFragment(R.id.filterFragment)
        } else {
            navigateFromFragment(R.id.filterMapFragment)
        }
    }

    private fun onUsersLoaded(users: List<MtcpubPlusUserModel>) {
        // Every response clears the paging lock. During a refresh it also records completion and
        // tries to end the refresh.
        isListLoading = false
        if (shouldReloadList) {
            if (isRefreshing) {
                isListFetched = true
                updateList(users)
                shouldReloadList = false
                maybeFinishRefresh()
            } else {
                updateList(users)
                shouldReloadList = false
            }
        }
    }

    private fun onSurveyTrigger() = showSurveyIfNeeded()

    private fun onCameraClicked() {
        when {
            // The branches are checked in order: having a story of one's own wins over any camera
            // permission state.
            hasMyStory -> {
                navigateWithReverseAnim(navController, R.id.action_mtcPubPlusFragment_to_myProfileFragment)
            }
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                navigateWithReverseAnim(navController, R.id.action_mtcPubPlusFragment_to_singlePhotoCaptureFragment)
            }
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial, so the permission is requested once first, and afterwards
            // only while still askable; otherwise the settings dialog below is shown.
            !cameraPermissionRequested ||
                shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                cameraPermissionRequested = true
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            else -> {
                // When the permission can no longer be requested, this dialog offers to open the
                // camera settings instead.
                val message = getString(R.string.error_camera_permission_absence, AppUtils.getAppName())
                showAlertDialog(
                    mainActivity,
                    message = message.replace("%s", AppUtils.getAppName()),
                    action = OpenCameraSettingsAction(this),
                )
            }
        }
    }

    /**
     * Removes the adapter's selected item and ignores the user argument. Marking the exit as shown
     * stops later page-1 rebuilds from inserting the card again until the country changes.
     */
    private fun clubExitListener(user: MtcpubPlusUserModel?) {
        isClubExitShown = true
        matchpubPlusAdapter.removeSelected()
    }

    private fun onRefresh() {
        // The flags are reset before the loads start, so both callbacks treat their responses as
        // part of this refresh.
        isRefreshing = true
        isListFetched = false
        isStoriesLoaded = false
        shouldReloadList = true
        page = 1
        // Before the first users response there is no adapter yet, so only the backing list is
        // cleared.
        if (::matchpubPlusAdapter.isInitialized) {
            matchpubPlusAdapter.clearItems()
        } else {
            users.clear()
        }
        // Uses the current countryCode, which is still null if no countries have arrived.
        viewModel.loadUsers(page, countryCode)
        loadTopStories()
        // Start animation; final position is driven by loading completion.
        SwipeRefreshProgress.animateProgressWithoutCallback(
            binding.lytRefresh,
            binding.lytProgress,
            isLoading = false,
            offset = refreshOffset,
        )
    }

    private fun onTopStoriesLoaded(storiesV2: StoriesModelV2) {
        shouldLoadTopStories = false
        topStories.clear()
        topStoryIds.clear()
        isStoriesBlurred = storiesV2.isBlurred
        localData.setBlurred(storiesV2.isBlurred)

        // With six or more stories, only the first five are kept and their ids are taken from each
        // story's user, which must be non-null. With five or fewer, all stories are kept and the
        // ids come from storiesV2.users. For example, 8 stories give 5 shown, and 5 stories take
        // the else branch and show all 5.
        if (storiesV2.data.size >= 6) {
            for (i in 0 until 5) {
                topStories.add(storiesV2.data[i])
                topStoryIds.add(storiesV2.data[i].user!!.id)
            }
        } else {
            storiesV2.data.forEach { topStories.add(it) }
            topStoryIds.addAll(storiesV2.users)
        }

        // hasMyStory becomes true only when the matching photo or video URL exists. A matching
        // type without a URL leaves the previous value.
        when (storiesV2.myLastStory?.type) {
            StoryType.MULTI_CAMERA.text -> {
                storiesV2.myLastStory?.content?.photo?.first?.large?.let {
                    showMyStoryImage(it)
                    hasMyStory = true
                }
            }
            StoryType.VIDEO.text -> {
                storiesV2.myLastStory?.content?.video?.thumbnail?.large?.let {
                    showMyStoryImage(it)
                    hasMyStory = true
                }
            }
            else -> hasMyStory = false
        }

        // A new adapter is built on every response, and the binding below replaces the previous
        // one.
        topStoriesListAdapter = TopStoriesAdapter(
            topStories,
            storiesV2.isBlurred,
            ::storyItemClickListener, ::storyItemLongClickListener,
            mainActivity,
        )
        binding.commentsList.apply {
            adapter = topStoriesListAdapter
            layoutManager = LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false)
        }

        if (isRefreshing) {
            isStoriesLoaded = true
            maybeFinishRefresh()
        }
    }

    private fun storyItemClickListener(storiesListModelV2: StoriesListModelV2?) {
        if (storiesListModelV2 == null) return
        isNavigating = true
        val bundle = Bundle().apply {
            putParcelable("user", storiesListModelV2)
            putBoolean("isFromUserList", true)
            // Passes a copy of the id list, so later changes to topStoryIds do not affect the
            // bundle.
            putStringArrayList("userList", ArrayList(topStoryIds))
        }
        navigateWithReverseAnim(navController, R.id.action_mtcPubPlusFragment_to_storiesFragment, bundle)
    }

    private fun storyItemLongClickListener(storiesListModelV2: StoriesListModelV2?) {}

    private fun onCountriesLoaded(countries: List<MtcpubPlusCountryModel>) {
        // The adapter is rebuilt on every countries emission.
        matchpubPlusCountryAdapter = SingleSelectAdapter(
            countries.toMutableList(),
            ::countrySelectListener,
            ::countryLongClickListener,
            requireContext(),
        )
        binding.feedList.adapter = matchpubPlusCountryAdapter
        // An empty country list loads no users. Without a chosen country, the first one is used.
        if (countries.isNotEmpty()) {
            if (countryCode == null) countryCode = countries[0].code
            // Passes the current page, not a reset page of 1.
            viewModel.loadUsers(page, countryCode)
        }
    }

    private fun countrySelectListener(item: MtcpubPlusCountryModel?) {
        if (item == null) return
        isClubExitShown = false
        // Reselecting the current country does nothing. A new one resets paging and reopens the
        // reload gate before requesting users. countryId is updated last.
        if (countryId != item.id) {
            matchpubPlusCountryAdapter.selectItem(item.id)
            page = 1
            shouldReloadList = true
            countryCode = item.code
            viewModel.loadUsers(page, item.code)
            countryId = item.id
        }
    }

    private fun countryLongClickListener(item: MtcpubPlusCountryModel?) {}

    fun showAnnouncementBanner() {
        val banner = localData.config?.announcementBanner
        if (banner != null) {
            // Adds the layoutMode query parameter with the current theme name to the banner link,
            // then opens it in the document viewer.
            val link = "${banner.link}?layoutMode=${mainActivity.getThemeName()}"
            val data = DocumentViewerContent("", link)
            DocumentViewerDialog.newInstance(data, isFromMainActivity = true)
                .show(parentFragmentManager)
        }
    }

    private fun userSelectListener(user: MtcpubPlusUserModel?) {
        if (user == null) return
        val userId = user.uuid
        // Items without a uuid open the payment screen instead of loading a profile.
        if (userId != null) {
            viewModel.getUserProfileWithId(userId)
        } else {
            if (isFromBottom) {
                navigateFromFragment(R.id.paymentScreenFragment)
            } else {
                navigateFromFragment(R.id.action_mtcPubPlusFirstFragment_to_paymentScreenFragment)
            }
        }
    }

    private fun onStoryResultReceived(bundle: Bundle) {
        val viewedStories = bundle.getStringArrayList("viewStory")
        if (viewedStories != null) {
            viewedStoryIds.clear()
            viewedStoryIds = viewedStories
        }
        // Stories are reloaded when the returned result was not blurred but the strip currently
        // is.
        if (!bundle.getBoolean("isBlurredStory") && isStoriesBlurred) loadTopStories()

        val reportedStories = bundle.getStringArrayList("reportStory")
        if (reportedStories != null) {
            reportedStoryIds.clear()
            reportedStoryIds = reportedStories
        }

        // The adapter is touched only when topStories has entries, so an empty strip never reaches
        // topStoriesListAdapter.
        topStories.forEachIndexed { index, story ->
            if (viewedStoryIds.contains(story.id)) topStoriesListAdapter.markViewed(index)
        }
        val reportedIndexes = mutableListOf<Int>()
        topStories.forEachIndexed { index, storiesListModelV2 ->
            if (reportedStoryIds.contains(storiesListModelV2.id)) {
                reportedIndexes.add(index)
            }
        }
        // Removes items from the highest index down, so earlier indices stay valid. For example,
        // reported indices [1, 3] remove 3 first and then 1.
        reportedIndexes.asReversed().forEach { reportedIndex ->
            topStoriesListAdapter.removeAt(reportedIndex)
        }

    }

    private fun onBackPressHandled() {
        updateBottomNavVisibility(true)
        // Shows the bottom navigation again, then calls the same handler a system back press would
        // reach.
        onBackPressedCallback.handleOnBackPressed()
    }

    private fun updateList(users: List<MtcpubPlusUserModel>) {
        if (page == 1) {
            // On page 1, an empty result shows the footer and hides the grid; any other page only
            // appends.
            if (users.isNullOrEmpty()) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.tagsList.visibility = View.GONE
            } else {
                binding.footerLayout.visibility = View.GONE
                binding.tagsList.visibility = View.VISIBLE
            }
            // Copies the list so that inserting the exit card does not change the list the
            // LiveData delivered.
            this.users = users.toMutableList()
            if (localData.clubSubscription?.club == Club.NONSUBSCRIPTION.type &&
                !isClubExitShown &&
                localData.userType != UserType.AFFILIATE
            ) {
                val exitItem = MtcpubPlusUserModel(null, null, null, null, null, null, null, false, "", null, null, true)
                // The exit card goes into the second slot, or the first when the list is empty.
                // For example, size 0 gives index 0 and size 4 gives index 1.
                val insertionIndex = minOf(1, this.users.size)
                this.users.add(insertionIndex, exitItem)
            } else {
                isClubExitShown = true
            }

            matchpubPlusAdapter = RemovableListAdapter(
                this.users,
                ::userSelectListener,
                ::clubExitListener,
                mainActivity,
            )
            binding.tagsList.adapter = matchpubPlusAdapter
            binding.tagsList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            val layout = binding.tagsList.layoutManager
            // Clearing first stops a new scroll listener from stacking on top of the old one at
            // each rebuild.
            binding.tagsList.clearOnScrollListeners()
            binding.tagsList.addOnScrollListener(MtcpubPlusScrollListener(this, layout!!))
            val currentAdapter = binding.tagsList.adapter
            if (currentAdapter is RemovableListAdapter) currentAdapter.notifyDataSetChanged()
        } else {
            matchpubPlusAdapter.appendItems(users)
        }
    }

    /**
     * Enabled when created in initView, so back presses reach this empty handler while the view is
     * alive.
     */
    class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        // Consumes back presses while enabled.
        override fun handleOnBackPressed() {

        }
    }


    /* MtcpubPlusScrollListener's hooks: paging is held back by isListLoading (its isLastPage) while a page is on
     * its way, as on the nearby screen; isLoading stays false. */
    val isLoading = false

    /**
     * Read by the scroll listener to hold back paging until the current request is answered.
     */
    fun isListLoading() = isListLoading

    fun markListLoading() {
        isListLoading = true
    }

    fun getPage() = page

    /**
     * The scroll listener sets the next page number through this before it requests that page.
     */
    fun setPage(value: Int) {
        page = value
    }

    /**
     * Reopens the gate in onUsersLoaded so the next page's response is applied.
     */
    fun allowListReload() {
        shouldReloadList = true
    }

    /**
     * Gives the scroll listener access to the view model so it can request further pages.
     */
    val viewModelInstance get() = viewModel

    /**
     * filterIsInstance drops elements of any other type, so a list without country models acts
     * like an empty one and loads no users.
     */
    companion object {
        /* The screen's members in the static form the glue calls them by (UiActionHandler, UiEventHandler,
         * FragmentClickListener, FragmentFunctionOne, listeners.ClickDispatcher). */
        @JvmStatic fun onCountriesLoaded(fragment: MtcpubPlusFragment, countries: List<*>) =
            fragment.onCountriesLoaded(countries.filterIsInstance<MtcpubPlusCountryModel>())

        /**
         * These forwarders only hand the call to the private member on the given fragment.
         */
        @JvmStatic fun onTopStoriesLoaded(fragment: MtcpubPlusFragment, stories: StoriesModelV2) =
            fragment.onTopStoriesLoaded(stories)

        @JvmStatic fun onFilterClicked(fragment: MtcpubPlusFragment) = fragment.onFilterClicked()

        /** The warning-state observer's body: the survey is offered once a profile has been shown. */
        @JvmStatic fun onPlusStatusChanged(fragment: MtcpubPlusFragment) = fragment.onSurveyTrigger()

        /**
         * Opens the premium screen through the action that matches how the screen was entered.
         */
        @JvmStatic fun onUpgradeClicked(fragment: MtcpubPlusFragment) = fragment.onUpgradeClicked()
    }
}
