/*
 * Shows a paged, filterable three-column grid of stories, asks the view model for each page and
 * draws the results it gets through the stories LiveData. initView builds the first request from
 * the app-wide saved filter or the config defaults, sets up the adapter and starts the first load
 * after a short delay. Scrolling, pull-to-refresh and the filter dialog each set page,
 * replaceStories and refreshPending before calling findStories. onStoriesLoaded reads those flags
 * to decide whether to replace or append items and whether to run the refresh animation first.
 * Results from the story screen mark items viewed, remove reported ones and can clear blur, and
 * leaving hands the blur state back to the previous screen.
 */
package com.welsatia.ui.fragments.stories

import app.adapter.StoryAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.StoriesListModelV2
import com.welsatia.data.model.StoriesModelV2
import com.welsatia.data.model.StoryFilterModel
import com.welsatia.data.network.request.FindStoriesRequest
import com.welsatia.enums.Club
import com.welsatia.enums.Genders
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.storyfilters.StoryFilterDialog
import app.binding.ContactListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui3.navigateWithReverseAnim
import app.ui3.createObserver as nonNullObserver
import app.core.StaggeredPaginationListener
import app.core.SwipeRefreshProgress
import viewmodel.stories.StoriesViewModel as AllStoriesViewModel

class AllStoriesFragment : BaseBindingFragment<ContactListBinding, AllStoriesViewModel>() {
    override val viewModelClass = AllStoriesViewModel::class

    private lateinit var mainActivity: MainActivity
    private lateinit var navController: NavController

    private lateinit var allStoriesListAdapter: StoryAdapter

