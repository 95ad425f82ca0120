/*
 * Shows the users who liked one story in a single-column staggered grid that loads more pages as
 * the user scrolls, and opens a tapped user's profile. initView reads the story id, builds the
 * adapter, attaches the pagination listener and requests page 1. The view model's storyLikes
 * LiveData then feeds onLikesLoaded. The page, isLoading and isFirstLoad fields coordinate the
 * scroll listener with that observer. initListeners reads the lateinit mainActivity and
 * navController, so initView must run before it.
 */
package com.welsatia.ui.fragments.likedBy

import app.adapter.MyStoryLikesAdapter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import app.ui.profile.openUserProfile
import com.welsatia.data.model.UserProfileModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.MyStoryLikesModel
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import app.binding.RecyclerPanelBinding
import kotlinx.coroutines.launch
import app.core.StaggeredPaginationListener
import kotlin.reflect.KClass

class LikedByFragment : BaseFragment<RecyclerPanelBinding, LikedByViewModel>() {
    override val viewModelClass: KClass<LikedByViewModel> = LikedByViewModel::class
    /**
     * Starts empty and is handed to the adapter at construction; each later non-empty delivery
     * replaces it with just that page.
     */
    private var myStoryLikesList: List<MyStoryLikesModel> = arrayListOf()
    /**
     * Set by loadNextPage and cleared only by a non-empty page, so after an empty page the
     * listener never requests again.
     */
    private var isLoading: Boolean = false
    /**
     * Lets only the first non-empty delivery after each request reach the adapter; repeated
     * emissions of the same LiveData value are ignored.
     */
    private var isFirstLoad: Boolean = true
    private var page: Int = 1

    private lateinit var myStoryLikesAdapter: MyStoryLikesAdapter
    private lateinit var mainActivity: MainActivity
    private lateinit var storyId: String
    private lateinit var navController: NavController
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Lazy, so the same instance is registered in initObservers, removed in onDestroyView and
     * called from the companion.
     */
    private val likesObserver by lazy {
        Observer<List<MyStoryLikesModel>> { onLikesLoaded(it) }
    }
    private val errorObserver by lazy {
        Observer<UserProfileModel> { openUserProfile(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_liked_by
    }

    override fun initListeners() {
        binding.icon.setOnClickListener { goBack() }
        // Handles one back press by navigating up, and disables itself so later presses fall
        // through to default handling.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    isEnabled = false
                    navController.navigateUp()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the callback is dropped with the view.
        mainActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun initObservers() {
        viewModel.storyLikes.observe(viewLifecycleOwner, likesObserver)
        viewModel.userProfile.observe(viewLifecycleOwner, errorObserver)
        errorCodes.observe(viewLifecycleOwner) {
            if (it == ErrorCodes.USER_PROFILE_LIMIT.text) {
                UserLimitDialog.newInstance().show(parentFragmentManager)
            }
        }
    }

    private fun onLikesLoaded(list: List<MyStoryLikesModel>) {
        list.let {
            // An empty first page makes container visible; empty later pages change nothing.
            if (page == 1 && it.isEmpty()) binding.container.visibility = View.VISIBLE
            if (it.isNotEmpty()) {
                myStoryLikesList = it
                isLoading = false
                if (isFirstLoad) {
                    binding.list.apply {
                        // The list is non-empty here, so on page 1 this always sets container to
                        // INVISIBLE.
                        if (page == 1) {
                            binding.container.visibility =
                                if (it.isEmpty()) View.VISIBLE else View.INVISIBLE
                        }
                    }
                    myStoryLikesAdapter.setItems(it)
                    isFirstLoad = false
                }
            }
        }
    }

    override fun initView() {
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController
        (activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView).visibility =
            View.GONE
        // A missing argument yields an empty story id, which is still sent to loadLikes.
        storyId = arguments?.getString("storyId") ?: ""
        myStoryLikesAdapter =
            MyStoryLikesAdapter(myStoryLikesList, ::userSelectListener, {}, requireContext(), localData)
        binding.list.adapter = myStoryLikesAdapter
        binding.list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.list.addOnScrollListener(
            object : StaggeredPaginationListener(binding.list.layoutManager as StaggeredGridLayoutManager) {
                override fun getThreshold(): Int {
                    // The threshold grows by 20 per page: 20 on page 1, 40 on page 2.
                    return page * 20
                }

                override fun isLastPage(): Boolean {
                    // Reports the last page while a request is pending, which blocks duplicate
                    // loads; isLoading below is always false.
                    return isLoading
                }

                override fun isLoading(): Boolean {
                    return false
                }

                // Flags are set before the request so its response passes the isFirstLoad check in
                // onLikesLoaded.
                override fun loadNextPage() {
                    isLoading = true
                    page += 1
                    isFirstLoad = true
                    viewModel.loadLikes(page, storyId)
                }
            }
        )
        viewModel.loadLikes(page, storyId)
    }

    private fun userSelectListener(selectedUser: MyStoryLikesModel?) {
        // A null selection or user requests the profile with an empty id.
        viewModel.getUserProfileWithId(selectedUser?.user?.id ?: "")
    }

    private fun goBack() {
        navController.navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observers explicitly because the lazy instances outlive the view.
        viewModel.storyLikes.removeObserver(likesObserver)
        viewModel.userProfile.removeObserver(errorObserver)
    }

    companion object {
        /** app.callbacks.UiActionHandler kind 0: the story's likes, as their observer takes them. */
        @Suppress("UNCHECKED_CAST") @JvmStatic fun onLikesLoaded(fragment: LikedByFragment, list: List<*>) = fragment.likesObserver.onChanged(list as List<MyStoryLikesModel>)
    }
}
