/*
 * Shows the user's notifications as a paged list and sends a tap on each entry to a profile, chat,
 * call, story or profile-photo screen. Each onResume asks the view model for the current page. The
 * list arrives in notificationListObserver, which holds it in pendingNotifications until
 * deferUpdates is set, then passes it to initList to build or update the adapter. When the
 * service's visit, favourite or message flag turns true, its handler sets the flag back to false,
 * resets page to 1 and fetches again. Delete and clear-all results update the adapter or show an
 * error dialog.
 */
package com.welsatia.ui.fragments.activityLog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.NotificationAdapter
import app.binding.ImageListBinding
import app.ui3.isSubscribedOrNotNormal
import app.ui3.navigateFromFragment
import app.ui3.navigatePath
import app.ui3.navigateWithAnim
import app.ui3.navigateWithReverseAnim
import app.ui3.createObserver as lazyObserve
import app.ban.showAlert as showInfoDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.ConversationInfoModel
import com.welsatia.data.model.DirectCallUserInfoModel
import com.welsatia.data.model.NotificationListModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.enums.NotificationType
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.creditisnotenough.CreditIsNotEnoughDialog
import com.welsatia.ui.dialogs.customalert.OnClickRouter
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import notifications.FirebaseNotificationManager
import org.koin.android.ext.android.inject

class ActivityLogFragment : BaseFragment<ImageListBinding, ActivityLogViewModel>() {
    /**
     * Set in onViewCreated, so the error dialogs and the call screen work only after the view
     * exists.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * Taken from MainActivity rather than from findNavController, though some tap branches call
     * findNavController directly.
     */
    lateinit var navController: NavController
    /**
     * notificationListObserver resets this to false on every list it receives.
     */
    var isContentLoaded = false
    /**
     * The page number passed to fetchNotificationList. Page 1 makes initList clear the adapter
     * before adding items, and any other page keeps the list layout visible in updateEmptyState.
     */
    var page = 1
    /**
     * While false, each non-empty list makes initList build a new adapter. Once markAdapterReady
     * sets it, lists are added to the existing adapter.
     */
    private var adapterReady = false
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Only the most recent list waits here, because each arrival overwrites the one before it.
     */
    private var pendingNotifications: List<NotificationListModel>? = null
    /**
     * Once true, incoming lists go straight to initList. It is set by a zero nextAnim, by the end
     * of the first enter animation, or by markDeferUpdates, and nothing in this class sets it back
     * to false.
     */
    private var deferUpdates = false
    /**
     * Makes sure the pending list is flushed only once, even though onCreateAnimation installs a
     * listener on every animation it loads.
     */
    private var firstAnimation = true
    /**
     * The adapter gets a mutable copy of this list, so later adapter changes do not show up here.
     */
    private lateinit var activityList: List<NotificationListModel>
    lateinit var mAdapter: NotificationAdapter
    /**
     * Must be non-null when a successful delete result arrives, because onNotificationActionResult
     * dereferences it with !!.
     */
    var selectedNotification: NotificationListModel? = null

    override val viewModelClass: KClass<ActivityLogViewModel> = ActivityLogViewModel::class
    private val service: FirebaseNotificationManager by inject()

    /**
     * Fed by viewModel.deleteResult in initObservers.
     */
    private val loadingObserver = lazyObserve<Boolean> { onNotificationActionResult(it) }

    /**
     * Fed by viewModel.clearAllResult in initObservers.
     */
    private val errorObserver = lazyObserve<Boolean> { onClearAllResult(it) }

    private val userProfileObserver =
        lazyObserve<UserProfileModel> {
            // A null uuid becomes an empty string, and the fetched model is passed along with it.
            navController.navigateWithReverseAnim(R.id.userProfileFragment, UserProfileFragment.newInstance(it.uuid.orEmpty(), true, model = it).arguments)
        }

    /**
     * Fed by service.profileVisitLiveData.
     */
    private val clearAllObserver = lazyObserve<Boolean> { onVisitedChanged(it) }

