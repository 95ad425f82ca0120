/*
 * Shows a paged, two-column grid of online users, with pull-to-refresh and a back button that
 * returns home. initView sets up the adapter, scroll listener and back callback and requests the
 * first page. loadUsers picks the request by user type, and the replies come back through
 * observers that pass each page to updateList. The paging state (pageNumber, nextCursor,
 * isFirstPage, isLoading) is shared by the refresh block, the scroll listener and the observers: a
 * request sets it up and the observer consumes it. Tapping a user requests that user's profile,
 * which the userProfile observer shows in a dialog.
 */
package com.welsatia.ui.fragments.onlineNow

import app.adapter.AffiliateUserAdapter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.ListBaseBinding
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.AffiliateOnlineUsersModel
import com.welsatia.data.model.AffiliateUserByCreditModel
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import app.core.SwipeRefreshProgress
import kotlinx.coroutines.launch
import app.ui3.navigateWithAnim
import app.ui3.setBottomNavVisible
import app.ui3.setOnTouchCallback
import app.ui3.LazyFactory
import callbacks.MainViewModel2 as OnlineNowViewModel
import kotlin.reflect.KClass
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment

class OnlineNowFragment : BaseFragment<ListBaseBinding, OnlineNowViewModel>() {

    private lateinit var navController: NavController
    private lateinit var mainActivity: MainActivity

    /**
     * Set when a page request goes out and cleared by the observers, so the scroll listener does
     * not send a second request while one is pending.
     */
    internal var isLoading = false
    /**
     * The observers apply a reply only while this is true. Refresh and the scroll listener set it
     * before each request, and the observer clears it, so a reply that arrives without a request
     * is ignored.
     */
    private var isFirstPage = true
    private var isNavigatingBack = false
    internal var nextCursor: Int? = null

    /**
     * A value of 1 means the next reply replaces the list; higher values mean it is appended.
     */
    internal var pageNumber = 1
    /**
     * Pixel height of the refresh progress area, computed in initView from 120dp.
     */
    private var itemHeight = 0
    private var isRefreshing = false

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun getLayoutId(): Int =
        R.layout.fragment_online_now
    override val viewModelClass: KClass<OnlineNowViewModel>
        get() = OnlineNowViewModel::class

    override fun initListeners() {

        binding.appBar.btnBack.setOnTouchCallback {
            onBackPressedCallback.handleOnBackPressed()
        }
        // The block given to h restarts paging at page one with no cursor, so the reply replaces
        // the list instead of being appended. It also flags the refresh so that the observer ends
        // the progress animation.
        binding.lytRefresh.h {
            isRefreshing = true
            isFirstPage = true
            pageNumber = 1
            nextCursor = null
            loadUsers(null)
            SwipeRefreshProgress.animateProgressWithoutCallback(
                binding.lytRefresh,
                binding.lytProgress,
                false,
                itemHeight
            )
        }
    }

    override fun initObservers() {
        viewModel.apply {
            affiliateUsers.observe(viewLifecycleOwner, onlineUsersObserver)
            affiliateUsersSecond.observe(viewLifecycleOwner, userProfileObserver)
            // A tapped user's profile opens in the profile dialog, as the main screen opens it.
            userProfile.observe(viewLifecycleOwner) {
                UserProfileFragment.newInstance(it.uuid!!, true, model = it).show(parentFragmentManager)
            }
        }
        errorCodes.observe(viewLifecycleOwner, ::errorCodeHandle)
    }

    private fun errorCodeHandle(code: String) {
        // Only the profile-limit code is acted on; any other error code is ignored here.
        if (code == ErrorCodes.USER_PROFILE_LIMIT.text) {
            UserLimitDialog.newInstance().show(parentFragmentManager)
        }
    }

