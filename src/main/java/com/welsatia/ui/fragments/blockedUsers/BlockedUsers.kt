/*
 * Shows blocked users in a full-screen dialog as a two-column staggered grid, loads more pages as
 * the list scrolls, and lets the user unblock someone through a sliding confirmation panel. After
 * the view is created, the fragment sets the title, registers back handling, click listeners and
 * observers, then asks the view model for the first page. The first non-empty result builds the
 * adapter and later ones are appended to it. Tapping a user stores that user and slides the panel
 * in, tapping the panel header sends the unblock request, and a successful result removes the
 * stored user from the adapter.
 */
package com.welsatia.ui.fragments.blockedUsers

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.BlockedUsersAdapter
import app.ban.AppUtils
import app.binding.HomeListBinding
import app.core.StaggeredPaginationListener
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.BlockedUserModel

class BlockedUsers() : BaseDialogFragment<HomeListBinding, BlockedUsersViewModel>() {
    override val viewModelClass = BlockedUsersViewModel::class
    override val layoutId = R.layout.fragment_blocked_users
    /**
     * Kept so onDestroyView can detach the back handler registered in initView.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Both stay null until userSelectListener runs, and the header click and unblock observer
     * dereference them with !!, so a user must be selected before the unblock is confirmed.
     */
    private var unblockUserId: String? = null
    private var unblockedUser: BlockedUserModel? = null
    private var itemList: MutableList<BlockedUserModel> = mutableListOf()
    private var pageNumber: Int = 1
    /**
     * Set to true by loadNextPage and cleared by any list result, so the scroll listener waits
     * while a request is in flight.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    /**
     * Starts at 1 and grows by one with each loadNextPage call, so the second request asks for
     * page 2.
     */
    var page: Int = 1
    /**
     * Once loadNextPage sets this to true nothing resets it, so every later result is appended
     * instead of building a new adapter.
     */
    var addNewBlockedUsers: Boolean = false
    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback?.remove()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full screen once the dialog is being shown.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.appBar.title.text = getString(R.string.blocked_users)
        initView()
        initListeners()
        initObservers()
    }

    private fun initView() {
        val callback = object : OnBackPressedCallback(
            true // default to enabled
        ) {
            override fun handleOnBackPressed() {
                // Dismisses even when the host state has already been saved, where a plain dismiss
                // would throw.
                dismissAllowingStateLoss()
            }
        }
        onBackPressedCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    /**
     * INVISIBLE rather than GONE keeps both layouts' space reserved while one is hidden.
     */
    private fun baseLayout(isHaveUser: Boolean) {
        if (isHaveUser) {
            binding.listLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.INVISIBLE
        } else {
            binding.listLayout.visibility = View.INVISIBLE
            binding.emptyLayout.visibility = View.VISIBLE
        }
    }


    private fun initObservers() {
        viewModel.unblockSuccess.observe(viewLifecycleOwner, ::unBlockUserObserver)
        viewModel.blockedList.observe(viewLifecycleOwner, ::blockedListObserver)
        // The request comes after both observers are attached, so the first page reaches
        // blockedListObserver.
        viewModel.loadBlockedList(pageNumber)
    }

    private fun unBlockUserObserver(userIsUnblocked: Boolean) {
        if (userIsUnblocked) {
            AppUtils.showInfoDialog(
                requireActivity(),
                message = getString(R.string.user_unblock_success)
            )
            (binding.recyclerView.adapter as BlockedUsersAdapter).removeItem(
                unblockedUser!!
            )
        } else {
            AppUtils.showInfoDialog(
                requireActivity(),
                message = getString(R.string.unable_to_unblock_user)
            )
        }
    }


    private fun initListeners() {
        binding.appBar.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        // Tapping outside the header closes the panel without unblocking.
        binding.contentLayout.setOnClickListener { showHideLayout(false) }
        binding.headerLayout.setOnClickListener {
            viewModel.unBlockUser(unblockUserId!!)
            showHideLayout(false)
        }
    }

    @SuppressLint("Recycle")
    fun showHideLayout(isShow: Boolean) {
        if (isShow) {
            binding.footerLayout.visibility = View.VISIBLE
        }
        // Showing moves the guideline from 1.0 to 0.8, giving the panel the bottom fifth of the
        // screen over 500 ms, and hiding reverses this.
        val animator = if (isShow) ValueAnimator.ofFloat(1.0f, 0.8f) else ValueAnimator.ofFloat(
            0.8f, 1.0f
        )
        animator.duration = 500

        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            binding.guideline.setGuidelinePercent(animatedValue)
            // The footer is hidden only on the frame that reaches 1.0, so it stays visible while
            // it slides out.
            if (isShow.not() && animatedValue == 1.0f) {
                binding.footerLayout.visibility = View.INVISIBLE
            }
        }
        animator.start()
    }

    fun blockedListObserver(blockedUserList: MutableList<BlockedUserModel>) {
        isLoading = false
        if (blockedUserList.isNotEmpty()) {
            // Holds only the latest page, which initList passes to a new adapter.
            this.itemList = blockedUserList
            if (addNewBlockedUsers) {
                (binding.recyclerView.adapter as BlockedUsersAdapter).addItems(blockedUserList)
            } else {
                initList()
            }
            baseLayout(true)
        } else {
            baseLayout(false)
        }
    }

    private fun initList() {
        binding.recyclerView.run {
            adapter = BlockedUsersAdapter(
                itemList, this@BlockedUsers::userSelectListener,
                this@BlockedUsers::userLongClickListener, requireContext()
            )
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Each initList call also adds a new scroll listener to the RecyclerView.
            addOnScrollListener(BlockedUsersScrollListener(layoutManager as StaggeredGridLayoutManager))
        }
    }

    /**
     * A null selection is ignored, so the panel stays closed.
     */
    fun userSelectListener(blockedUserModel: BlockedUserModel?) {
        if (blockedUserModel != null) {
            showHideLayout(true)
            binding.titleText.text =
                context?.getString(R.string.block_user_name, blockedUserModel.fullName)
            unblockUserId = blockedUserModel.uuid
            unblockedUser = blockedUserModel
        }
    }

    fun userLongClickListener(profileModel: BlockedUserModel) {

    }

    // Requests the next page of blocked users when the list is scrolled near its end
    inner class BlockedUsersScrollListener(layoutManager: StaggeredGridLayoutManager) :
        StaggeredPaginationListener(layoutManager) {
        override fun loadNextPage() {
            // The flags are set before the request so that a further scroll cannot trigger the
            // same page again before the result clears isLoading.
            isLoading = true
            page++
            addNewBlockedUsers = true
            viewModel.loadBlockedList(page)
        }

        override fun isLastPage(): Boolean {
            return this@BlockedUsers.isLastPage
        }

        override fun isLoading(): Boolean {
            return this@BlockedUsers.isLoading
        }

        override fun getThreshold(): Int {
            // The threshold grows with each page: 10 at page 1 and 20 at page 2.
            return page * 10
        }
    }

    companion object {
        /** DialogActionClickListener kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `inflatePage$lambda$4`(blockedUsers: BlockedUsers?, view: View?) {}
        /** MultiActionClickListener kind 7: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `initView$lambda$1`(blockedUsers: BlockedUsers?, view: View?) {}

        /** The close action, as the shared click dispatcher calls it. */
        @JvmStatic
        fun onDismissClick(dialog: BlockedUsers, view: View) {
            // Closes the dialog passed in, in the same way as the close button.
            dialog.dismissAllowingStateLoss()
        }
    }
}