    // Variables for pagination and filtering
    private val storiesObserver = nonNullObserver { state: StoriesModelV2 -> onStoriesLoaded(state) }
    /**
     * Set by loadNextPage and cleared in onStoriesLoaded; while it is true the scroll listener's
     * isLoading reports busy, so no second page is asked for.
     */
    private var loadingMore = false
    /**
     * Set to true only by a filter change, which makes updateList rebuild the adapter from the new
     * list instead of appending; loadNextPage sets it back to false.
     */
    private var refreshPending = false
    private var isBlurred = false
    /**
     * Page number starting at 1; getThreshold returns page * 20, so for example 40 while page is
     * 2.
     */
    private var page = 1
    /**
     * Set only by pull-to-refresh; the next onStoriesLoaded uses it up to run the progress
     * animation before the list is updated.
     */
    private var isRefreshing = false
    /**
     * Starts true so initView makes the first load; onStoriesLoaded handles a response only while
     * this is true and then sets it to false, so every request path sets it again.
     */
    private var replaceStories: Boolean = true
    private var progressOffset: Int = 0
    private var storyFilterRequest = FindStoriesRequest()
    /**
     * List given to the adapter; it is replaced only when a filter change rebuilds the adapter,
     * and onStoryResultReceived looks items up in it by position.
     */
    private var stories: List<StoriesListModelV2> = mutableListOf()
    /**
     * User ids gathered across pages; cleared when page 1 arrives and passed to the story screen
     * on tap.
     */
    private var usersList = ArrayList<String>()
    private var viewedStoryIds = ArrayList<String>()
    private var reportedStoryIds = ArrayList<String>()
    private var onBackPressedCallback: OnBackPressedCallback? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_all_stories
    }

    /**
     * mainActivity must already be assigned in initView before this runs, or the lateinit access
     * throws.
     */
    override fun initListeners() {
        binding.avatar.setOnClickListener { closeFragment() }
        binding.nameLabel.setOnClickListener { showFilterDialog() }

        binding.lytRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    // Turning the callback off first means a second back press during navigation
                    // goes to the next dispatcher callback instead of calling navigateBack again.
                    isEnabled = false
                    navigateBack()
                }
            }
        }
        onBackPressedCallback?.let {
            mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
    }

    override fun initObservers() {
        // Every page response goes through onStoriesLoaded, and only while the view lifecycle is
        // active.
        viewModel.storiesState.observe(viewLifecycleOwner, storiesObserver)
    }

    override fun initView() {
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController

        // Hide the bottom navigation
        val bottomNav = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView
        bottomNav.visibility = View.GONE

        // Set up UI labels
        binding.emptyLabel.setText(getString(R.string.no_story_found))
        binding.nameLabel.setText(getString(R.string.all_stories_heading))
        binding.countLabel.setText(getString(R.string.all_stories_description))

        // Initialize storyFilterRequest from the saved StoryFilterModel or the configured default filters
        var savedFilter = StoryFilterModel()
        // A filter saved in BaseApp by storyFilterListener comes first; otherwise the stories
        // defaults from the stored config are used, and if neither exists a plain StoryFilterModel
        // is copied.
        if (BaseApp.storyFilterModel != null) {
            savedFilter = BaseApp.storyFilterModel!!
        } else {
            localData.getConfig()?.defaultFilters?.stories?.let {
                savedFilter = StoryFilterModel(
                    distance = it.distance,
                    gender = it.gender,
                    ageMin = it.age.min,
                    ageMax = it.age.max,
                    sortByNewest = it.sortByNewest
                )
            }
        }

        // Only the filter fields are copied; page keeps the request's own value until pagination
        // or refresh sets it.
        storyFilterRequest.ageMin = savedFilter.ageMin
        storyFilterRequest.ageMax = savedFilter.ageMax
        storyFilterRequest.gender = savedFilter.gender
        storyFilterRequest.distanceValue = savedFilter.distance
        storyFilterRequest.sortByNewest = savedFilter.sortByNewest

        // Set up the RecyclerView and adapter
        setupAdapter()

        // Load stories after a short delay
        if (replaceStories) {
            // Waits 200 ms before asking for the first page.
            lifecycleScope.launch {
                delay(200)
                findStories(storyFilterRequest)
            }
        }

        // Listen for viewed and reported stories coming back
        parentFragmentManager.a1(this) { key, bundle -> onStoryResultReceived(key, bundle) }

        // 120 dp in pixels, for example 360 px at density 3.0; the same offset goes to every
        // SwipeRefreshProgress call.
        progressOffset = (120 * resources.displayMetrics.density).toInt() // dp to px

        // Attach progress bar to SwipeRefreshLayout
        SwipeRefreshProgress.attachProgress(
            swipeRefreshLayout = binding.lytRefresh,
            progressBar = binding.lytProgress,
            offset = progressOffset
        )
    }

    /**
     * Builds a new adapter over the current stories list and blur flag, replacing any earlier one;
     * each call also adds a new StoriesScrollListener to the same RecyclerView.
     */
    private fun setupAdapter() {
        allStoriesListAdapter = StoryAdapter(
            items = stories,
            onItemClick = ::storyItemClickListener,
            onItemLongClick = { },
            mainActivity,
            isBlurred
        )
        binding.itemList.let {
            it.adapter = allStoriesListAdapter
            it.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            it.addOnScrollListener(StoriesScrollListener(it.layoutManager))
        }
    }

    private fun closeFragment() {
        navigateBack()
    }

    /**
     * On page 1 the empty-state container is shown only for an empty list and the adapter is
     * cleared; then the adapter is rebuilt over the list after a filter change, or the list is
     * appended.
     */
    private fun updateList(list: List<StoriesListModelV2>) {
        with(binding) {
            val itemList = binding.itemList
            if (page == 1) {
                if (list.isEmpty()) container.visibility =
                    View.VISIBLE else container.visibility = View.INVISIBLE
                (itemList.adapter as? StoryAdapter)?.clearStories()
            }

            if (refreshPending) {
                stories = list
                setupAdapter()
            } else {
                (itemList.adapter as? StoryAdapter)?.addStories(list)
            }
        }
    }

    // Pagination Scroll Listener for RecyclerView
    private inner class StoriesScrollListener(layoutManager: RecyclerView.LayoutManager?) :
        StaggeredPaginationListener(layoutManager as StaggeredGridLayoutManager) {
        /**
         * Grows with the page, for example 60 on page 3.
         */
        override fun getThreshold(): Int
            = page * 20

        override fun isLastPage(): Boolean {
            // Always false, so the listener never stops for end of data.
            return false
        }

        override fun isLoading(): Boolean {
            return loadingMore
        }

        /**
         * refreshPending false makes updateList append rather than rebuild, and replaceStories
         * true lets onStoriesLoaded handle the response.
         */
        override fun loadNextPage() {
            refreshPending = false
            loadingMore = true
            page += 1
            replaceStories = true
            storyFilterRequest.page = page
            findStories(storyFilterRequest)
        }
    }

    // Handle filter updates
    private fun storyFilterListener(newRequest: FindStoriesRequest) {
        // Default values
        val distance = newRequest.distanceValue ?: 500
        // Missing values fall back to 500 distance, both genders, ages 21 to 48 and newest first;
        // these fallbacks go only into the saved model, while the request is sent as the dialog
        // gave it.
        val gender = newRequest.gender ?: Genders.BOTH.text
        val ageMin = newRequest.ageMin ?: 21
        val ageMax = newRequest.ageMax ?: 48
        val sortByNewest = newRequest.sortByNewest ?: true

        val androidNormalUsersCanChooseNearbyFilter =
            localData.getConfig()?.club?.config?.androidNormalUsersCanChooseNearbyFilter
        val userType = localData.getUserType()
            // The filter is dropped and the packages screen opened only when the config flag is
            // not exactly true, the user is not an affiliate, and the subscription's club equals
            // the non-subscription type.
            if (androidNormalUsersCanChooseNearbyFilter != true &&
                userType != UserType.AFFILIATE &&
                localData.getClubSubscription()?.club == Club.NONSUBSCRIPTION.type
            ){
                // Users without a subscription are sent to the packages screen
                navigateWithReverseAnim(navController, R.id.packagesDynamicFragment, null)
                return
            }

        storyFilterRequest = newRequest

        // Reset pagination and UI
        page = 1
        replaceStories = true
        // Makes updateList rebuild the adapter from the new page 1 list.
        refreshPending = true
        binding.itemList.Y().a()
        allStoriesListAdapter.notifyDataSetChanged()

        // Remember the chosen filters
        val updatedModel = StoryFilterModel(
            distance = distance,
            gender = gender,
            ageMin = ageMin,
            ageMax = ageMax,
            sortByNewest = sortByNewest,

        )

        // Stored app-wide so the next initView starts from these values.
        BaseApp.storyFilterModel = updatedModel

        findStories(newRequest)
        storyFilterRequest = newRequest
    }

    // Open the tapped story's user
    private fun storyItemClickListener(user: StoriesListModelV2) {

        val bundle = Bundle()
        bundle.putParcelable("user", user)
        bundle.putBoolean("isFromUserList", true)
        // A copy of the gathered user ids is passed, so later page loads do not change the list
        // the story screen got.
        bundle.putStringArrayList("userList", ArrayList(usersList))
        navigateWithReverseAnim(navController, R.id.storyConversationFragment, bundle)
    }

    // Hands the blur state back to the previous screen and leaves this one
    private fun navigateBack() {
        // The previous screen gets the current blur flag under the isFromAllStories key, which a
        // story result may have cleared.
        val result = Bundle().apply { putBoolean("isBlurredStory", isBlurred) }
        parentFragmentManager.setFragmentResult("isFromAllStories", result)
        navController.popBackStack()
    }

    /**
     * Runs as the hide callback of the refresh animation, so the list changes only after the
     * progress indicator is done.
     */
    private fun hideRefreshAndUpdateList(state: StoriesModelV2) {
        binding.lytRefresh.isRefreshing = false
        updateList(state.data)
    }

    /**
     * A response that comes while replaceStories is false changes only the timestamp flag. On
     * refresh the list updates after the animation; otherwise it updates at once, resets usersList
     * on page 1 and stores the blur flag in the field and in localData.
     */
    fun onStoriesLoaded(state: StoriesModelV2) {
        with(binding) {
            loadingMore = false
            if (replaceStories) {
                if (isRefreshing) {
                    isRefreshing = false
                    SwipeRefreshProgress.animateProgress(
                        swipeRefreshLayout = lytRefresh,
                        progressBar = lytProgress,
                        isLoading = true,
                        offset = progressOffset,
                        hide = {
                            hideRefreshAndUpdateList(state)
                        }
                    )
                    replaceStories = false
                } else {
                    updateList(state.data)
                    replaceStories = false
                    if (page == 1) usersList.clear()
                    usersList.addAll(state.users)
                    isBlurred = state.isBlurred
                    localData.setBlurred(state.isBlurred)
                }

            }
            when (localData.getUserType()) {
                UserType.AFFILIATE -> Unit
                UserType.NORMAL -> localData.getClubSubscription()?.club == "non-subscription"
                else -> state.isBlurred
            }
            // Runs for every response, whichever branch ran.
            allStoriesListAdapter.setShowTimestamp(state.isBlurred)
        }
    }

    private fun showFilterDialog() {
        val currentRequest = storyFilterRequest
        val bundle = Bundle().apply {
            putParcelable("data", currentRequest)
        }

        val storyFilterDialog = StoryFilterDialog().apply {
            arguments = bundle
        }

        // The dialog reports the chosen request to storyFilterListener.
        storyFilterDialog.addListener(::storyFilterListener).show(childFragmentManager)
    }

    /**
     * The request runs in viewModelScope with the view model's exception handler, and its result
     * comes back through storiesState; without a handler nothing is asked for and a generic error
     * is posted to errorEvent instead.
     */
    private fun findStories(findStoriesRequest: FindStoriesRequest) {
        val handler = viewModel.exceptionHandler
        if (handler != null) {
            viewModel.viewModelScope.launch(handler) {
                viewModel.findStoriesV2SendRequest(
                    request = findStoriesRequest
                )
            }
        } else {
            val st = com.welsatia.core.base.BaseViewModel.createErrorData("Error")
            viewModel.errorEvent.postValue(st)
        }
    }

    /**
     * Goes back to page 1 and sets isRefreshing so the response takes the animated path;
     * refreshPending is left as it is, so the page 1 result is appended to the cleared adapter
     * unless an earlier filter change left it true.
     */
    private fun onRefreshRequested() {
        isRefreshing = true
        replaceStories = true
        storyFilterRequest.page = 1
        page = 1
        findStories(storyFilterRequest)
        with(binding) {
            SwipeRefreshProgress.animateProgressWithoutCallback(
                swipeRefreshLayout = lytRefresh,
                progressBar = lytProgress,
                isLoading = false,
                offset = progressOffset
            )
        }
    }

    /**
     * Viewed and reported id lists replace the stored ones when present; a false blur flag, also
     * the default when the key is absent, clears blur only if it was set. Items are matched by
     * their position in stories.
     */
    private fun onStoryResultReceived(key: String, bundle: Bundle) {

        bundle.getStringArrayList("viewStory")?.let {
            viewedStoryIds.clear()
            viewedStoryIds = it
        }

        bundle.getBoolean("isBlurredStory").let {
            if (!it && isBlurred) {
                isBlurred = false
                allStoriesListAdapter.resetShowTimestamp()
            }
        }

        bundle.getStringArrayList("reportStory")?.let {
            reportedStoryIds.clear()
            reportedStoryIds = it
        }

        for (i in 0 until stories.size) {
            if (viewedStoryIds.contains(stories[i].id)) {
                allStoriesListAdapter.markViewed(i)
            }
        }
        // Collect the positions of reported stories
        val indicesToRemove = mutableListOf<Int>()
        // Positions are gathered first and removed from the highest down, so earlier removals do
        // not shift the ones still to go, for example removing 5 and then 2.
        for (i in 0 until stories.size) {
            if (reportedStoryIds.contains(stories[i].id)) {
                indicesToRemove.add(i)
            }
        }

        // Remove the reported stories from the adapter
        indicesToRemove.asReversed().forEach { index -> allStoriesListAdapter.removeStory(index) }
    }

    /**
     * Stops any running refresh animation and takes the back callback off the dispatcher.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SwipeRefreshProgress.cancelAnimation(binding.lytRefresh)
        onBackPressedCallback?.remove()
    }

    /**
     * onStoryResultReceived here passes the call on to the private instance method so outside
     * callers can reach it.
     */
    companion object {
        /** app.ui.click.FragmentClickListener kind 7: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun handleStoriesClick(fragment: AllStoriesFragment?) {}
        /** The story result as StoriesFunctionAdapter hands it on (kind 0). */
        fun onStoryResultReceived(fragment: AllStoriesFragment, key: String, bundle: Bundle) =
            fragment.onStoryResultReceived(key, bundle)
    }
}