    /**
     * Fed by service.favoriteLiveData.
     */
    private val deleteAllObserver = lazyObserve<Boolean> { onPendingStateChanged(it) }

    /**
     * Fed by service.messageLiveData.
     */
    private val readStateObserver = lazyObserve<Boolean> { onUnreadResetResult(it) }

    fun onUnreadResetResult(result: Boolean) {
        if (result) {
            // Setting the flag to false fires this observer again with false, which the if
            // ignores, so one true triggers only one refetch.
            service.messageLiveData.value = false
            page = 1
            viewModel.fetchNotificationList(page)
        }
    }

    /**
     * If called with true, or if page is not 1, the badge and card are shown and details is
     * hidden. Otherwise the reverse happens. Example: an empty page 3 passes false, but page != 1
     * keeps the list layout on screen.
     */
    private fun updateEmptyState(hasEmptyState: Boolean) {
        if (hasEmptyState || page != 1) {
            binding.badge.visibility = View.VISIBLE
            binding.details.visibility = View.INVISIBLE
            binding.card.visibility = View.VISIBLE
        } else {
            binding.badge.visibility = View.GONE
            binding.details.visibility = View.VISIBLE
            binding.card.visibility = View.INVISIBLE
        }
    }

    private fun initList(data: List<NotificationListModel>) {
        // An empty list never touches the adapter, so existing items stay in it.
        if (data.isEmpty()) {
            updateEmptyState(false)
            return
        }
        // After the adapter exists, later pages are appended with addItems, and a page 1 list
        // fetched again replaces the items.
        if (adapterReady) {
            if (page == 1) mAdapter.clearItems()
            mAdapter.addItems(data)
        } else {
            // Without a context nothing is built and adapterReady stays false, so the next list
            // tries again.
            val ctx = context ?: return
            activityList = data
            mAdapter =
                NotificationAdapter(
                    activityList.toMutableList(),
                    ::itemActivityClickListener,
                    ::itemActivityLongClickListener,
                    ctx
                )
            val layoutManager = LinearLayoutManager(ctx)
            binding.items.adapter = mAdapter
            // The scroll listener receives this fragment, which it can use through
            // markAdapterReady and viewModelInstance.
            binding.items.addOnScrollListener(EndlessScrollListener(layoutManager, this))
            binding.items.layoutManager = layoutManager
            var hasItems = false
            if (activityList.size > 0) {
                context?.run {
                    // The swipe helper is attached only when an adapter is built, and it receives
                    // both the context and this fragment.
                    ItemTouchHelper(NotificationSwipeCallback(this, this@ActivityLogFragment))
                        .attachToRecyclerView(binding.items)
                }
                hasItems = true
            }
            updateEmptyState(hasItems)
        }
    }

    private fun itemActivityLongClickListener(model: NotificationListModel?) {
        if (model == null) return
        // Only STORY_LIKE entries react to a long press. The story id comes from additionalData
        // and is null if that is missing.
        if (model.type == NotificationType.STORY_LIKE.text) {
            val bundle =
                Bundle().apply {
                    putBoolean("myStories", true)
                    putString("oneStoryId", model.additionalData?.id)
                }
            navController.navigateWithReverseAnim(
                R.id.oneStoryFragment, bundle
            )
        }
    }

    fun deleteNotification(notificationId: String) {
        // The result comes back on deleteResult and is handled by onNotificationActionResult.
        viewModel.deleteNotification(notificationId)
    }

    private fun onBackTapped() {
        // Calls the back handler directly, which disables the callback and navigates to the main
        // fragment inside a coroutine.
        onBackPressedCallback.handleOnBackPressed()
        setBottomNavigationVisible(true)
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        // A zero nextAnim means there is no animation, so no listener is installed: lists go
        // straight to the screen.
        if (nextAnim == 0) return null.also { deferUpdates = true }
        // loadAnimation throws Resources.NotFoundException for an unknown id. In that case null is
        // returned and deferUpdates is not set here.
        return try {
            AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            if (firstAnimation) {
                                // Show the list that arrived while the enter animation was running
                                view?.post {
                                    // Set before flushing, so any list that arrives later goes
                                    // directly to initList.
                                    deferUpdates = true
                                    pendingNotifications?.let { initList(it) }
                                    pendingNotifications = null
                                }
                                firstAnimation = false
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    }
                )
            }
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_activity_log

