/*
 * Shows another user's profile as a full-screen bottom-sheet dialog and handles the actions a
 * viewer can take on it. The screen is filled by updateUi, both from the model passed to
 * newInstance and each time the view model's userProfile emits; updateUi also keeps that model in
 * baseUserId for calls, translation and permission re-renders. Button listeners send requests to
 * UserProfileViewModel, and the observers registered in initObserver apply the results: favourite
 * and block state, conversation lookup, stories, translations and, only for showcase profiles,
 * live user status. Leaving for chat, stories or a call dismisses the dialog, and onResume and
 * onDestroy subscribe to and unsubscribe from showcase updates and fire the callbacks callers set
 * through the add…Listener methods.
 */
package com.welsatia.ui.dialogs.userprofile

import app.adapter.PhotoListAdapter
import app.adapter.UserStoriesAdapter
import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.data.model.ConversationInfoModel
import com.welsatia.data.model.DirectCallUserInfoModel
import com.welsatia.data.model.MyStoryUserModel
import com.welsatia.data.model.PhotoModel
import com.welsatia.data.model.ShowCaseSubscribeModel
import com.welsatia.data.model.ShowCaseUserStatusModel
import com.welsatia.data.model.StoriesListModelV2
import com.welsatia.data.model.UserProfileModel
import com.welsatia.enums.Club
import com.welsatia.enums.EComplaintType
import com.welsatia.enums.LgbtRosetteForProfile
import com.welsatia.enums.MatchpubPlusStatus
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.creditisnotenough.CreditIsNotEnoughDialog
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.messagechoose.ChatChooseDialog
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog
import com.welsatia.ui.dialogs.reportuser.ReportUserDialog
import app.ui3.LazyFactory.hasPermission
import app.ui3.createObserver as observer
import app.binding.BaseProfileScreenBinding
import app.ui3.countryCodeToFlag as countryFlag
import app.ui3.logEvent
import app.ui3.logFragmentEvent as logScreenView
import app.ui3.navigatePath
import app.ui3.navigateWithReverseAnim
import app.ui3.setVisible
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.FindConversationModel
import app.model.StatusModel
import app.model.TranslationModel
import app.request.AddFavoritesRequest
import app.request.FindConversationRequest
import app.request.RemoveFavoritesRequest
import app.request.SnowCaseSubscribeRequest
import app.request.UnblockRequest
import app.ui3.DotStateHelper.setDotStyle as applyStyle
import app.ban.AppUtils
import app.ban.FragmentArgument

