/*
 * Shows the history profiles from LastMeetViewModel in a two-column staggered grid, hides the
 * bottom navigation while resumed and sends back presses to the home destination. initView
 * requests the history, fills the header with the credit count and registers a back callback tied
 * to the view lifecycle. History that arrives before the enter animation ends is held in
 * pendingHistory and applied once it ends. Tapping an item fetches that user's profile, and its
 * arrival opens the profile sheet; a USER_PROFILE_LIMIT error code shows a limit dialog instead.
 */
package com.welsatia.ui.fragments.lastmeet

import android.content.res.Resources
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.ProfileAdapter
import app.ban.AppUtils.formatCompactNumber
import lastmeet.LastMeetViewModel
import app.ui3.createObserver
import app.ui3.navigateWithAnim
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.model.UserProfileModel
import app.ui.profile.openUserProfile
import com.welsatia.data.enums.UserType
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import app.binding.RecyclerListBinding
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class LastMeetFragment : BaseBindingFragment<RecyclerListBinding, LastMeetViewModel>() {

    override val viewModelClass: KClass<LastMeetViewModel> get() {
        return LastMeetViewModel::class
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_last_meet
    }

    override fun initListeners() {
        // Tapping the empty-state image acts as a back press: it navigates home and shows the
        // bottom navigation again.
        binding.emptyImage.setOnClickListener {
            handleBackPress()
        }
    }

    /**
     * Each history emission goes through onHistoryChanged, which may defer it until the view is
     * ready.
     */
    private val historyObserver = createObserver { list: List<ProfileModel> -> onHistoryChanged(list) }
    /** Opens the fetched profile's sheet. */
    private val userProfileObserver = createObserver { it: UserProfileModel -> openUserProfile(it) }

    override fun initObservers() {
        viewModel.profiles.observe(viewLifecycleOwner, historyObserver)
        viewModel.userProfile.observe(viewLifecycleOwner, userProfileObserver)
        errorCodes.observe(viewLifecycleOwner, ::errorCodeHandle)
    }

    /**
     * Only the profile-limit code is acted on; every other error string is ignored here.
     */
    private fun errorCodeHandle(error: String) {
        if (error == ErrorCodes.USER_PROFILE_LIMIT.text) {
            UserLimitDialog.newInstance().show(parentFragmentManager)
        }
    }

    private lateinit var mainActivity: MainActivity
    private lateinit var navController: NavController
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    override fun initView() {
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.getNavController()
        // The result arrives later through historyObserver, so it may land in pendingHistory if
        // the enter animation is still running.
        viewModel.getHistory()

        binding.headerInclude.apply {
            titleText.text = getString(R.string.last_meeting)
            container.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.background_color
                )
            )
        }
        // Every user type shows the compact credit count. Only AFFILIATE hides the icon, and it
        // uses INVISIBLE so the header keeps its spacing.
        when (localData.userType) {
            UserType.NORMAL -> {
                binding.headerInclude.apply {
                    iconView.visibility = View.VISIBLE
                    valueText.text = formatCompactNumber(localData.credits.toString())
                }
            }

            UserType.AFFILIATE -> {
                binding.headerInclude.apply {
                    iconView.visibility = View.INVISIBLE
                    valueText.text = formatCompactNumber(localData.credits.toString())
                }
            }

            UserType.POTANTIEL_AFFILIATE -> {
                binding.headerInclude.apply {
                    valueText.text = formatCompactNumber(localData.credits.toString())
                    iconView.visibility = View.VISIBLE
                }
            }

            UserType.APPLIED_POTANTIEL_AFFILIATE -> {
                binding.headerInclude.apply {
                    iconView.visibility = View.VISIBLE
                    valueText.text = formatCompactNumber(localData.credits.toString())
                }
            }

            UserType.REJECTED_AFFILIATE -> {
                binding.headerInclude.apply {
                    iconView.visibility = View.VISIBLE
                    valueText.text = formatCompactNumber(localData.credits.toString())
                }
            }
        }

        // Enabled at creation. On a back press it disables itself, so later presses fall through
        // to other dispatcher handlers, then navigates home and restores the bottom navigation.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    isEnabled = false
                    navController.navigateWithAnim(R.id.homeFragment)
                    setBottomNavVisible(true)
                }
            }
        }
        // Bound to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
        mainActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is created in initView, so this guard keeps the lateinit from throwing when
        // the view is torn down before that ran.
        if (::onBackPressedCallback.isInitialized) {
            onBackPressedCallback.remove()
        }
    }

    private var animationPending = true // ensure we only trigger it once

    /**
     * Loads the transition animation and uses its end as the moment the list may be drawn.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero nextAnim means there is no animation to load, so the list shows as it arrives.
        if (nextAnim == 0) return null.also { isViewReady = true }
        return try {
            AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        if (animationPending) {
                            // Shows the history that arrived while the enter animation was running
                            binding.root.post {
                                isViewReady = true
                                pendingHistory?.let {
                                    updateHistoryList(it)
                                    updateEmptyState(it)
                                }
                                // Cleared after use, so the held list is applied only once.
                                pendingHistory = null
                            }
                            // Set right away, before the posted block runs, so a later animation
                            // end on this fragment skips the whole block.
                            animationPending = false
                        }
                    }
                })
            }
        } catch (e: Resources.NotFoundException) {
            null
        }
    }


    /**
     * Calls the callback's handler directly. That handler also shows the bottom navigation from
     * its coroutine, so it ends visible either way.
     */
    private fun handleBackPress() {
        onBackPressedCallback.handleOnBackPressed()
        setBottomNavVisible(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen hides the bottom navigation again.
        setBottomNavVisible(false)
    }

    private var pendingHistory: List<ProfileModel>? = null
    /**
     * Before the view is ready, only the latest list is kept. If two lists arrive during the
     * animation, only the second is shown.
     */
    private fun onHistoryChanged(list: List<ProfileModel>) {
        if (isViewReady) {
            updateHistoryList(list)
            updateEmptyState(list)
        } else {
            pendingHistory = list
        }
    }

    private fun onHistoryItemClick(profileModel: ProfileModel?) {
        // Items without a uuid are ignored. Otherwise the fetched profile reaches
        // userProfileObserver, which opens the sheet.
        profileModel?.uuid?.let {
            viewModel.getUserProfileWithId(it)
        }
    }

    private fun onHistoryLongItemClick(profileModel: ProfileModel?) {
    }

    private fun updateEmptyState(list: List<ProfileModel>) {
        // contentLayout is shown only for an empty list; when hidden, INVISIBLE keeps its space in
        // the layout.
        if (list.isEmpty()) {
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Becomes true when the enter animation ends, or at once when there is none. Until then,
     * history goes to pendingHistory.
     */
    private var isViewReady = false

    private fun setBottomNavVisible(visible: Boolean) {
        // The cast throws if there is no activity or no such view, so call this only while the
        // fragment is attached.
        val bottomNav =
            activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView
        bottomNav.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateHistoryList(profileList: List<ProfileModel>) {
        binding.listView.apply {
            // A new adapter and layout manager are built on every update, so each emission
            // rebuilds the whole grid.
            adapter = ProfileAdapter(
                profileList,
                ::onHistoryItemClick,
                ::onHistoryLongItemClick,
                requireContext()
            )
            // Two vertical columns whose items may differ in height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

}