    override fun initListeners() {
        // Badge clicks go through OnClickRouter with kind 5, and the avatar acts as the back
        // button.
        binding.badge.setOnClickListener(OnClickRouter(this, 5))
        binding.avatar.setOnClickListener { onBackTapped() }
    }

    private fun onConfirmAction(it: String) {
        if (it == "deleteAll") {
            // details is INVISIBLE only while updateEmptyState is showing the list layout, so a
            // clear-all request on the empty layout does nothing.
            if (binding.details.visibility == View.INVISIBLE) {
                viewModel.clearAllNotifications()
            }
        }
    }

    private fun onNotificationActionResult(result: Boolean) {
        if (result) {
            // The adapter check covers a delete result that arrives before any adapter was built.
            if (::mAdapter.isInitialized) mAdapter.removeItem(selectedNotification!!)
        } else {
            // Any failed delete shows the same generic retry dialog.
            mainActivity.showInfoDialog(
                getString(R.string.generic_error),
                getString(R.string.try_again)
            )
        }
    }

    override fun initView() {
        // Resets the activity-wide warning flag each time the view is set up.
        MainActivity.warningState.value = false
    }

    override fun initObservers() {
        // Every observer is bound to viewLifecycleOwner, so none of them fire after onDestroyView.
        viewModel.notificationList.observe(viewLifecycleOwner, ::notificationListObserver)
        viewModel.deleteResult.observe(viewLifecycleOwner, loadingObserver)
        viewModel.clearAllResult.observe(viewLifecycleOwner, errorObserver)
        service.profileVisitLiveData.observe(viewLifecycleOwner, clearAllObserver)
        service.favoriteLiveData.observe(viewLifecycleOwner, deleteAllObserver)
        service.messageLiveData.observe(viewLifecycleOwner, readStateObserver)
        viewModel.userProfile.observe(viewLifecycleOwner, userProfileObserver)
        errorCodes.observe(viewLifecycleOwner, ::errorCodeHandle)
    }

    private fun errorCodeHandle(code: String) {
        // Only the profile-limit code shows a dialog, and every other code is ignored.
        if (code == ErrorCodes.USER_PROFILE_LIMIT.text) {
            UserLimitDialog.newInstance().show(parentFragmentManager)
        }
    }

