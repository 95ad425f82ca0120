/*
 * Shows online users in a two-column staggered grid that loads more pages as the user scrolls.
 * initView asks for page 1. The first non-empty result builds the adapter and attaches a scroll
 * listener whose loadNextPage requests the next page, and later pages are appended to that
 * adapter. Tapping a user fetches that profile, which the userProfile observer then opens. page,
 * loading, adapterReady and showEmptyState are shared between the result observer and the scroll
 * listener.
 */
package com.welsatia.ui.fragments.messages.onlineusers

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.RecyclerBaseBinding
import app.core.StaggeredPaginationListener
import app.ui3.createObserver as observerOf
import app.ui.observers.StringObserver
import app.ui.profile.openUserProfile
import app.ui3.LiveDataHolder
import app.ui3.logFragmentEvent
import app.ui3.setVisible
import com.welsatia.R
import app.adapter.OnlineUsersAdapter
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.OnlineUsersModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog

class OnlineUsersFragment : BaseFragment<RecyclerBaseBinding, OnlineUserViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_online_users
    override val viewModelClass = OnlineUserViewModel::class

    private var usersList: List<OnlineUsersModel>? = null
    /**
     * Starts at 1 and is incremented by loadNextPage before each further request.
     */
    private var page = 1
    /**
     * Set true by loadNextPage and false when a non-empty page arrives; the scroll listener
     * reports it as isLastPage while a page is in flight.
     */
    private var loading = false
    /**
     * Cleared by the first non-empty page, so a later empty page does not bring back the
     * no-content cell.
     */
    private var showEmptyState = true
    private val onlineUsersObserver = observerOf(::updateUi)
    private val userProfileObserver = observerOf<UserProfileModel> { openUserProfile(it) }

    override fun initObservers() {
        viewModel.onlineUsers.observe(viewLifecycleOwner, onlineUsersObserver)
        viewModel.userProfile.observe(viewLifecycleOwner, userProfileObserver)

        errorCodes.observe(viewLifecycleOwner, ::errorCodeHandle)
    }

    override fun initView() {
        viewModel.getOnlineUsers(page)
        LiveDataHolder.getLiveData().observe(this, StringObserver())
        logFragmentEvent("online_user_screen")
    }

    /**
     * Becomes true only in loadNextPage, so the first page builds the grid and every later page is
     * appended.
     */
    private var adapterReady = false

    private fun updateUi(onlineUsers: List<OnlineUsersModel>) {
        if (onlineUsers.isNotEmpty()) {
            loading = false
            // Appending returns early, which keeps the grid from being rebuilt and a second scroll
            // listener from being added.
            if (adapterReady) {
                (binding.onlineUsersRv.adapter as OnlineUsersAdapter).appendItems(onlineUsers)
                return
            }
            usersList = onlineUsers
            showEmptyState = false
            binding.apply {
                // This branch only runs for a non-empty list, so it always shows the grid and
                // hides the no-content cell.
                onlineUsersRv.setVisible(onlineUsers.isNotEmpty())
                noContentCell.setVisible(onlineUsers.isEmpty())
                val adapter = OnlineUsersAdapter(
                    onlineUsers.toMutableList(),
                    ::itemClickListener,
                    ::itemLongClickListener,
                    requireContext()
                )
                onlineUsersRv.apply {
                    this.adapter = adapter
                    layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    addOnScrollListener(
                        object :
                            StaggeredPaginationListener(onlineUsersRv.layoutManager as StaggeredGridLayoutManager) {
                            // The threshold grows with the page count, for example 10 on page 1
                            // and 20 on page 2.
                            override fun getThreshold(): Int = page * 10
                            override fun isLoading(): Boolean = false
                            override fun isLastPage(): Boolean = loading
                            override fun loadNextPage() {
                                loading = true
                                page++
                                adapterReady = true
                                viewModel.getOnlineUsers(page)
                            }
                        }
                    )
                }
            }
        } else {
            // An empty result shows the no-content cell only if no page has been shown yet.
            if (showEmptyState) binding.noContentCell.visibility = View.VISIBLE
        }
    }

    private fun itemClickListener(model: OnlineUsersModel?) {
        // The profile comes back through the userProfile observer, which opens it.
        viewModel.getUserProfileWithId(model?.uuid!!)
    }

    // Long press has no action.
    private fun itemLongClickListener(model: OnlineUsersModel?) {
    }

    /**
     * Only the profile-limit code is handled, by showing the limit dialog; any other code is
     * ignored here.
     */
    private fun errorCodeHandle(code: String) {
        if (code == ErrorCodes.USER_PROFILE_LIMIT.text) {
            UserLimitDialog.newInstance().show(parentFragmentManager)
        }
    }
}