    override fun initView() {
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController
        binding.appBar.titleView.text = getString(R.string.online)
        isFirstPage = true
        isNavigatingBack = false
        pageNumber = 1
        nextCursor = null

        binding.recyclerView.apply {

            adapter = AffiliateUserAdapter(
                arrayListOf(),
                this@OnlineNowFragment::userSelectListener,
                this@OnlineNowFragment::userLongClickListener,
                requireContext()
            )
            // Two columns, so findFirstVisibleItemPositions in the scroll listener returns one
            // position per column.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            addOnScrollListener(OnlineNowScrollListener(this@OnlineNowFragment, layoutManager))
        }
        // The cursor was just reset to null, so this requests page one.
        loadUsers(nextCursor)

        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // isNavigatingBack stops a second tap from navigating twice before the callback is
                // removed; removing the callback lets later back presses reach other handlers.
                lifecycleScope.launch {
                    if (!isNavigatingBack) {
                        isEnabled = false
                        isNavigatingBack = true
                        remove()
                        navigateWithAnim(navController, R.id.nav_home)
                    }
                }
            }
        }.also {
            mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        val density = resources.displayMetrics.density
        // For example, a density of 2.0 gives 240 pixels.
        itemHeight = (120 * density).toInt()
        SwipeRefreshProgress.attachProgress(
            binding.lytRefresh,
            binding.lytProgress,
            itemHeight
        )
    }

    private fun userSelectListener(user: AffiliateUserByCreditModel) {
        viewModel.getUserProfileWithId(user.uuid)
    }

    // Long presses on a user card have no action on this screen.
    private fun userLongClickListener(user: AffiliateUserByCreditModel) {
    }

    private fun loadUsers(nextCursor: Int?) {
        // Affiliate users and other users load online users through different view model requests;
        // both take the same cursor, and refresh and initView pass null for the first page.
        if (localData.userType == UserType.AFFILIATE) {
            viewModel.getUserListByOnline(nextCursor)
        } else {
            viewModel.getUserListByOnlineForNormal(nextCursor)
        }
    }

    private val onlineUsersObserver = LazyFactory.create { it: AffiliateOnlineUsersModel ->
        isLoading = false
        // On a refresh, the list is swapped in only once the progress animation finishes, inside
        // its callback; a plain first load updates at once.
        if (isFirstPage) {
            if (isRefreshing) {
                isRefreshing = false
                SwipeRefreshProgress.animateProgress(
                    binding.lytRefresh,
                    binding.lytProgress,
                    true,
                    itemHeight
                ) {
                    binding.lytRefresh.j()
                    updateList(it.users)
                }
            } else {
                updateList(it.users)
            }
            isFirstPage = false
            // Cursor for the next page; null after the last page, which stops paging.
            nextCursor = it.cursor
        }
    }
    private val userProfileObserver = LazyFactory.create { it: AffiliateOnlineUsersModel ->
        isLoading = false
        if (isFirstPage) {
            if (isRefreshing) {
                isRefreshing = false
                SwipeRefreshProgress.animateProgress(
                    binding.lytRefresh,
                    binding.lytProgress,
                    true,
                    itemHeight
                ) {
                    binding.lytRefresh.j()
                    updateList(it.users)
                }
            } else {
                updateList(it.users)
            }
            isFirstPage = false
            nextCursor = it.cursor
        }
    }
    private val loadMoreObserver = LazyFactory.create { it: AffiliateOnlineUsersModel ->
        isLoading = false
        if (isFirstPage) {
            if (isRefreshing) {
                isRefreshing = false
                SwipeRefreshProgress.animateProgress(
                    binding.lytRefresh,
                    binding.lytProgress,
                    true,
                    itemHeight
                ) {
                    binding.lytRefresh.j()
                    updateList(it.users)
                }
            } else {
                updateList(it.users)
            }
            isFirstPage = false
            nextCursor = it.cursor
        }
    }

    private fun updateList(list: List<AffiliateUserByCreditModel>) {
        val recyclerView = binding.recyclerView
        // Page one clears the adapter and shows the empty-state layout if the list is empty; later
        // pages skip this step and only append. For example, after two paging scrolls pageNumber
        // is 3 and the new users go after the existing ones.
        if (pageNumber == 1) {
            if (list.isEmpty()) {
                binding.contentLayout.visibility = View.VISIBLE
            } else {
                binding.contentLayout.visibility = View.INVISIBLE
            }
            val adapter = recyclerView.adapter

            if (adapter is AffiliateUserAdapter) {
                adapter.clearItems()
            }
        }

        val adapter = recyclerView.adapter

        if (adapter is AffiliateUserAdapter) {
            adapter.addItems(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SwipeRefreshProgress.cancelAnimation(binding.lytRefresh)
        // The check is needed because the lateinit callback exists only once initView has run.
        if (::onBackPressedCallback.isInitialized) {
            onBackPressedCallback.remove()
        }
    }

    override fun onResume() {
        super.onResume()
        setBottomNavVisible(activity, false)
    }

    /**
     * Requests the next page when a downward scroll reaches the end of the list. lm is captured
     * when the listener is added, and only a StaggeredGridLayoutManager is handled; any other
     * layout manager does nothing.
     */
    class OnlineNowScrollListener(
        private val onlineNowFragment: OnlineNowFragment,
        val lm: RecyclerView.LayoutManager?
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) {
                onlineNowFragment.apply {
                    if (!isLoading) {
                        (lm as? StaggeredGridLayoutManager)?.run {
                            val visibleItemCount = childCount
                            val totalItemCount = itemCount
                            val firstVisibleItemPositions =
                                findFirstVisibleItemPositions(null)
                            // The smallest first-visible position across the columns marks the top
                            // of the visible window.
                            val first = firstVisibleItemPositions.min()

                            // Load the next page once the end of the list is reached.
                            if ((visibleItemCount + first) >= totalItemCount && nextCursor != null) {
                                isLoading = true
                                // A pageNumber above 1 makes updateList append, and isFirstPage
                                // lets the observer accept the reply.
                                pageNumber++
                                isFirstPage = true
                                loadUsers(nextCursor)
                            }
                        }
                    }
                }
            }
        }
    }

    /* The paging steps the scroll listener takes. */
    internal fun markLoading() {
        isLoading = true
    }

    internal fun markFirstPage() {
        isFirstPage = true
    }

    /**
     * Requests the page after the given cursor from outside the fragment, using the same user-type
     * choice as loadUsers.
     */
    internal fun loadUsersFromCursor(cursor: Int?) = loadUsers(cursor)

    companion object {
        /** A page of online users, as the shared callback glue hands it on: the first-page observer's handling. */
        @JvmStatic
        fun onUsersPageLoaded(fragment: OnlineNowFragment, users: AffiliateOnlineUsersModel): Any {
            // Runs the first-page observer directly, so the same isFirstPage check applies; the
            // return value is always Unit.
            fragment.onlineUsersObserver.onChanged(users)
            return Unit
        }
    }
    /* The glue's (callbacks/, app/ui/callbacks) forms of this screen's back button and users observer. */
    fun onBackClick(view: View?) = onBackPressedCallback.handleOnBackPressed()
    /**
     * Both forms call the fragment's own handlers directly. onBackClick needs initView to have
     * run, because the back callback is created there.
     */
    fun onUsersUpdated(users: AffiliateOnlineUsersModel) = onlineUsersObserver.onChanged(users)
}