    private fun itemActivityClickListener(model: NotificationListModel?) {
        if (model == null) return
        // Types are matched by comparing against each NotificationType's text, and a type that
        // matches no branch does nothing.
        if (model.type == NotificationType.PROFILE_VISIT.text) {
            // Profile visits and favourites need isSubscribedOrNotNormal. Otherwise the premium
            // screen opens. A fetched profile then arrives on userProfile, whose observer opens
            // it.
            if (isSubscribedOrNotNormal(localData)) {
                viewModel.fetchUserProfile(model.user.id!!)
            } else {
                navigateFromFragment(R.id.action_main_to_premiumFragment, null)
            }
        } else if (model.type == NotificationType.FAVORITE.text) {
            if (isSubscribedOrNotNormal(localData)) {
                viewModel.fetchUserProfile(model.user.id!!)
            } else {
                navigateFromFragment(R.id.action_main_to_premiumFragment, null)
            }
        } else if (model.type == NotificationType.MESSAGE.text) {
            // Kotlin's toString turns a null id or nickname into the text "null", and a missing
            // createdAt becomes an empty string.
            val conversionInfo =
                ConversationInfoModel(
                    localData.userId.toString(),
                    model.user.id.toString(),
                    model.additionalData?.conversationId.toString(),
                    model.user.nickname.toString(),
                    model.user.avatar.urls.medium?.url,
                    model.createdAt ?: ""
                )
            val bundle =
                Bundle().apply {
                    putParcelable("conversationInfoModel", conversionInfo)
                }
            // The conversation graph starts at its chat. Then conversationFragment is opened with the
            // bundle, popping up to conversationFragment inclusively.
            navController.navigatePath(
                intArrayOf(R.id.mainGraph, R.id.conversationFragment),
                R.id.conversationChatFragment
            )
            // Popping up to conversationFragment inclusively replaces any existing copy of it with
            // the one opened using the bundle.
            val navOptions =
                NavOptions.Builder()
                    .setPopUpTo(R.id.conversationFragment, true)
                    .build()
            navController.navigate(
                R.id.conversationFragment,
                bundle,
                navOptions
            )
        } else if (model.type == NotificationType.MISSED_CALL.text) {
            openCallScreen(model)
        } else if (model.type == NotificationType.ACTIVITY_CALL.text) {
            // Only these three call sub-types open the call screen, and any other sub-type is
            // ignored.
            when (model.additionalData?.type) {
                NotificationType.INCOMING_CALL.text -> {
                    openCallScreen(model)
                }
                NotificationType.OUTGOING_CALL.text -> {
                    openCallScreen(model)
                }
                NotificationType.ACTIVITIES_MISSED_CALL.text -> {
                    openCallScreen(model)
                }
            }
        } else if (model.type == NotificationType.REMOVE_PHOTO.text) {
            findNavController().navigateWithReverseAnim(R.id.action_mainFragment_to_changeProfilePhotos, null)
        } else if (model.type == NotificationType.MISSING_PROFILE_INFO.text) {
            // Both fullName and gender open the photo-change screen, and any other value does
            // nothing.
            if (model.additionalData?.type == "fullName") {
                findNavController().navigateWithReverseAnim(R.id.action_mainFragment_to_changeProfilePhotos, null)
            } else if (model.additionalData?.type == "gender") {
                findNavController().navigateWithReverseAnim(R.id.action_mainFragment_to_changeProfilePhotos, null)
            }
        } else if (model.type == NotificationType.STORY_LIKE.text) {
            // Unlike visits and favourites, a story like fetches the profile without a
            // subscription check.
            viewModel.fetchUserProfile(model.user.id!!)
        }
    }

    fun onClearAllResult(result: Boolean) {
        if (result) {
            // The empty layout appears only when page is 1. On any other page updateEmptyState
            // keeps the list layout.
            if (::mAdapter.isInitialized) mAdapter.clearItems()
            updateEmptyState(false)
        } else {
            mainActivity.showInfoDialog(
                getString(R.string.generic_error),
                getString(R.string.try_again)
            )
        }
    }

    private fun onVisitedChanged(result: Boolean) {
        if (result) {
            // Resetting the flag fires the observer again with false, which is ignored, so there
            // is a single refetch.
            service.profileVisitLiveData.value = false
            page = 1
            viewModel.fetchNotificationList(page)
        }
    }

    private fun onPendingStateChanged(result: Boolean) {
        if (result) {
            // The same reset, restart and refetch steps as onVisitedChanged, here for the
            // favourite flag.
            service.favoriteLiveData.value = false
            page = 1
            viewModel.fetchNotificationList(page)
        }
    }

    private fun openCallScreen(it: NotificationListModel) {
        // Credit must be non-zero and at least callCreditLimit. Example: credit 30 with limit 20
        // opens the call, credit 10 shows the dialog, and credit 0 with limit 0 also shows the
        // dialog.
        if (localData.credit != 0 && localData.credit >= localData.callCreditLimit) {
            // Without a socket connection, the socket is refreshed and a no-internet dialog is
            // shown instead of navigating.
            if (viewModel.isSocketConnected()) {
                val modal =
                    DirectCallUserInfoModel(
                        it.user.id.toString(),
                        it.user.nickname.toString(),
                        null,
                        null,
                        it.user.avatar.urls.medium?.url.toString(),
                        it.user.club
                    )
                val arg =
                    Bundle().apply {
                        putParcelable("directCallUserInfoModel", modal)
                    }
                // Uses the current destination's parent graph, or mainGraph if there is none,
                // before opening directCall with the caller's details.
                navController.navigatePath(
                    intArrayOf(navController.currentDestination?.parent?.id ?: R.id.mainGraph, R.id.directCall),
                    R.id.directCallFragment
                )
                navController.navigateWithReverseAnim(R.id.directCall, arg)
            } else {
                viewModel.refreshSocket()
                mainActivity.showInfoDialog(
                    getString(R.string.callError),
                    getString(R.string.noInternet)
                )
            }
        } else {
            // Shown through childFragmentManager and tagged with the direct-call place of
            // purchase.
            CreditIsNotEnoughDialog.newInstance(
                null,
                PlaceOfPurchase.DIRECT_CALL.text,
                false
            ).show(childFragmentManager)
        }
    }

