/*
 * Shows affiliate users ranked by credit in a two-column staggered grid, loaded page by page from
 * the view model. initView resets the paging fields and requests page 1. Each affiliateUsers
 * emission then reaches listObserver, which either plays the refresh-finish animation and updates
 * the list in its callback, or updates the list at once. shouldUpdateList gates these emissions:
 * it is set before each request (initView, onRefresh, prepareNextPage) and cleared once an
 * emission is applied. Tapping a user requests that user's profile, and profileObserver opens it.
 * The toolbar arrow and system back share one callback that navigates to the profile screen.
 */
package com.welsatia.ui.fragments.bestCredit

import com.welsatia.ui.fragments.onlineNow.j
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.AffiliateUserAdapter
import app.core.SwipeRefreshProgress
import app.binding.RefreshListBinding
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.AffiliateUserByCreditModel
import com.welsatia.data.model.UserProfileModel
import app.ui.profile.openUserProfile
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui3.LazyFactory
import app.ui3.navigateWithAnim
import app.ui3.setBottomNavVisible
import app.affiliate.AffiliateCreditViewModel as BestCreditViewModel

class BestCreditFragment : BaseFragment<RefreshListBinding, BestCreditViewModel>() {

    override val viewModelClass = BestCreditViewModel::class

    override fun getLayoutId(): Int
        = R.layout.fragment_best_credit

    private lateinit var navController: NavController
    private var backNavigating = false
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    internal var shouldUpdateList = true
    internal var page = 1
    internal var loadingInProgress = false
    private var refreshPending = false
    private var progressOffset = 0

    /**
     * loadingInProgress is cleared on every emission, even one that shouldUpdateList causes to be
     * ignored, so the scroll listener can start the next page.
     */
    private val listObserver = LazyFactory.unsafeLazy<List<AffiliateUserByCreditModel>> {
        loadingInProgress = false
        if (shouldUpdateList) {
            if (refreshPending) {
                refreshPending = false
                SwipeRefreshProgress.animateProgress(
                    binding.refreshLayout,
                    binding.footer,
                    true,
                    progressOffset
                ) {
                    finishRefresh(it)
                }
            } else {
                updateList(it)
            }
            // Cleared after dispatch, so a later emission with no new request behind it, such as a
            // redelivery when observing again, leaves the list alone.
            shouldUpdateList = false
        }
    }

    private var users = mutableListOf<AffiliateUserByCreditModel>()

    private val profileObserver = LazyFactory.unsafeLazy<UserProfileModel> { openUserProfile(it) }

    /**
     * Runs only from the refresh animation's completion callback, so the new rows appear after the
     * progress animation ends.
     */
    private fun finishRefresh(users: List<AffiliateUserByCreditModel>) {
        binding.refreshLayout.j()
        updateList(users)
    }

