/*
 * Lists the stories returned by the view model's loadMyStories in a three-column staggered grid,
 * loading page 1 on start, on pull-to-refresh and on resume, and further pages as the grid
 * scrolls. Every result reaches one observer through storyUserLiveData, which either plays the
 * refresh progress animation and then hands the stories to the adapter, or shows the empty view.
 * currentPage, isLoading and isRefreshing are shared by the scroll listener, the refresh paths and
 * the observer, and decide whether a result replaces or extends the list. Tapping a story opens
 * its detail screen, and the add button checks camera permission first.
 */
package com.welsatia.ui.fragments.myStories

import app.adapter.StoriesListAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.SwipeRefreshBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.model.MyStoryUserModel
import com.welsatia.data.model.StoriesListModelV2
import com.welsatia.ui.activities.main.MainActivity
import app.ban.AppUtils
import app.ui3.createObserver
import app.ui3.LazyFactory.hasPermission
import app.ui3.logEvent
import app.ui3.navigateWithAnim
import app.ui3.navigateWithReverseAnim
import kotlinx.coroutines.launch
import app.core.StaggeredPaginationListener
import app.core.SwipeRefreshProgress

class MyStoriesFragment :
    BaseBindingFragment<SwipeRefreshBinding, MyStoriesViewModel>() {
    override val viewModelClass = MyStoriesViewModel::class

    private lateinit var navController: NavController

    private lateinit var mainActivity: MainActivity

    override fun getLayoutId() = R.layout.fragment_my_stories

    /**
     * Backing list handed to the adapter; onResume reads it to decide whether to reload.
     */
    private val stories = ArrayList<StoriesListModelV2>()
    private lateinit var myStoriesAdapter: StoriesListAdapter
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Page of the last request, starting at 1; refresh and resume set it back to 1, and the scroll
     * listener increments it.
     */
    private var currentPage = 1
    /**
     * While true, the next non-empty result plays the progress animation and is then applied; it
     * starts true so the first load is shown.
     */
    private var isRefreshing = true
    private lateinit var myStoryUserModel: MyStoryUserModel
    /**
     * Updated from every result, but the adapter only gets the value held when it is built in
     * initView.
     */
    private var isBlurred = false

    override fun initView() {
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.getNavController()

        // The safe call skips this if the activity has no bottom navigation view.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility = View.GONE
        binding.emptyText.text = getString(R.string.no_story)
        binding.button.text = getString(R.string.add_story)
        binding.titleText.text = getString(R.string.my_story)

        myStoriesAdapter = StoriesListAdapter(
            stories,
            onStoryClick = { userSelectListener(it) },
            onMyStoryClick = {},
            context = requireContext(),
            isUserBlured = isBlurred
        )

        val list = binding.recyclerView
        list.adapter = myStoriesAdapter
        list.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        val layoutManager = list.layoutManager
        list.addOnScrollListener(object : StaggeredPaginationListener(layoutManager as StaggeredGridLayoutManager) {

            // Never reports a last page, so further loads are held back only through isLoading.
            override fun isLastPage(): Boolean {
                return false
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadNextPage() {

                // Set before the request so the listener does not fire again until the observer
                // clears it; isRefreshing makes the result go through the animated apply path.
                isLoading = true
                currentPage += 1
                isRefreshing = true
                viewModel.loadMyStories(currentPage)

            }

            // Grows with the page: 20 on page 1, 40 once page 2 has been requested.
            override fun getThreshold(): Int {
                return currentPage * 20
            }

        })

        viewModel.loadMyStories(currentPage)

        // 120 dp converted to pixels, for example 360 px at density 3.0, used as the item width by
        // the progress helpers.
        itemWidthPx = (120 * resources.displayMetrics.density).toInt()
        SwipeRefreshProgress.attachProgress(binding.lytRefresh, binding.lytProgress, itemWidthPx)
    }

    private var itemWidthPx = 0
    private var isLoading = false

    override fun initObservers() {
        viewModel.storyUserLiveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * An empty result shows the empty view, clears the adapter on page 1 and leaves
     * myStoryUserModel untouched.
     */
    private val observer = createObserver { user: MyStoryUserModel ->
        isBlurred = user.isBlurred
        // Only a non-empty result is stored in myStoryUserModel and clears isLoading; after an
        // empty result isLoading keeps its value.
        if (user.stories.isNotEmpty()) {
            myStoryUserModel = user
            isLoading = false
            // A result that arrives while isRefreshing is false is not applied. The flag is
            // cleared right after the animation starts, and the stories reach the adapter only
            // when the animation's callback runs.
            if (isRefreshing) {
                SwipeRefreshProgress.animateProgress(
                    binding.lytRefresh,
                    binding.lytProgress,
                    true,
                    itemWidthPx
                ) {
                    applyStories(user)
                }
                isRefreshing = false
            }
        } else {
            binding.lytRefresh.isRefreshing = false
            // Only page 1 clears the adapter; an empty later page leaves the loaded items in
            // place.
            if (currentPage == 1) (binding.recyclerView.adapter as? StoriesListAdapter)?.clear()
            updateEmptyState(user.stories)
        }
    }

    private fun userSelectListener(user: StoriesListModelV2) {
        // myStoryUserModel is lateinit and is set by the first non-empty result, which is also the
        // result that fills the grid whose items trigger this.
        navController.navigateWithReverseAnim(R.id.nav_seeAllStoryFragment, Bundle().apply {
            putParcelable("user", user)
            putBoolean("isFromUserList", false)
            putBoolean("myStories", true)
            putParcelable("myStoryUserModel", myStoryUserModel)
        })
    }

    private fun applyStories(user: MyStoryUserModel) {
        binding.lytRefresh.isRefreshing = false
        val stories = user.stories
        val recycler = binding.recyclerView
        // Page 1 replaces the list and updates the empty view; later pages are appended.
        if (currentPage == 1) {
            updateEmptyState(stories)
            (recycler.adapter as? StoriesListAdapter)?.clear()
        }

        (recycler.adapter as? StoriesListAdapter)?.addItems(stories)

    }

    private fun updateEmptyState(list: List<StoriesListModelV2>) {
        // INVISIBLE rather than GONE keeps the empty view's space in the layout.
        if (list.isEmpty()) binding.constraintLayout.visibility = View.VISIBLE
        else binding.constraintLayout.visibility = View.INVISIBLE
    }

    override fun initListeners() {
        binding.imageView.setOnClickListener {
            navController.navigateWithAnim(R.id.nav_allStoriesFragment)
        }

        binding.button.setOnClickListener {
            checkPermissionVideoCall()
        }

        binding.lytRefresh.setOnRefreshListener {
            refreshStories()
        }

        // Enabled from the start, so back always goes to the all-stories screen; it disables
        // itself first so that the navigation is not intercepted again.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    isEnabled = false
                    navController.navigateWithAnim(R.id.nav_allStoriesFragment)
                }
            }
        }

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        mainActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

    }

    private fun refreshStories() {
        isRefreshing = true
        // Going back to page 1 makes the observer replace the list instead of appending to it.
        currentPage = 1
        viewModel.loadMyStories(currentPage)

        SwipeRefreshProgress.animateProgressWithoutCallback(
            binding.lytRefresh,
            binding.lytProgress,
            isLoading = false,
            itemWidthPx
        )
    }

    private val cameraPermissionRequestCode = 1001

    private fun checkPermissionVideoCall() {
        // With the permission already granted, go straight to the category screen; otherwise ask,
        // and the answer arrives in onRequestPermissionsResult.
        if (hasPermission(mainActivity.baseContext, Manifest.permission.CAMERA)) {
            navController.navigateWithReverseAnim(R.id.nav_allCategoryFragment, null)
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA
                ),
                cameraPermissionRequestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        when (requestCode) {

            cameraPermissionRequestCode -> {

                // A grant only logs an event and does not navigate; an empty result array, as from
                // an interrupted request, is treated as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mainActivity.baseContext.logEvent("permission_camera", null)
                } else {
                    AppUtils.showToast(
                        mainActivity,
                        getString(R.string.alert_msg_call_permissions_denied)
                    )
                }

            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the refresh animation and detaches the observer as the view goes away.
        SwipeRefreshProgress.cancelAnimation(binding.lytRefresh)
        viewModel.storyUserLiveData.removeObserver(observer)
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 only when the backing list has items, and empties the adapter first so
        // the reload replaces it.
        if (stories.isNotEmpty()) {
            myStoriesAdapter.items.clear()
            myStoriesAdapter.notifyDataSetChanged()
            isRefreshing = true
            currentPage = 1
            viewModel.loadMyStories(currentPage)
        }
    }

    companion object {
        /** app.listeners.ClickDispatcherTwo kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onMyStoriesClick(fragment: MyStoriesFragment?) {}
    }
}