    private fun notificationListObserver(data: List<NotificationListModel>) {
        isContentLoaded = false
        // Example: a list that arrives during the enter animation is stored, the animation end
        // shows it, and the next list goes straight to initList.
        if (deferUpdates) {
            initList(data)
            pendingNotifications = null
        } else {
            pendingNotifications = data
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because onViewCreated may not have created the callback.
        if (::onBackPressedCallback.isInitialized) onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        setBottomNavigationVisible(false)
        // page is not reset here, so coming back to the screen fetches the last page number
        // reached.
        viewModel.fetchNotificationList(page)
    }

    private fun setBottomNavigationVisible(visible: Boolean) {
        val bottomNavigation =
            activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView
        bottomNavigation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be hosted by MainActivity, or this cast throws.
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    lifecycleScope.launch {
                        // Disabled first so this callback no longer intercepts back presses once
                        // navigation starts.
                        isEnabled = false
                        navController.navigateWithAnim(R.id.action_current_to_mainFragment)
                        setBottomNavigationVisible(true)
                    }
                }
            }

        // Registered with viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /** ViewClickDispatcher kind 5: the back button. */
    fun onBackPressedHandled(view: View) = onBackTapped()

    /** EndlessScrollListener's hooks: the adapter now takes later pages by appending, and the view model. */
    fun markAdapterReady() {
        // From here on initList adds pages to the existing adapter instead of building a new one.
        adapterReady = true
    }

    /**
     * Exposes the base class's view model to callers outside the fragment, such as the scroll
     * listener.
     */
    val viewModelInstance get() = viewModel

    companion object {
        /** The confirm action in the static form FragmentValueDispatcher calls it by. */
        @JvmStatic fun onConfirmAction(fragment: ActivityLogFragment, action: String) = fragment.onConfirmAction(action)

        /* The enter animation's end, in the static steps RunnableTask runs: lists that arrived during the
         * animation are shown, and later ones go straight to the list. */
        @JvmStatic fun markDeferUpdates(fragment: ActivityLogFragment) {
            // Sets the flag only. Flushing is left to getPendingNotifications, onListReceived and
            // clearPendingNotifications, called in that order.
            fragment.deferUpdates = true
        }

        /**
         * Returns null once the pending list has been shown or cleared.
         */
        @JvmStatic fun getPendingNotifications(fragment: ActivityLogFragment) = fragment.pendingNotifications

        /**
         * Runs the same initList path as a direct list arrival.
         */
        @JvmStatic fun onListReceived(fragment: ActivityLogFragment, list: List<NotificationListModel>) = fragment.initList(list)

        @JvmStatic fun clearPendingNotifications(fragment: ActivityLogFragment) {
            // Clears the list so it is not shown a second time.
            fragment.pendingNotifications = null
        }

        /** The visited-switch result in the static form app.ui.callbacks.FragmentInvokeFunction calls (Unit as a value). */
        @JvmStatic fun onVisitedChanged(fragment: ActivityLogFragment, result: Boolean): Any {
            // Forwards to the instance handler and returns Unit as a value because callers expect
            // Any.
            fragment.onVisitedChanged(result)
            return Unit
        }
    }
    /** DispatchCallback kind 7's form: the favourites flag's observer. */
    fun onVerificationResult(result: Boolean) = onPendingStateChanged(result)
}