class UserProfileFragment :
    BaseBSDialogFragment<BaseProfileScreenBinding, UserProfileViewModel>() {

    /**
     * newInstance writes userId and the three flags under bundle keys that match these property
     * names, and it assigns userProfileModel through its delegate instead.
     */
    private val userId: String? by FragmentArgument()
    private val showChatButton: Boolean? by FragmentArgument()
    private val isFromShowcase: Boolean? by FragmentArgument()
    private val isFromViewStory: Boolean? by FragmentArgument()
    /**
     * Optional starting model. When present, onViewCreated renders it at once and loads that
     * user's stories by its uuid, and clickShare builds the share text from it.
     */
    private var userProfileModel: UserProfileModel? by FragmentArgument()

    companion object {
        /** app.listeners.FragmentFunctionTwo kind 6: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onUserProfileStateChanged(fragment: UserProfileFragment?, state: Boolean?) {}
        /** app.listeners.FragmentFunctionThree kind 6: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onUserProfileListLoaded(fragment: UserProfileFragment?, list: List<*>?) {}
        /** app.ui.click.FragmentClickListener kind 4: the create-story button's action. */
        @JvmStatic fun onAddStoryNavClick(fragment: UserProfileFragment, view: View?) = fragment.binding.btnCreateStory.performClick()
        /** UserProfileClickListener kind 0: the favourite button's action. */
        @JvmStatic fun onFavoriteClick(fragment: UserProfileFragment, view: View?) = fragment.binding.btnFavorite.performClick()
        /** UserProfileClickListener's other kind: the share button's action. */
        @JvmStatic fun onShareClick(fragment: UserProfileFragment, view: View?) = fragment.clickShare()
        /** UserProfileBooleanHandler kind 0: a listener result the screen takes no action on. */
        @JvmStatic fun ignoreBooleanResult3(result: Boolean?): Any = Unit
        /** The showcase-subscription observer's body (UserProfileSubscribeHandler): it takes no action. */
        @JvmStatic fun onShowCaseSubscribed(it: ShowCaseSubscribeModel): Any = Unit
        /** MultiActionClickListener kind 6: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$22`(userProfileFragment: UserProfileFragment?, view: View?) {}

        /** listeners.ClickDispatcher kind 6: the call button's action. */
        @JvmStatic fun onVideoCallClick(fragment: UserProfileFragment, view: View?) = fragment.binding.btnCall.performClick()

        /** Listener results the screen takes no action on. */
        fun ignoreBooleanResult(result: Boolean) = Unit

        // Builds the dialog for one user. showChatButton, isFromShowcase and isFromViewStory are
        // unwrapped with !!, so passing an explicit null for any of them throws
        // NullPointerException; the false defaults apply only when the last two are omitted.
        fun newInstance(
            userId: String, showChatButton: Boolean?, isFromShowcase: Boolean? = false,
            isFromViewStory: Boolean? = false, model: UserProfileModel?
        ): UserProfileFragment {
            return UserProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                    putBoolean("showChatButton", showChatButton!!)
                    putBoolean("isFromShowcase", isFromShowcase!!)
                    putBoolean("isFromViewStory", isFromViewStory!!)
                }
                // The model is not put into the bundle written just above; it is set through the
                // property's delegate.
                this.userProfileModel=model
            }
        }

        /** FragmentValueDispatcher kind 3: the add-favourite result, as its observer takes it. */
        fun onAddFavoriteResult(fragment: UserProfileFragment, result: StatusModel) =
            fragment.addUserFavoritesObserver.onChanged(result)
    }

    /**
     * Set in onViewCreated by casting the host activity. The call, permission, message and story
     * code all read it.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * One dot view per photo in page order, so index n is the dot for ViewPager2 page n.
     */
    lateinit var listPhotoDots: ArrayList<View>
    /**
     * These three callbacks are set by addDismissListener, addExitListener and
     * addProfileDismissListener; onDestroy decides which of them fire.
     */
    private var dismissListener: ((isDismiss: Boolean) -> Unit)? = null
    private var exitListener: ((isExit: Boolean) -> Unit)? = null
    private var listener: ((isViewed: Boolean) -> Unit)? = null
    lateinit var navController: NavController
    /**
     * Local favourite state. It picks which request btnFavorite sends and whether onDestroy calls
     * dismissListener.
     */
    private var isFavorited = false
    override val layoutId = R.layout.dialog_user_profile
    private var userProfileAdapter: PhotoListAdapter? = null
    /**
     * Index of the highlighted dot, or null while no dots exist (zero or one photo). changeDot
     * does nothing while it is null.
     */
    private var oldDotPosition: Int? = null
    override val viewModelClass = UserProfileViewModel::class
    /**
     * True while the viewed user may be called; btnCall starts a call only while this holds. It is
     * set from isBusy in updateUi and from showcase status events.
     */
    private var isUserStatusForCall = true
    private var isBlockedUser = false
    private var isEnabledVideoCall = false
    /**
     * Request code for the camera permission asked from btnCamera and matched in
     * onRequestPermissionsResult.
     */
    private val PERMISSON_CAMERA = 1001
    /** The request code the system's turn-on-location dialog answers with. */
    private val GPS_RESOLUTION_REQUEST = 1
    private var isBlurredStory = false
    /**
     * Current translation state, one of 0 to 4. It changes only through
     * changeTranslateProfileStatus and is read by the lytTranslate click handler.
     */
    private var translateProfileStatus = 0
    /**
     * Slot 0 holds the about text and slot 1 the job text; showTranslate reads these two indices.
     */
    private val originalTranslateItems: ArrayList<String> = arrayListOf("", "")
    /**
     * Translated about and job text in the same slot order. An empty slot means no translation, so
     * showTranslate falls back to the original.
     */
    private val translateItems: ArrayList<String> = arrayListOf("", "")
    /**
     * Retries made after translation failures. The error observer and the retry click use it to
     * stop after the limit.
     */
    private var errorCount = 0
    private lateinit var storiesListAdapter: UserStoriesAdapter
    /**
     * The last model passed to updateUi. The call, translation and permission code read the user
     * from here, not from the fragment argument.
     */
    private var baseUserId: UserProfileModel? = null
    /**
     * Reason sent with the profile. btnCall compares it with one specific value to decide whether
     * to show the chat alert.
     */
    private var whyIsVideoCallNotEnabled = ""


    /**
     * Runs when an add-favourite result arrives. It fills the heart and sets the flag without
     * reading any field of the StatusModel.
     */
    private val addUserFavoritesObserver = observer<StatusModel> {
        with(binding) {
            btnFavorite.setImageResource(R.drawable.ic_heart_full)
            isFavorited = true
        }
    }
    /**
     * Mirror of the add observer: whatever StatusModel arrives, the heart becomes empty and the
     * flag false.
     */
    private val removeUserFavoritesObserver = observer<StatusModel> {
        with(binding) {
            btnFavorite.setImageResource(R.drawable.ic_heart)
            isFavorited = false
        }
    }

    private val storiesListObserver = observer<MyStoryUserModel> {
        onStoriesChanged(it)
    }

    private val userProfileObserver = observer<UserProfileModel> {
        updateUi(it)
    }

    private val findConversationObserver = observer<FindConversationModel> {
        onConversationResult(it)
    }

    private val showCaseSubscribeObserver = observer<ShowCaseSubscribeModel> {
        onShowCaseSubscribed(it)
    }

    private val userStatusObserver = observer<ShowCaseUserStatusModel> {
        onUserStatusChanged(it)
    }

    private val unBlockUserObserver = observer<Boolean> {
        onUnblockUserChanged(it)
    }

    private val blockUserObserver = observer<Boolean> {
        onBlockResult(it)
    }

    /**
     * Receives the translated about and job text, then shows them and moves to state 2. Each part
     * is written only if the response carries it.
     */
    private val translationObserver = observer<TranslationModel> {
        it.about?.let { it1 ->
            translateItems.add(
                0,
                it1
            )
        }
        it.job?.let { it1 ->
            translateItems.add(
                1,
                it1
            )
        }
        showTranslate(false)
        changeTranslateProfileStatus(2)
    }

    /**
     * Every value posted to errorString counts as a translation failure here. With errorCount at 0
     * or 1 the state becomes 3 (retry offered); at 2 it becomes 4. Example: fail gives 3, retry
     * (count 1) and fail gives 3, retry (count 2) and fail gives 4.
     */
    private val translationErrorObserver = observer<String?> {
        if (errorCount == 2)
            changeTranslateProfileStatus(4)
        else changeTranslateProfileStatus(3)
    }

    /**
     * Asks for fine location when lytLocationPermission is tapped; a denial does nothing. On a
     * grant, and only if a profile was already rendered, the profile is drawn again so the
     * distance row now passes checkPermission, then GPS is checked and a location update
     * requested. runCatching swallows any exception from those two calls.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            baseUserId?.let { it1 ->
                updateUi(it1)
                runCatching {
                    checkGPSEnabled(mainActivity)
                    mainActivity.requestLocationUpdate()
                }
            }

        }
    }

    /**
     * Each add…Listener setter returns this so calls can be chained onto newInstance, and each
     * replaces any earlier callback of its kind.
     */
    fun addDismissListener(function: (isDismiss: Boolean) -> Unit): UserProfileFragment {
        dismissListener = function
        return this
    }

    fun addExitListener(function: (isExit: Boolean) -> Unit): UserProfileFragment {
        exitListener = function
        return this
    }

    fun addProfileDismissListener(function: (isViewed: Boolean) -> Unit): UserProfileFragment {
        listener = function
        return this
    }

    /**
     * Teardown order: the view model is told the screen closed, the hand-removed observers go, and
     * exitListener is always called. Then the showcase is unsubscribed for showcase profiles, the
     * viewed callback fires for story profiles, and dismissListener fires only when the user is
     * not favourited at that moment.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onScreenClosed()
        removeObservers()
        exitListener?.invoke(true)
        if (isFromShowcase == true)
            subscribeShowCase("unsubscribe")

        if (isFromViewStory == true) {
            listener?.invoke(true)
        }

        if (isFavorited == false) {
            dismissListener?.invoke(true)
        }
    }

    /**
     * Handles only the camera request code: a grant is logged, otherwise a message is shown. A
     * grant does not go on to story creation; the user has to tap btnCamera again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSON_CAMERA) {
            if ((grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                logEvent(mainActivity.baseContext, "permission_camera", null)
            } else {
                AppUtils.showMessage(mainActivity, getString(R.string.permission_camera_for_text))
            }
        }
    }

    /**
     * Subscribes to showcase updates on every resume; onDestroy sends the matching unsubscribe.
     */
    override fun onResume() {
        super.onResume()
        if (isFromShowcase == true)
            subscribeShowCase("subscribe")
    }

    /**
     * Makes the dialog full screen with a light dim and forces the bottom sheet fully expanded.
     * The cast throws if the dialog is not a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.attributes?.dimAmount = 0.2f
        // Assigning the attributes back is what applies the changed dimAmount to the window.
        dialog?.window?.attributes = dialog?.window?.attributes
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // The sheet's own height is set to MATCH_PARENT so it fills the full-screen window
            // instead of keeping its layout height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed stops the sheet from resting at the collapsed height when it is
            // dragged down.
            behavior.skipCollapsed = true
        }
    }

    /**
     * mainActivity and navController must be set before the listeners or updateUi run. A failed
     * cast is only printed, and those lateinit properties stay unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        runCatching {
            mainActivity = requireActivity() as MainActivity
            navController = mainActivity.navController
            listPhotoDots = ArrayList()
        }.exceptionOrNull()?.let { print(it) }
        initUi()
        initObserver()
        initListeners()
        // When a model came with the arguments, it is shown at once and its stories requested,
        // with an empty uuid sent when it has none. Otherwise the screen waits for userProfile to
        // emit.
        userProfileModel?.let {
            updateUi(it)
            viewModel.getStoriesWithUser(it.uuid ?: "")
        }
        viewModel.onScreenOpened()
        logScreenView(this, "user_profile_screen")
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each stops with the view. The showcase
     * subscription and user-status streams are observed only when the dialog was opened from the
     * showcase.
     */
    private fun initObserver() {
        viewModel.userProfile.observe(viewLifecycleOwner, userProfileObserver)
        viewModel.addFavoriteResult.observe(viewLifecycleOwner, addUserFavoritesObserver)
        viewModel.removeFavoriteResult.observe(viewLifecycleOwner, removeUserFavoritesObserver)
        viewModel.findConversationResult.observe(viewLifecycleOwner, findConversationObserver)
        if (isFromShowcase == true) {
            viewModel.showCaseSubscribe.observe(viewLifecycleOwner, showCaseSubscribeObserver)
            viewModel.showCaseUserStatus.observe(viewLifecycleOwner, userStatusObserver)
        }

        viewModel.storyUser.observe(viewLifecycleOwner, storiesListObserver)
        viewModel.unblockResult.observe(viewLifecycleOwner, unBlockUserObserver)
        viewModel.blockResult.observe(viewLifecycleOwner, blockUserObserver)
        viewModel.translation.observe(viewLifecycleOwner, translationObserver)
        // errorString does not come from the view model, and every string posted to it takes the
        // translation error path.
        errorString.observe(viewLifecycleOwner, translationErrorObserver)
    }

    private fun initListeners() {
        with(binding) {
            btnFavorite.setOnClickListener {
                // The local flag chooses the request. The icon and the flag change only when the
                // matching result observer fires, not on tap.
                if (isFavorited) removeUserToFavorites() else addUserToFavorites()
            }

            // Looks up the conversation between the signed-in user and this one;
            // onConversationResult then opens the chat or shows an alert.
            sendMessage.setOnClickListener {
                viewModel.requestFindConversation(
                    FindConversationRequest(
                        localData.userId.toString(),
                        userId.toString(),
                        localData.token
                    )
                )
            }

            btnMore.setOnClickListener {
                // The !! throws if the fragment has no arguments.
                val argUserId = arguments?.getString("userId", "")!!
                ChatChooseDialog.newInstance(false, argUserId, isBlockedUser)
                    .onBlockListener { isBlocked ->
                        when (isBlocked) {
                            true -> DynamicAlertDialog.newInstance(
                                getString(R.string.not_enough_credits_title),
                                getString(R.string.buy_credits_to_continue),
                                true
                            ).addOkListener {
                                unblockUser()
                            }.addCancelListener {
                            }.show(childFragmentManager)
                            false -> blockUser()
                        }
                    }.onReportListener {
                        // After a profile report succeeds, a user not yet blocked is offered a
                        // block behind a confirmation. An already blocked user sees the
                        // story-visibility alert instead.
                        if (it) {
                            userId?.let { userId ->
                                ReportUserDialog.newInstance(
                                    userId,
                                    EComplaintType.PROFILE.text,
                                    null,
                                    false
                                )
                                    .addDismissListener { isReported ->
                                        if (isReported) {
                                            if (!isBlockedUser)
                                                AppUtils.showConfirmDialog(
                                                    requireContext(),
                                                    requireContext().getString(R.string.you_sure_unblock_user)
                                                ) { isConfirmed ->
                                                    if (isConfirmed) blockUser()
                                                }
                                            else customAlert2()
                                        }
                                    }
                                    .show(childFragmentManager)
                            }
                        }
                    }
                    .show(childFragmentManager)
            }

            // Keeps the dot row in step with the photo on screen.
            vpPhotos.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    changeDot(position)
                }
            })

            lytLocationPermission.setOnClickListener {
                getPermission()
            }

            btnCall.setOnClickListener {
                // When video calls are disabled for that one reason, an alert is shown and nothing
                // else runs. Any other disabled reason falls through to the checks below.
                if (!isEnabledVideoCall && whyIsVideoCallNotEnabled == "hasBeetweenMessage") {
                    AppUtils.showAlert(
                        mainActivity,
                        getString(R.string.error_text_chat),
                        getString(R.string.error_text_chat_2)
                    )
                    return@setOnClickListener
                }
                // A call starts only when the user is not busy, the socket is connected and credit
                // is strictly above the call price, so credit 10 with price 10 opens the credit
                // dialog. A disconnected socket triggers a reconnect and an error alert, and the
                // user must tap again.
                if (isUserStatusForCall) {
                    if (viewModel.isSocketConnected()) {
                        if (localData.credit > localData.directCallPrice) {
                            navigateToOneToOneCall()
                        } else {
                            CreditIsNotEnoughDialog.newInstance(
                                null,
                                PlaceOfPurchase.DIRECT_CALL.text,
                                false
                            ).show(childFragmentManager)
                        }

                    } else {
                        viewModel.connectSocket()
                        AppUtils.showAlert(
                            mainActivity,
                            getString(R.string.error_title),
                            getString(R.string.any_error)
                        )
                    }
                }
            }


            // Plays the story warning motion from half to full progress; tapping a blurred story
            // plays the reverse.
            btnStoryInfo.setOnClickListener {
                collapseExpandStoryWarning(0.5f, 1f)
            }

            btnCreateStory.setOnClickListener {
                navigateToForStory(R.id.id_08b7)
            }

            // Without camera permission this only asks for it; onRequestPermissionsResult does not
            // go on to the story screen.
            btnCamera.setOnClickListener {
                if (checkCameraPermission())
                    navigateToForStory(R.id.go_add_story_fragment)
                else
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSON_CAMERA)
            }

            // Both share buttons open the same chooser.
            btnShare.setOnClickListener {
                clickShare()
            }

            btnShareProfile.setOnClickListener {
                clickShare()
            }

            // State 0 shows the cached translation again without a request if either slot is
            // filled. Otherwise it sends a request and moves to 1 (not clickable) until the
            // translation observer moves it to 2 or the error observer to 3 or 4. State 2 brings
            // back the original and returns to 0. State 3 retries and raises errorCount but stays
            // at 3 until a result arrives. States 1 and 4 have no branch.
            lytTranslate.setOnClickListener {
                when(translateProfileStatus){
                    0 -> {
                        if (translateItems[0].isNotEmpty() || translateItems[1].isNotEmpty()) {
                            showTranslate(false)
                            changeTranslateProfileStatus(2)
                        } else {
                            viewModel.requestTranslation(baseUserId?.uuid ?: "")
                            changeTranslateProfileStatus(1)
                        }
                    }
                    2 -> {
                        showTranslate(true)
                        changeTranslateProfileStatus(0)
                    }
                    3 -> if (errorCount < 3) {
                        errorCount++
                        viewModel.requestTranslation(baseUserId?.uuid ?: "")
                    }
                }
            }
        }
    }

    /**
     * Fills only the parts that do not depend on the user: the create-story label with the app
     * name, and the share-profile button, which is hidden under the UK locale.
     */
    private fun initUi() {
        with(binding) {
            btnCreateStory.text = getString(R.string.create_story, AppUtils.getAppName())
            btnShareProfile.visibility = if (AppUtils.isUkLocale()) View.GONE else View.VISIBLE
        }

    }

    /**
     * Renders a full profile and may run several times: from the arguments, on view-model
     * emissions and after a location grant. The block, video-call and reason fields keep their
     * earlier values when the model leaves them null.
     */
    private fun updateUi(user: UserProfileModel) {
        baseUserId = user
        user.profile?.isBlocked?.let { isBlockedUser = it }
        user.isEnabledVideoCall?.let { isEnabledVideoCall = it }
        user.whyIsVideoCallNotEnabled?.let { whyIsVideoCallNotEnabled = it }
        // Translation is offered only when both the profile and the app config enable it, and each
        // time it is offered the state resets to 0.
        if (user.isEnabledProfileTranslation==true && localData.config?.isEnabledProfileTranslation==true) {
            binding.lytTranslate.visibility = View.VISIBLE
            originalTranslateItems.add(
                0,
                user.profile?.about ?: ""
            )
            originalTranslateItems.add(
                1,
                user.profile?.job ?: ""
            )
            changeTranslateProfileStatus(0)
        }
        else binding.lytTranslate.visibility = View.GONE
        with(binding) {
            checkData(user)
            // showChatButton shows the message button when null, and the call button appears only
            // for showcase profiles.
            sendMessage.setVisible(showChatButton ?: true)
            lytStories.visibility = if (isFromViewStory == true) View.GONE else View.VISIBLE
            btnCall.setVisible(isFromShowcase ?: false)

                // A pager adapter and dots are built only for a non-empty photo list; with no
                // photos the previous adapter and dots stay.
                user.profile?.photos?.also {
                    if (it.isNotEmpty()) {
                        userProfileAdapter = PhotoListAdapter(user.profile?.photos!!, requireContext())
                        vpPhotos.adapter = userProfileAdapter
                        val photoList = user.profile?.photos!!
                        initPhotoDots(photoList)
                        // Turns off nested scrolling on ViewPager2's inner RecyclerView so its
                        // scrolls are not passed to the enclosing bottom sheet as nested scrolls.
                        vpPhotos.children.firstOrNull { view -> view is RecyclerView }
                            ?.let { view ->
                                (view as RecyclerView).isNestedScrollingEnabled = false
                            }
                    }
                }

            val dist = user.profile?.distance
            // The distance row is hidden only when the distance is missing and showDistance is
            // not true.
            if (dist == null && user.profile?.showDistance != true) {
                txtDistance.visibility = View.INVISIBLE
                lytLocationPermission.visibility = View.GONE
            } else {
                // When there is a distance to show, it appears only with fine-location permission.
                // Otherwise the row is replaced by a prompt naming the user, and tapping the
                // prompt asks for the permission.
                if (checkPermission()) {
                    txtDistance.visibility = View.VISIBLE
                    lytLocationPermission.visibility = View.GONE
                    user.profile?.distance?.let {
                        // Countries where the distance is shown in miles
                        if (Locale.getDefault().country.uppercase(Locale.getDefault()) in listOf(
                                "BZ",
                                "BS",
                                "GB",
                                "KY",
                                "LR",
                                "MM",
                                "PW",
                                "UK",
                                "US"
                            )
                        ) {
                            // Miles are the integer part of km times 0.621371: "12.7" gives
                            // 7.891…, shown as "7 mil". The string must parse as a float, or
                            // toFloat throws.
                            txtDistance.text =
                                (it.toFloat() * 0.621371).toString().split(".")[0] + ' ' + "mil"
                        } else {
                            // Kilometres are cut at the first dot, not rounded: "12.7" shows "12
                            // km".
                            txtDistance.text = it.split(".")[0] + ' ' + "km"
                        }
                    }
                } else {
                    txtDistance.visibility = View.INVISIBLE
                    val unlockLocationText = getString(
                        R.string.show_similar_profiles_near_text,
                        user.profile?.fullName ?: ""
                    )
                    txtLocationPermission.text = unlockLocationText
                    lytLocationPermission.visibility = View.VISIBLE
                }
            }

            // When showAge is null or false, only the name is shown; when true, the name and an
            // age computed from birthDay are formatted together.
            if (user.profile?.showAge != null) {
                txtNameAge.text = if (user.profile?.showAge!!) getString(
                    R.string.age_,
                    user.profile?.fullName, AppUtils.calculateAge(user.profile?.birthDay)
                        .toString()
                ) else user.profile?.fullName
            } else txtNameAge.text = user.profile?.fullName
            txtAbout.text = user.profile?.about
            // Any gender other than "female" (case ignored), null included, shows the man label.
            txtGender.text =
                if (user.profile?.gender.equals("female", true)) getString(R.string.woman) else getString(
                    R.string.man
                )


            // The country line is set only when alpha2 is present: the flag, a space, then the
            // name with its first letter titlecased, so "france" becomes "France".
            user.profile?.country?.alpha2?.let {
                txtCountry.text = countryFlag(
                    user.profile?.country?.alpha2 ?: ""
                ) + ' ' + user.profile?.country?.name?.replaceFirstChar {
                    if
                            (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
            }

            // Cleared first because the loop appends. Values ["gay", "queer"] give "Gay, Queer",
            // with no comma after the last index.
            txtSexualOrientation.text = ""
            user.profile?.sexualOrientation?.values?.forEachIndexed { index, item ->
                txtSexualOrientation.append(
                    item.text?.replaceFirstChar { char ->
                        if
                                (char.isLowerCase()) char.titlecase(
                            Locale.getDefault()
                        ) else char.toString()
                    }
                )
                if (index != user.profile?.sexualOrientation?.values?.lastIndex) {
                    txtSexualOrientation.append(", ")
                }
            }

            // Sets the icon and the local flag from the server's state, replacing any earlier tap
            // result.
            val isFav = user.profile?.isFavorited == true
            if (isFav) btnFavorite.setImageResource(R.drawable.ic_heart_full) else btnFavorite.setImageResource(R.drawable.ic_heart)
            isFavorited = isFav
            txtUniversity.text = user.profile?.university
            txtJob.text = user.profile?.job

            // The club rosette is updated only when club is present; otherwise the earlier image
            // state stays.
            user.club?.let { getRosette(it) }
            var badge: Int? = null
            // The badge is converted with toInt and only values 1 to 8 show an image. With no
            // badge, the LGBT rosette is left untouched.
            user.profile?.sexualOrientation?.badge?.let {
                badge = it.toInt()
                getLgbtRosette(badge ?: 0)
            }

            // A null isBusy counts as not busy, so calling stays allowed.
            checkStatus(user.isBusy ?: false)

        }
    }


    /**
     * The answer goes to requestPermissionLauncher.
     */
    private fun getPermission() {
        requestPermissionLauncher.launch(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Checks the device location settings against a high-accuracy request with a 10 s interval. On
     * a resolvable failure, the system dialog opens from the activity with GPS_RESOLUTION_REQUEST,
     * so its answer goes to that activity, not here. Other failures and a failed dialog launch are
     * ignored.
     */
    private fun turnOnGPS(activity: Activity) {
        val locationRequest: LocationRequest =
            LocationRequest.create()
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(10_000L)
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val settingsClient: SettingsClient = LocationServices.getSettingsClient(
            activity
        )

        val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())
        task.addOnFailureListener {
            if (it is ResolvableApiException) {
                try {
                    it.startResolutionForResult(
                        activity, GPS_RESOLUTION_REQUEST
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // The resolution dialog could not be started
                }
            }
        }
        task.addOnSuccessListener { }
    }

    /**
     * Only the GPS provider is checked. When it is off, the settings flow starts even if network
     * location is on.
     */
    private fun checkGPSEnabled(activity: Activity) {
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) turnOnGPS(activity)
    }

    /**
     * updateUi uses this to choose between showing the distance and showing the permission prompt.
     */
    private fun checkPermission(): Boolean {
        return hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * A false result changes nothing and shows nothing. True clears the block flag that the more
     * menu passes to ChatChooseDialog.
     */
    private fun onUnblockUserChanged(it: Boolean) {
        if (it) {
            isBlockedUser = false
            DynamicAlertDialog.newInstance(
                getString(R.string.unblock_profile),
                getString(R.string.profile_has_unblocked),
                false
            ).addOkListener {
            }.show(childFragmentManager)
        }
    }

    /**
     * Same as the unblock handler but sets the flag to true; the dialog title uses the same
     * unblock_profile string.
     */
    fun onBlockResult(it: Boolean) {
        if (it) {
            isBlockedUser = true
            DynamicAlertDialog.newInstance(
                getString(R.string.unblock_profile),
                getString(R.string.profile_has_blocked),
                false
            ).addOkListener {
            }.show(childFragmentManager)
        }
    }

    /**
     * Must run before any story tap, because storyItemClickListener passes userStoryModel, a
     * lateinit property, to OnceStoryDialog. localData.isStoryVisible is set to the opposite of
     * the blurred flag.
     */
    private fun onStoriesChanged(it: MyStoryUserModel) {
        userStoryModel = it
        checkStory(it.stories.size)
        initStories(it.stories, it.isBlurred)
        localData.isStoryVisible = !it.isBlurred
    }

    /**
     * Both this and updateUi set lytStories' visibility, and whichever runs later decides it.
     */
    private fun checkStory(count: Int) {
        if (count > 0) binding.lytStories.visibility = View.VISIBLE else binding.lytStories.visibility = View.GONE
    }

    /**
     * Both favourite requests carry the userId argument as it stands, null included.
     */
    private fun addUserToFavorites() {
        viewModel.addUserToFavorites(AddFavoritesRequest(userId))
    }

    private fun removeUserToFavorites() {
        viewModel.removeUserToFavorites(RemoveFavoritesRequest(userId))
    }

    /**
     * Nothing is sent when the userId argument is null; the result arrives through blockResult.
     */
    private fun blockUser() {
        viewModel.blockUser(UnblockRequest(userId ?: return))
    }

    private fun unblockUser() {
        viewModel.unBlockUser(userId ?: return)
    }

    /**
     * A null item is ignored. While isBlurredStory is false, the story opens in OnceStoryDialog: a
     * viewed result goes to the add-story screen and reported story ids are dropped from the list.
     * Otherwise the blur warning plays in reverse.
     */
    internal fun storyItemClickListener(storiesListModel: StoriesListModelV2?) {
        storiesListModel?.let {
            if (isBlurredStory.not())
                OnceStoryDialog.newInstance(storiesListModel, userStoryModel)
                    .refreshDataListener { isViewed ->
                        if (isViewed)
                            navigateToForStory(R.id.go_add_story_fragment)
                    }
                    .reportStoryListener { reportedIds ->
                        updateStoryList(reportedIds)
                    }
                    .show(childFragmentManager)
            else
                collapseExpandStoryWarning(1f, 0.5f)
        }
    }

    internal fun storyItemLongClickListener(storiesListModel: StoriesListModelV2?) {
    }

    private lateinit var userStoryModel: MyStoryUserModel

    /**
     * Each stories emission builds a new adapter, so removals made by updateStoryList last only
     * until the next emission.
     */
    private fun initStories(list: List<StoriesListModelV2>, isBlurry: Boolean) {
        storiesListAdapter =
            UserStoriesAdapter(
                list,
                isBlurry,
                ::storyItemClickListener,
                ::storyItemLongClickListener,
                mainActivity
            )
        with(binding.rvStories) {
            adapter = storiesListAdapter
        }
    }

    /**
     * Collects the indexes of reported stories first, then removes them from the highest down so
     * each removal leaves the lower indexes valid: matches at 1 and 3 are removed as 3, then 1.
     */
    private fun updateStoryList(storiesList: List<String?>) {
        val listForRemove = arrayListOf<Int>()
        for (i in 0 until storiesListAdapter.items.size) {
            if (storiesList.contains(storiesListAdapter.items[i].id)) listForRemove.add(i)
        }

        listForRemove.asReversed().forEach {
            storiesListAdapter.removeAt(it)
        }
    }

    /**
     * On failure a single alert is shown. On success the dialog closes and chat opens, using ""
     * for a missing conversation id and "-" for a missing name.
     */
    private fun onConversationResult(it: FindConversationModel) {
        if (it.success) {
            navigateChatFragment(
                ConversationInfoModel(
                    userId = localData.userId.toString(),
                    conversationId = it.conversationId ?: "",
                    receiverId = it.receiverId,
                    fullName = it.receiver.fullName ?: "-",
                    profilePhoto = it.receiver.profilePhoto.urls.medium?.url.toString()
                )
            )
        } else DynamicAlertDialog.newInstance(
            getString(R.string.match_did_not_like),
            null,
            false
        ).addOkListener {
        }.show(childFragmentManager)
    }

    /**
     * Status events carry a userId, and only those for the user shown here change the call state.
     */
    internal fun onUserStatusChanged(it: ShowCaseUserStatusModel) {
        if (baseUserId?.uuid == it.userId) {
            checkStatusWithText(it.status)
        }
    }

    /**
     * action is "subscribe" from onResume or "unsubscribe" from onDestroy, sent with the signed-in
     * user's id and token.
     */
    private fun subscribeShowCase(action: String) {
        viewModel.subscribeShowCase(
            SnowCaseSubscribeRequest(
                localData.userId.toString(),
                localData.token,
                action
            )
        )
    }

    /**
     * Online and offline allow a call and busy blocks it. Any other or null status keeps the
     * previous flag but still redraws the icon.
     */
    private fun checkStatusWithText(status: String?) {
        when (status) {
            MatchpubPlusStatus.ONLINE.text -> isUserStatusForCall = true
            MatchpubPlusStatus.BUSY.text -> isUserStatusForCall = false
            MatchpubPlusStatus.OFFLINE.text -> isUserStatusForCall = true
        }
        updateUserStatusForCall()
    }

    private fun checkStatus(isBusy: Boolean) {
        isUserStatusForCall = !isBusy
        updateUserStatusForCall()
    }

    /**
     * Only the icon changes here. Whether a tap starts a call is decided in btnCall's listener
     * from the same flag.
     */
    private fun updateUserStatusForCall() {
        if (isUserStatusForCall) {
            binding.btnCall.setImageResource(R.drawable.ic_profile_video_call_false)
        } else {
            binding.btnCall.setImageResource(R.drawable.ic_video_call)
        }
    }

    /**
     * Each section is shown only when its field has text, and nothing changes when profile is
     * null.
     */
    private fun checkData(user: UserProfileModel) {
        user.profile?.let {
            if (!it.about.isNullOrEmpty())
                binding.lytAbout.visibility = View.VISIBLE
            else
                binding.lytAbout.visibility = View.GONE

            if (!it.gender.isNullOrEmpty())
                binding.lytGender.visibility = View.VISIBLE
            else
                binding.lytGender.visibility = View.GONE

            // values must be non-null when showSexualOrientation is true, because !! throws on
            // null.
            if (it.sexualOrientation?.showSexualOrientation == true) {
                if (it.sexualOrientation?.values!!.isNotEmpty())
                    binding.lytSexualOrientation.visibility = View.VISIBLE
                else
                    binding.lytSexualOrientation.visibility = View.GONE
            } else {
                binding.lytSexualOrientation.visibility = View.GONE
            }
            if (!it.job.isNullOrEmpty())
                binding.lytJob.visibility = View.VISIBLE
            else
                binding.lytJob.visibility = View.GONE

            if (!it.university.isNullOrEmpty())
                binding.lytUniversity.visibility = View.VISIBLE
            else
                binding.lytUniversity.visibility = View.GONE

            // A null verification flag counts as not verified.
            binding.imgVerify.setVisible(it.isPhoneNumberVerified ?: false)
        }
    }

    /**
     * Closes this dialog, selects the chat tab in the bottom navigation, then navigates to chat
     * with the conversation in the bundle. The cast throws if the activity has no
     * BottomNavigationView with that id.
     */
    private fun navigateChatFragment(conversationInfoModel: ConversationInfoModel) {
        dismissAllowingStateLoss()
        var bundle = Bundle()
        bundle.putParcelable("conversationInfoModel", conversationInfoModel)
        (activity?.findViewById<View>(R.id.bottomNavigationView) as BottomNavigationView)
            .selectedItemId = R.id.chat_fragment
        navController.apply {
            navigatePath(intArrayOf(R.id.chat_fragment, R.id.chat_fragment), R.id.id_01f4)
            navigate(R.id.chat_fragment, args = bundle)
        }
    }

    /**
     * Starts the path at the current destination's parent graph, or at main_fragment when there is
     * none, and dismisses the dialog only after navigation is requested.
     */
    private fun navigateToForStory(destination: Int) {
        navController.apply {
            val id =
                currentDestination?.parent?.id ?: R.id.main_fragment
            navigatePath(intArrayOf(id, R.id.go_stories_list_fragment), destination)
            navigateWithReverseAnim(R.id.go_stories_list_fragment, null)
        }
       dismissAllowingStateLoss()
    }

    /**
     * Builds the callee's info from baseUserId, using the first photo's medium url. Fields made
     * with toString() become the text "null" when their source is null.
     */
    private fun navigateToOneToOneCall() {
        val profile = baseUserId

        val bundle = Bundle()

        bundle.putParcelable("directCallUserInfoModel", DirectCallUserInfoModel(
            userId = profile?.uuid.toString(),
            fullName = profile?.profile?.fullName.toString(),
            birthday = profile?.profile?.birthDay.toString(),
            country = profile?.profile?.country ,
            profilePhoto = profile?.profile?.photos?.getOrNull(0)?.urls?.medium?.url.toString(),
            club = profile?.club.toString()
        ))
        navController.apply {
            val id =
                currentDestination?.parent?.id ?: R.id.main_fragment
            // Uses the same parent-graph start as the story navigation, and passes the callee
            // bundle with the reverse animation.
            navigatePath(intArrayOf(id, R.id.go_one_to_one_call_fragment), R.id.one_to_one_call_fragment)
            navigateWithReverseAnim(R.id.go_one_to_one_call_fragment, bundle)
        }
       dismissAllowingStateLoss()
    }

    /**
     * true shows both original fields. Otherwise each field shows its translation, or its original
     * when the translation is empty, so a translated about can appear next to an original job.
     */
    private fun showTranslate(isOriginal: Boolean) {
        if (isOriginal) {
            binding.txtAbout.text = originalTranslateItems[0]
            binding.txtJob.text = originalTranslateItems[1]
        } else {
            if (translateItems[0].isEmpty())
                binding.txtAbout.text = originalTranslateItems[0]
            else
                binding.txtAbout.text = translateItems[0]

            if (translateItems[1].isEmpty())
                binding.txtJob.text =
                    originalTranslateItems[1]
            else binding.txtJob.text = translateItems[1]
        }
    }

    /**
     * Only these observers are removed by hand; the rest stay bound to viewLifecycleOwner.
     */
    private fun removeObservers(){
        viewModel.run {
            storyUser.removeObserver(storiesListObserver)
            translation.removeObserver(translationObserver)
        }
        errorString.removeObserver(translationErrorObserver)
    }

    // 0: original shown, 1: loading, 2: translation shown, 3: failed with retry, 4: failed without retry
    private fun changeTranslateProfileStatus(translateStatus: Int){
        // The clickable flag keeps the states apart: taps are ignored while a request is pending
        // (1) and after the last failure (4). Each label is parsed as HTML, and states 0, 3 and 4
        // set it as spannable.
        translateProfileStatus=translateStatus
        when(translateProfileStatus){
            0->{
                binding.lytTranslate.isClickable=true
                binding.txtTranslate.setText(Html.fromHtml(getString(R.string.view_original_text)) , TextView.BufferType.SPANNABLE)
            }
            1->{
                binding.lytTranslate.isClickable=false
                binding.txtTranslate.setText(Html.fromHtml(getString(R.string.translate_profile_pre_loading_text)))
            }
            2->{
                binding.lytTranslate.isClickable=true
                binding.txtTranslate.setText(Html.fromHtml(getString(R.string.translate_profile_text)))
            }
            3->{
                binding.lytTranslate.isClickable=true
                binding.txtTranslate.setText(Html.fromHtml(getString(R.string.try_again_text)) , TextView.BufferType.SPANNABLE)
            }
            4->{
                binding.lytTranslate.isClickable=false
                binding.txtTranslate.setText(Html.fromHtml(getString(R.string.translate_link)) , TextView.BufferType.SPANNABLE)
            }
        }
    }

    /**
     * Animates binding.motionStoryWarning's progress between the two values over 250 ms, reading
     * the current value from the animator on each frame.
     */
    private fun collapseExpandStoryWarning(startValue:Float , endValue:Float){
        val valueAnimator = ValueAnimator.ofFloat(startValue,endValue)
        with(valueAnimator){
            duration=250
            addUpdateListener {
                (valueAnimator.animatedValue as Float).let {
                    binding.motionStoryWarning.progress=it
                }
            }
            start()
        }
    }

    /**
     * Restyles the previous dot as unselected and the new one as selected. pos must be below the
     * dot count.
     */
    private fun changeDot(pos: Int) {
        if (oldDotPosition != null) {
            applyStyle(R.style.DotUnselected, listPhotoDots[oldDotPosition!!])
            applyStyle(R.style.DotSelected, listPhotoDots[pos])
            oldDotPosition = pos
        }
    }

    /**
     * Checks the camera permission against the activity's base context.
     */
    private fun checkCameraPermission():Boolean=
        hasPermission(
            mainActivity.baseContext , Manifest.permission.CAMERA
        )

    /**
     * Highlights the first dot; setting oldDotPosition to 0 is what lets changeDot act.
     */
    private fun setFirstSelect() {
        applyStyle(R.style.DotSelected, listPhotoDots[0])
        oldDotPosition = 0
    }

    /**
     * Rebuilds the dot row. Old dots are removed and the selection cleared first, so a second
     * updateUi does not stack dots. With one photo no dots are made and the row keeps its earlier
     * visibility. Each dot is 100 px by 12 px with weight 1 and a 10 px right margin.
     */
    private fun initPhotoDots(list: List<PhotoModel>) {
        listPhotoDots.forEach { binding.lytPhotoDots.removeView(it) }
        listPhotoDots.clear()
        oldDotPosition = null
        if (list.size > 1) {
            binding.lytPhotoDots.visibility = View.VISIBLE
            var counter = 0
            while (counter < list.size) {
                val view = View.inflate(requireContext(), R.layout.inflate_photo_dots, null)
                val param = LinearLayout.LayoutParams(
                    100,
                    12,
                    1F
                )
                param.setMargins(0, 0, 10, 0)
                view.layoutParams = param
                val dot = view.requireViewById<View>(R.id.dotPass)
                binding.lytPhotoDots.addView(dot)
                listPhotoDots.add(dot)
                counter++
            }
            setFirstSelect()
        }
    }

    /**
     * Shares plain text through the system chooser. The text comes from userProfileModel, the
     * argument model, not baseUserId; with no argument model the name is empty and the link null.
     */
    private fun clickShare() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"

        with(userProfileModel) {
            val shareBody =
                getString(
                    R.string.share_tips,
                    this?.profile?.fullName ?: "",
                    this?.shareUrl,
                    AppUtils.getAppName()
                )
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_text))
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        }
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_text)))
    }

    /**
     * The three club types listed show their rosette; nonsubscription and any unknown type hide
     * it.
     */
    private fun getRosette(club: String) {
        if (club == Club.NONSUBSCRIPTION.type)
            binding.imgRosette.visibility = View.GONE
        else if (club == Club.CLASS.type) {
            binding.imgRosette.visibility = View.VISIBLE
            binding.imgRosette.setImageResource(R.drawable.class_rosete_iocn)
        } else if (club == Club.ELITE.type) {
            binding.imgRosette.visibility = View.VISIBLE
            binding.imgRosette.setImageResource(R.drawable.elite_rosete_iocn)
        } else if (club == Club.ELITEPLUS.type) {
            binding.imgRosette.visibility = View.VISIBLE
            binding.imgRosette.setImageResource(R.drawable.elite_plus_rosete_iocn)
        } else
            binding.imgRosette.visibility = View.GONE
    }

    /**
     * Badge values 1 to 8 pick the matching image; any other value hides the view.
     */
    private fun getLgbtRosette(badge: Int) {
        val imageId = when (badge) {
            1 -> LgbtRosetteForProfile.ITEM_1.imageId
            2 -> LgbtRosetteForProfile.ITEM_2.imageId
            3 -> LgbtRosetteForProfile.ITEM_3.imageId
            4 -> LgbtRosetteForProfile.ITEM_4.imageId
            5 -> LgbtRosetteForProfile.ITEM_5.imageId
            6 -> LgbtRosetteForProfile.ITEM_6.imageId
            7 -> LgbtRosetteForProfile.ITEM_7.imageId
            8 -> LgbtRosetteForProfile.ITEM_8.imageId
            else -> null
        }
        if (imageId != null) {
            binding.imgLgbtRosette.setImageResource(imageId)
            binding.imgLgbtRosette.visibility = View.VISIBLE
        } else
            binding.imgLgbtRosette.visibility = View.GONE
    }

    /**
     * Shows the story-visibility alert after a 200 ms delay in lifecycleScope, which cancels the
     * wait if the fragment is destroyed first.
     */
    private fun customAlert2() {
        lifecycleScope.launch {
            delay(200L)
            AppUtils.showCustomAlert(
                mainActivity,
                getString(R.string.manage_story_visibility_text),
                getString(R.string.manage_story_visibility_text_title),
                ContextCompat.getColor(requireContext(), R.color.btn_text_color)
            ) {}
        }
    }

    /** callbacks.NavigationActionLambda kind 3's form: the block result observer. */
    fun onBlockToggle(blocked: Boolean) = onBlockResult(blocked)
}