    override fun initListeners() {
        binding.toolbar.image.setOnClickListener {
            handleBackClick()
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun initObservers() {
        viewModel.affiliateUsers.observe(viewLifecycleOwner, listObserver)
        viewModel.userProfile.observe(viewLifecycleOwner, profileObserver)

        errorCodes.observe(viewLifecycleOwner) {
            errorCodeHandle(it)
        }
    }

    override fun initView() {
        // The host activity must be MainActivity; any other host makes this cast throw
        // ClassCastException.
        navController = (requireActivity() as MainActivity).navController

        binding.toolbar.title.text = getString(R.string.best_credit)

        // These fields live on the fragment, not the view, so they are reset whenever a new view
        // is set up.
        shouldUpdateList = true
        backNavigating = false
        page = 1
        users.clear()

        binding.list.adapter =
            AffiliateUserAdapter(
                itemList = users,
                onItemClick = ::userSelectListener,
                onItemAction = ::userLongClickListener,
                context = requireContext()
            )
        binding.list.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        binding.list.addOnScrollListener(
            BestCreditScrollListener(
                this,
                binding.list.layoutManager
            )
        )
        // The first request always asks for page 1, because page was reset just above.
        loadUsers(page = page)

        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Navigate back only once; the callback disables and removes itself first.
                    if (!backNavigating) {
                        isEnabled = false
                        backNavigating = true
                        remove()
                        navigateWithAnim(
                            navController = navController,
                            destinationId = R.id.navigation_profile
                        )
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Converts 120 dp to pixels. For example, at a density of 2.75 this gives 330 px, the
        // offset shared by every progress animation call.
        progressOffset = (120 * resources.displayMetrics.density).toInt()
        SwipeRefreshProgress.attachProgress(binding.refreshLayout, binding.footer, progressOffset)
    }

    private fun handleBackClick() {
        // Going through the callback gives the toolbar arrow the same once-only guard. After
        // remove(), a direct call still runs the body, but backNavigating stops a second
        // navigation.
        onBackPressedCallback.handleOnBackPressed()
    }

    private fun onRefresh() {
        // With this flag set, the next emission goes through the animated path in listObserver
        // instead of updating the list at once.
        refreshPending = true
        shouldUpdateList = true
        page = 1
        loadUsers(page = page)
        SwipeRefreshProgress.animateProgressWithoutCallback(
            binding.refreshLayout,
            binding.footer,
            false,
            progressOffset
        )
    }

    /**
     * On page 1, the empty-state container is shown only when the result is empty, and old adapter
     * rows are cleared before the new ones are added. users is replaced by the latest result, not
     * appended to.
     */
    private fun updateList(it: List<AffiliateUserByCreditModel>) {
        if (page == 1) {
            if (it.isEmpty()) {
                binding.container.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.INVISIBLE
            }
            (binding.list.adapter as? AffiliateUserAdapter)?.clearItems()
        }

        users = it.toMutableList()
        (binding.list.adapter as? AffiliateUserAdapter)?.addItems(it)
    }

    private fun userSelectListener(data: AffiliateUserByCreditModel?) {
        // Items with a null uuid are ignored; otherwise the profile arrives later through
        // profileObserver.
        data?.uuid?.let {
            viewModel.getUserProfileWithId(it)
        }
    }

    private fun userLongClickListener(data: AffiliateUserByCreditModel?) {

    }

    internal fun loadUsers(page: Int) {
        // Uses only the argument. The page field is not updated here or in setPageNumber.
        viewModel.getUserListByCredit(page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any running refresh animation while the binding is still reachable. The callback
        // is removed only if initView got far enough to create it.
        SwipeRefreshProgress.cancelAnimation(binding.refreshLayout)
        if (::onBackPressedCallback.isInitialized) {
            onBackPressedCallback.remove()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation again on every resume, since other screens may show it.
        setBottomNavVisible(activity, false)
    }

    private fun errorCodeHandle(errorCode: String) {
        // Only the user-profile-limit code opens a dialog; every other code is ignored here.
        if (errorCode == ErrorCodes.USER_PROFILE_LIMIT.text) {
            UserLimitDialog.newInstance().show(parentFragmentManager)
        }
    }

    // The paging state and steps under the names BestCreditScrollListener uses: a next page marks
    // a load in progress, lets its result update the list and loads it. No last page is kept.
    internal val isLoading get() = loadingInProgress
    internal val isLastPage = false
    internal fun startLoading() { loadingInProgress = true }
    internal fun prepareNextPage() { shouldUpdateList = true }
    internal fun setPageNumber(page: Int) = loadUsers(page)

    /** app.handlers.CallbackRouter kind 7: the affiliate users, as their observer takes them. */
    @Suppress("UNCHECKED_CAST") fun <T> onCreditListLoaded(list: List<T?>) = listObserver.onChanged(list as List<AffiliateUserByCreditModel>)

    companion object {
        /** DispatchClickListener kind 13: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(bestCreditFragment: BestCreditFragment?) {}
    }
}
