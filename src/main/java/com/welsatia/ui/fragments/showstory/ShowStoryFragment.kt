/*
 * Shows stories one at a time from one of three sources: a single story fetched by id, one user's
 * stories passed in the arguments, or a list of users whose stories are fetched from the view
 * model and cached by user id. setData picks the source, and the view model's LiveData observers
 * deliver fetched data to onOneStoryLoaded or onUserStoriesLoaded. bindUserHeader and showStory
 * then draw each story and start video playback or a timed progress animation. Taps on the
 * divider, the end of a timer and the player listener move storyIndex and userIndex through
 * showPreviousStory and showNextStory, which close the screen once either end is passed. Likes,
 * reports and deletions update the local list, the cache and the server, and closeStoryViewer
 * returns the viewed and reported ids to the previous screen as a fragment result.
 */
package com.welsatia.ui.fragments.showstory

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.d
import com.welsatia.ui.fragments.showstory.StoryPlayerListener as PlayerListenerAdapter
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import coil.load
import com.google.common.collect.ImmutableList
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.base.FragmentCallbackRouter
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.model.MyStoryUserModel
import com.welsatia.data.model.OneStoryModel
import com.welsatia.data.model.StoriesListModelV2
import com.welsatia.enums.StoryActionType
import com.welsatia.enums.StoryType
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.deleteStory.DeleteStoryDialog
import com.welsatia.ui.dialogs.storyChoice.StoryReportChoiceDialog
import com.welsatia.ui.dialogs.storyReport.StoryReportDialog
import app.ui3.LazyFactory
import app.binding.VideoItemBinding
import app.ui3.getTimeAgo
import app.ui3.isWhatsAppInstalled
import app.ui3.loadBlurImage
import app.ui3.loadImage
import app.ui3.logEvent
import app.ui3.navigateWithReverseAnim
import app.ui3.setBottomNavVisible
import kotlinx.coroutines.launch
import app.request.StoryActionRequest
import app.ban.AppUtils
import viewmodel.main.MainViewModel2 as ShowStoryViewModel
import kotlin.reflect.KClass

class ShowStoryFragment : BaseFragment<VideoItemBinding, ShowStoryViewModel>() {


    /**
     * Each observer is held in a lazy property so the instance passed to observe is the same one
     * removeObservers later removes.
     */
    private val flagObserver by lazy {
        Observer<Boolean> { onBackDialogResult(it) }
    }
    private val likeObserver by lazy {
        Observer<Any?> { }
    }
    private val userObserver by lazy {
        Observer<UserProfileModel> {
            // The loaded profile goes to FragmentCallbackRouter with kind 2.
            FragmentCallbackRouter(2, this@ShowStoryFragment).invoke(it)
        }
    }
    private val storiesObserver by lazy {
        Observer<MyStoryUserModel> {
            onUserStoriesLoaded(it)
        }
    }
    private val oneStoryObserver by lazy {
        Observer<OneStoryModel> {
            onOneStoryLoaded(it)
        }
    }


    /**
     * The story named by the "user" argument; its user's id picks the starting userIndex, and
     * bindUserHeader compares it with the signed-in user to decide whether the blur applies.
     */
    private var currentStory: StoriesListModelV2? = null

    /**
     * The stories of the user now shown; it is replaced whenever the viewer moves to another user,
     * and storyIndex and listProgressBar are indexed in parallel with it.
     */
    private lateinit var storiesList: List<StoriesListModelV2>
    var storyIndex: Int = 0
        private set
    /**
     * The ordered ids of the users whose stories can be stepped through; it becomes null when the
     * arguments carry no "userList".
     */
    private var userIds: ArrayList<String>? = arrayListOf()
    private var userIndex: Int = 0
    /**
     * Holds one bar per entry of storiesList and is rebuilt by createProgressBar; setProgress and
     * the timers index it by storyIndex, so it must be at least as long as storiesList.
     */
    lateinit var listProgressBar: ArrayList<ProgressBar>
    /**
     * Caches each user's fetched stories by user id, so stepping back or forward to a user already
     * seen needs no new request.
     */
    private val userStoriesMap = LinkedHashMap<String, MyStoryUserModel>()
    /**
     * closeStoryViewer returns the ids in these two lists to the previous screen.
     */
    private var viewedStoryIds = arrayListOf<String>()
    private var reportedStoryIds = arrayListOf<String>()
    /**
     * Set when stepping back to a user whose stories aren't cached; onUserStoriesLoaded then
     * starts at that user's last story and clears the flag.
     */
    private var needsLastStory = false
    var isMyStories: Boolean = false
    /**
     * The type text of the shown story; it decides whether the player is paused or resumed, and
     * only a timer started for the same type may advance the viewer.
     */
    private var storyType: String? = null
    /**
     * The URLs of a multi-camera story's two photos, exchanged by onSwapMultiCameraImages; they
     * are set only once such a story has been shown.
     */
    private lateinit var imgFirst: String
    private lateinit var imgSecond: String
    lateinit var mContext: Context

    private var isBlurred: Boolean = false
    lateinit var player: ExoPlayer
    var playerListener: PlayerListenerAdapter? = null
    private var isLiked: Boolean = false
    private var likeCount: Int = 0
    private var isPaused: Boolean = false
    /**
     * Moves the shown story's progress bar from 0 to 100, and its end advances to the next story,
     * so pausing it also stops the auto-advance.
     */
    var progressValueAnimator: ValueAnimator? = null
        private set
    /**
     * Set by bindUserHeader; it supplies the author name for sharing and the cache key used in
     * removeReportedStory.
     */
    private lateinit var currentUserModel: MyStoryUserModel
    private var shareUrl: String? = null
    /**
     * Set before leaving for the camera or add-story screen; onResume clears it and reloads the
     * viewer when the blur applies.
     */
    private var pendingCameraPermission = false
    private lateinit var onBackPressedCallback: OnBackPressedCallback


    private lateinit var navController: NavController
    lateinit var mainActivity: MainActivity
    /**
     * Copies of the multi-camera photo URLs that swapMainImages exchanges.
     */
    private var firstImageUrl: String? = null
    private var secondImageUrl: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_show_story


    override fun initView() {
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController

        // Pads the root by the status bar height so the top rows stay below it; the insets are
        // returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            v.updatePadding(top = statusBarInsets.top)
            insets
        }

        binding.apply {
            // In a UK locale the report and share openers stay hidden, and bindUserHeader applies
            // the same check again for each user.
            bottomLayout.isVisible = !AppUtils.isUkLocale()
            topLayout.isVisible = !AppUtils.isUkLocale()
            titleText.text = getString(R.string.show_me_your_true_style)
            actionButton.text = getString(R.string.go_live, AppUtils.getAppName())
            durationText.text = getString(R.string.ten_seconds)
            dateText.text = getString(R.string.pull_of_3)
            authorText.text = getString(R.string.stay_diplomatic)
        }

        // isPaused is cleared when the view is destroyed, so a recreated view restarts from the
        // arguments. After a pause that kept the view, onResume resumes the player and animator.
        if (!isPaused) {
            setData()
        }
        // onDestroyView sets this back to true.
        MainActivity.navState.value = false
    }

    override val viewModelClass: KClass<ShowStoryViewModel> = ShowStoryViewModel::class

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        binding.apply {
            thumbnailView.setOnClickListener {
                onCameraClick()
            }
            playIcon.setOnClickListener {
                onShareClick()
            }
            actionButton.setOnClickListener {
                onCloseClick()
            }
            durationText.setOnClickListener {
                onAddStoryClick()
            }
            cardView.setOnClickListener {
                swapMainImages()
            }
            userImage.setOnClickListener {
                onUserProfileClick()
            }
            // Returning true takes every touch, so the divider never gets a click; a hold of any
            // length keeps the story paused until the finger lifts or the gesture is cancelled.
            divider.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> onStoryHold(true)
                        MotionEvent.ACTION_UP -> {
                            onStoryHold(false)
                            // left half goes back, right half goes forward
                            if (event.x < v.width / 2f) {
                                showPreviousStory()
                            } else {
                                goToNextStory()
                            }
                        }
                        MotionEvent.ACTION_CANCEL -> onStoryHold(false)
                    }
                    return true
                }
            })
            cardView.setOnClickListener {
                onSwapMultiCameraImages()
            }
            overlayView.setOnClickListener {
                updateLikeButton(binding)
            }
            bottomLayout.setOnClickListener {
                showReportOrDeleteDialog()
            }
            topLayout.setOnClickListener {
                onWhatsAppShareClick()
            }
        }

        // The callback disables itself before closing, so a further back press falls through to
        // the default handling instead of closing a second time.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    isEnabled = false
                    closeStoryViewer()
                    // Hides the bottom navigation while the screen is left.
                    setBottomNavVisible(requireActivity(), false)
                }
            }
        }

        mainActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

    }

    override fun initObservers() {
        viewModel.apply {
            flagState.observe(viewLifecycleOwner, flagObserver)
            userProfileState.observe(viewLifecycleOwner, userObserver)
            // handleProfileLimitError receives every error code the view model posts.
            errorCodes.observe(viewLifecycleOwner) { handleProfileLimitError(it) }
            myStoryState.observe(viewLifecycleOwner, storiesObserver)
            secondFlagState.observe(viewLifecycleOwner, likeObserver)
            oneStoryState.observe(viewLifecycleOwner, oneStoryObserver)
        }
    }

    /**
     * Builds the viewer from the arguments. A non-empty "oneStoryId" wins and fetches that single
     * story; otherwise "isFromUserList" chooses between one user's stories passed as a parcel and
     * a list of user ids whose stories are fetched.
     */
    private fun setData() {
        storiesList = ArrayList()
        val oneStoryId = arguments?.getString("oneStoryId")

        if (!oneStoryId.isNullOrEmpty()) {
            isMyStories = arguments?.getBoolean("myStories") ?: false

            viewModel.getOneStory(oneStoryId)
        } else {
            listProgressBar = arrayListOf()

            arguments?.let { safeArgs ->
                val isFromUserList = safeArgs.getBoolean("isFromUserList")
                // One user's stories arrive whole in "myStoryUserModel", so nothing is fetched and
                // that user is put first in userIds.
                if (!isFromUserList) {
                    isMyStories = arguments?.getBoolean("myStories") ?: false
                    val storyUser: MyStoryUserModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable("myStoryUserModel", MyStoryUserModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable("myStoryUserModel")
                    }

                    storyUser?.let { user ->
                        storiesList = user.stories
                        bindUserHeader(user)
                        userIds?.add(0, user.id)
                    }

                    currentStory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable("user", StoriesListModelV2::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable("user")
                    }
                    // If the "user" story isn't in the list, indexOf gives -1, the lookup below
                    // throws and the catch closes the viewer.
                    storyIndex = storiesList.indexOf(currentStory)
                    try {
                        showStory(storiesList[storyIndex])
                    }catch (e: Exception){
                        closeStoryViewer()
                    }
                } else {

                    currentStory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable("user", StoriesListModelV2::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable("user")
                    }
                    userIds = arguments?.getStringArrayList("userList")
                    // When the starting story has no user there is nothing to select, and setData
                    // returns without requesting anything.
                    val currentUserId = currentStory?.user?.id ?: return
                    // userIndex becomes the last position whose id matches the story's user, or
                    // stays 0 when none matches; that user's stories then arrive through
                    // myStoryState in onUserStoriesLoaded.
                    userIds?.let { ids ->
                        ids.forEachIndexed { index, s ->
                            if (currentUserId == s) {
                                userIndex = index
                            }
                        }
                        loadUserStories(ids[userIndex])
                    }
                }


            }
        }

    }

    /**
     * Fills the bars before the current story and clears the rest. With four stories and
     * storyIndex 2, for example, bars 0 and 1 go to 100 and bars 2 and 3 go to 0.
     */
    private fun setProgress() {
        val downloadProgressCount = storiesList.size

        if (storyIndex != 0) {
            for (i in 0 until storyIndex) {
                listProgressBar[i].progress = 100
            }
        }

        for (i in storyIndex until downloadProgressCount) {
            listProgressBar[i].progress = 0
        }

    }

    private fun setStoryAction(storyId: String, type:String) {
        viewModel.setActionStory(storyId, StoryActionRequest(type))
    }


    /**
     * If the permission is already held, the camera screen opens. Otherwise the answer to the
     * request arrives in onRequestPermissionsResult, which only shows a toast or logs an event, so
     * opening the camera takes another tap.
     */
    private fun onCameraClick() {
        val context = requireActivity().baseContext
        if (LazyFactory.hasPermission(context, Manifest.permission.CAMERA)) {
            pendingCameraPermission = true
            navController.navigateWithReverseAnim(R.id.cameraProcessingFragment, null)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
        }
    }

    private fun onAddStoryClick() {
        pendingCameraPermission = true
        navController.navigateWithReverseAnim(R.id.addStoryFragment, null)
    }

    /**
     * Receives each value that flagState posts; false is ignored.
     */
    fun onBackDialogResult(it:Boolean){
        if (it){
            // The deleted story's slot now holds the next one.
            createProgressBar()
            showNextStory(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == cameraPermissionRequestCode) {
            // An empty result array counts as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AppUtils.showToast(
                    requireActivity(),
                    getString(R.string.str_permission_denied_camera)
                )
            } else {
                val context = requireActivity().baseContext
                logEvent(context, "permission_camera", null)
            }
        }
    }


    private fun onCloseClick() {
        closeStoryViewer()
    }

    /**
     * Resumes the video and the timer after the profile flow when shouldResume is true; false
     * leaves the story paused.
     */
    private fun onUserProfileResult(shouldResume: Boolean) {
        if (shouldResume) {
            if (storyType == StoryType.VIDEO.text) {
                player.playWhenReady = true
            }
            progressValueAnimator?.resume()
        }
    }

    private fun onDeleteDialogResult(confirmed: Boolean) {
        if (confirmed) {
            customAlert()
        } else {
            progressValueAnimator?.resume()
        }
    }

    private fun onReportChoiceResult(reported: Boolean) {
        if (reported) {
            customAlert2()
        } else {
            progressValueAnimator?.resume()
            if (storyType == StoryType.VIDEO.text) {
                player.playWhenReady = true
            }
        }
    }

    /**
     * Deletes the current story; it is reached from the delete dialog's confirmation.
     */
    private fun customAlert() {
        lifecycleScope.launch {
            deleteCurrentStory()
        }
    }

    /**
     * Removes the reported story; it is reached when the report choice dialog confirms.
     */
    private fun customAlert2() {
        lifecycleScope.launch {
            removeReportedStory()
        }
    }



    private fun onShareClick() {
        clickSendAndShare(false)
    }

    private fun onWhatsAppShareClick(){
        clickSendAndShare(true)
    }

    /**
     * Holding hides the progress and user rows, pauses the timer and the video, and for a
     * multi-camera story hides the inset photo; releasing undoes each step.
     */
    private fun onStoryHold(isHolding: Boolean) {
        binding.apply {
            progressLayout.isInvisible = isHolding
            userInfoLayout.isInvisible = isHolding
            if (isHolding) {
                progressValueAnimator?.pause()
            } else {
                progressValueAnimator?.resume()
            }
            if (storyType == StoryType.VIDEO.text) {
                player.playWhenReady = !isHolding
            } else if (storyType == StoryType.MULTI_CAMERA.text) {
                cardView.isInvisible = isHolding
            }
        }
    }

    private fun goToNextStory() {
        showNextStory(false)
    }

    /**
     * Steps back within the current user's stories, then to the previous user's last story, and
     * closes the viewer before the first story of the first user or when showing one's own
     * stories. For example, at userIndex 2 and storyIndex 0, with user 1 cached holding four
     * stories, the viewer moves to userIndex 1 and storyIndex 3 and rebuilds the bars.
     */
    fun showPreviousStory() {
        if (storyIndex > 0) {
            storyIndex--
            if (storyIndex in 0 until storiesList.size) {
                showStory(storiesList[storyIndex])
            } else {
                Log.e("StoryDebug", "Story index out of bounds: $storyIndex")
            }
            return
        }
        if (userIndex > 0 && !isMyStories) {
            userIndex--
            val userStories = userStoriesMap[userIds?.get(userIndex)]?.stories
            if (!userStories.isNullOrEmpty()) {
                storiesList = userStories
                storyIndex = storiesList.size - 1
                createProgressBar()
                bindUserHeader(userStoriesMap[userIds?.get(userIndex)])
                if (storyIndex in 0 until storiesList.size) {
                    showStory(storiesList[storyIndex])
                }
            } else {
                // A previous user who isn't cached yet is fetched instead.
                userIds?.let {
                    // the previous user's stories start from the last one once loaded
                    needsLastStory = true
                    loadUserStories(it[userIndex])
                }
            }
        } else {
            closeStoryViewer()
        }
    }

    /**
     * Exchanges the two stored photo URLs and reloads both image views, so the large view shows
     * the other photo.
     */
    private fun swapMainImages() {
        val oldFirst = firstImageUrl
        firstImageUrl = secondImageUrl
        secondImageUrl = oldFirst
        firstImageUrl?.let {
            binding.imgMain.loadImage(it, mContext)
        }
        secondImageUrl?.let {
            binding.imgTopLeft.loadImage(it, mContext)
        }
    }


    /**
     * Acts only on a multi-camera story, the one case in which imgFirst and imgSecond have been
     * set; the photos change places between the main and inset views.
     */
    private fun onSwapMultiCameraImages() {
        if (storyType == StoryType.MULTI_CAMERA.text) {
            val oldSecond = imgSecond
            imgSecond = imgFirst

            imgFirst = oldSecond

            binding.apply {
                imgTopLeft.load(imgSecond)

                imgMain.load(imgFirst)

            }

        }
    }

    /**
     * With false the index moves forward one story. With true it stays put and the story now at
     * that index is shown, which is the case after a removal has shifted the next story into the
     * slot. With three stories at index 1 and false, 1 < 2, so index 2 is shown; at index 2 and
     * false, 2 < 2 fails and the next user follows.
     */
    private fun showNextStory(fromTimerOrSwipe: Boolean) {
        val showListCount = if (fromTimerOrSwipe) {
            storiesList.count()
        } else {
            storiesList.count() - 1
        }
        if (storyIndex < showListCount) {
            if (!fromTimerOrSwipe) {
                storyIndex++
            }
            showStory(storiesList[storyIndex])
            return
        }
        // One's own stories never move on to another user. userIds must be non-null here, and
        // userIndex is increased even when it then passes the end and the viewer closes.
        if (!isMyStories) {
            if (++userIndex < userIds!!.size) {
                val userStories = userStoriesMap[userIds?.get(userIndex)]?.stories
                // A cached user starts at story 0 at once; otherwise storyIndex is reset before
                // the fetch so that onUserStoriesLoaded opens the first story.
                if (!userStories.isNullOrEmpty()) {
                    storiesList = userStories
                    storyIndex = 0
                    createProgressBar()
                    bindUserHeader(userStoriesMap[userIds?.get(userIndex)])
                    val count = storiesList.count()
                    if (storyIndex in 0 until count) {
                        showStory(storiesList[storyIndex])
                    }
                } else {
                    userIds?.let {
                        storyIndex = 0
                        loadUserStories(it[userIndex])
                    }
                }
            } else {
                closeStoryViewer()
            }
        } else {
            closeStoryViewer()
        }
    }

    /**
     * Replaces all bars with one per story in storiesList. Each bar gets the same weight of 1, a
     * height of 10 px, and 10 px margins on the right and bottom.
     */
    private fun createProgressBar() {
        listProgressBar.clear()
        binding.progressLayout.removeAllViews()

        storiesList.forEach {
            val inflate = View.inflate(mContext, R.layout.layout_progress_bar, null)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                10,
                1.0f
            )
            layoutParams.setMargins(0, 0, 10, 10)
            inflate.layoutParams = layoutParams
            val progressBar: ProgressBar = inflate.findViewById<ProgressBar>(R.id.progressBar)!!
            binding.progressLayout.addView(progressBar)
            listProgressBar.add(progressBar)
        }
    }

    /**
     * Listeners are removed before cancel because cancelling an Android animator also calls
     * onAnimationEnd, which would otherwise advance the viewer. The new animator counts from 0 to
     * 100 over duration, so 7000 ms moves the bar about one percent every 70 ms. Its end advances
     * the viewer only while the fragment is added and the shown story still has the type the timer
     * was started for.
     */
    private fun progressBarValueAnimator(progressBar: ProgressBar, duration: Long, type:String) {
        progressValueAnimator?.removeAllListeners()
        progressValueAnimator?.cancel()
        progressValueAnimator = ValueAnimator.ofInt(0, 100)
        progressValueAnimator?.duration = duration
        progressValueAnimator?.addUpdateListener {
            progressBar.progress = progressValueAnimator?.animatedValue as Int
        }
        progressValueAnimator?.start()
        progressValueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                if (isAdded && type == storyType) {
                    goToNextStory()
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }

    private val cameraPermissionRequestCode = 1001


    /**
     * Shares a text made of the share label, the author's name and the share URL through a
     * chooser. With sendRequest true, the intent is limited to the WhatsApp package. Any
     * exception, such as having no app to handle the intent, is ignored.
     */
    private fun clickSendAndShare( sendRequest:Boolean) {

        try {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"

            val finalMessage =
                "${getString(R.string.story_share_text)}: ${currentUserModel.fullName.orEmpty()}\n$shareUrl"

            if (sendRequest){
                share.setPackage("com.whatsapp")

            }

            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            share.putExtra(Intent.EXTRA_TEXT,finalMessage )
            startActivity(Intent.createChooser(share, getString(R.string.app_name)))

        } catch (e: Exception) {
        }
    }

    /**
     * A "no" resumes the paused timer and video. A "yes" opens the choice dialog for the current
     * story, and its confirmation leads to removeReportedStory.
     */
    private fun onReportDialogResult(isReport: Boolean) {
        if (!isReport) {
            progressValueAnimator?.resume()
            if (storyType == StoryType.VIDEO.text){
                player.playWhenReady = true

            }
            return
        }
        // getOrNull turns an out-of-range index into empty ids instead of throwing.
        val userId = storiesList.getOrNull(storyIndex)?.user?.id ?: ""
        val storyId = storiesList.getOrNull(storyIndex)?.id ?: ""
        val choiceDialog = StoryReportChoiceDialog()
        choiceDialog.setUserId(userId)
        choiceDialog.setStoryId(storyId)
        val dialog = choiceDialog.addListener { onReportChoiceResult(it) }
        dialog.show(childFragmentManager)
    }




    /**
     * Pauses the story first; the dialog's answer then either resumes it or removes the story.
     * One's own stories get the delete dialog and others' stories get the report dialog.
     */
    private fun showReportOrDeleteDialog() {
        if (storyType == StoryType.VIDEO.text){
            player.playWhenReady = false
        }
        progressValueAnimator?.pause()
        if (isMyStories) {
            val card = DeleteStoryDialog().addListener { onDeleteDialogResult(it) }

            card.show(childFragmentManager)

        } else {
            val dialog = StoryReportDialog().addListener { onReportDialogResult(it) }
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Asks the view model to remove the story and drops it from the local list at storyIndex. The
     * bars aren't rebuilt here; onBackDialogResult does that when flagState posts true.
     */
    fun deleteCurrentStory() {

        viewModel.removeStory(mContext, storiesList[storyIndex].id)
        storiesList = storiesList.toMutableList().apply {
            removeAt(storyIndex)
        }
    }

    /**
     * Records the id for the closing result and removes the story from both the local list and the
     * current user's cached list at the same index. It then shows whichever story moved into the
     * slot, or the next user if the removed story was the last.
     */
    private fun removeReportedStory(){
        val removedStories = storiesList.toMutableList()
        reportedStoryIds.add(storiesList[storyIndex].id)
        removedStories.removeAt(storyIndex)
        storiesList = removedStories.toList()
        userStoriesMap[currentUserModel.id]?.stories?.removeAt(storyIndex)
        userStoriesMap[currentUserModel.id]?.let {
            userStoriesMap[currentUserModel.id] = it
        }
        createProgressBar()
        showNextStory(true)
    }


    /**
     * Ignored for one's own stories and while the blur applies. Otherwise it pauses the story and
     * requests the current user's profile, which is delivered to userObserver; onUserProfileResult
     * resumes playback later.
     */
    private fun onUserProfileClick() {
        if (isMyStories || isBlurred) {
            return
        }
        progressValueAnimator?.pause()
        if (storyType == StoryType.VIDEO.text){
            player.playWhenReady = false
        }
        userStoriesMap[userIds?.get(userIndex)]?.let {
            viewModel.getUserProfileWithId(it.id ?: "")
        }
    }

    /**
     * For others' stories the tap toggles the like: the icon, the counter and the cached copy in
     * userStoriesMap change at once, and a LIKE or UNLIKE action is sent. At three likes and
     * liked, a tap leaves two and the outline icon; from one like the count reaches 0 and the
     * label hides. For one's own stories the tap opens the liked-by list of the current story, and
     * any navigation failure is ignored.
     */
    private fun updateLikeButton(binding: VideoItemBinding){
        if(!isMyStories){
            if (isLiked){
                binding.apply {
                    overlayView.setImageResource(R.drawable.ic_heart_outline)
                    isLiked = false
                    likeCount--
                    if (likeCount == 0) {
                        subtitleText.isInvisible = true
                    } else {
                        subtitleText.text = likeCount.toString()
                    }
                    userStoriesMap[userIds?.get(userIndex)]?.stories?.let {
                        it[storyIndex].isLiked = isLiked
                        it[storyIndex].likeCount = likeCount
                    }
                    setStoryAction(storiesList[storyIndex].id, StoryActionType.UNLIKE.text)
                }
            }else{
                binding.apply {
                    overlayView.setImageResource(R.drawable.ic_heart_filled)
                    isLiked = true
                    likeCount++
                    subtitleText.text = likeCount.toString()
                    subtitleText.isInvisible = false

                    userStoriesMap[userIds?.get(userIndex)]?.stories?.let {
                        it[storyIndex].isLiked = isLiked
                        it[storyIndex].likeCount = likeCount
                    }

                    setStoryAction(storiesList[storyIndex].id, StoryActionType.LIKE.text)
                }
            }


        }else{
            try {
                val bundle = bundleOf("storyId" to storiesList[storyIndex].id)
                navController.navigateWithReverseAnim(R.id.likedByFragment, bundle)
            }catch (e:Exception){

            }

        }

    }


    /**
     * Shows one story fetched by id. Only the first entry of users becomes userIds, and the
     * story's own user is wrapped in a one-story MyStoryUserModel for the header; if the story has
     * no user, nothing is shown.
     */
    private fun onOneStoryLoaded(it:OneStoryModel){
        userIds = arrayListOf(it.users[0])
        storiesList = listOf(it.data)
        listProgressBar = arrayListOf()
        val listOfStories = ArrayList<StoriesListModelV2>().apply {
            add(it.data)
        }
        val user = it.data.user ?: return

        val myUser = MyStoryUserModel(
            it.isBlurred,
            listOfStories,
            user.id,
            user.fullName,
            user.profilePhoto
        )

        bindUserHeader(myUser)
        showStory(it.data)
    }

    /**
     * Receives a fetched user's stories, caches them and makes them the current list. A blurred
     * user gets only the header, which draws the blurred placeholder, with no bars and no
     * playback. Otherwise the bars are rebuilt and either the last story (after stepping back) or
     * the story at storyIndex is shown; any failure in the lookup or the header closes the viewer.
     */
    fun onUserStoriesLoaded(it: MyStoryUserModel) {
        userStoriesMap[it.id] = it
        userStoriesMap[it.id] = it
        storiesList = it.stories
        isBlurred = it.isBlurred
        // localData.setBlurred receives the same flag.
        localData.setBlurred(it.isBlurred)
        if (isBlurred) {
            bindUserHeader(userStoriesMap[it.id])
            return
        }
        createProgressBar()
        if (needsLastStory) {
            try {
                storyIndex = storiesList.size - 1
                showStory(storiesList[storyIndex])
                needsLastStory = false
                bindUserHeader(userStoriesMap[it.id])
            }catch (e: Exception){
                closeStoryViewer()
            }
        } else {
            try {
                bindUserHeader(userStoriesMap[it.id])
                showStory(storiesList[storyIndex])
            }catch (e:Exception){
                closeStoryViewer()
            }
        }
    }

    private fun loadUserStories(userId: String) {
        viewModel.getStoriesWithUser(userId)
    }

    /**
     * Draws the header for userModel and does nothing for null. The model's stories must not be
     * empty, because the last story's creation time feeds the blur label and the blurred image.
     */
    private fun bindUserHeader(userModel: MyStoryUserModel?) {
        userModel?.let{
            currentUserModel = it

            binding.apply {

                val imageUrl = it.profilePhoto?.urls?.large?.url.toString()
                userImage.load(imageUrl)

                likeText.text = "${it.fullName}"

                val userStory = it.stories[it.stories.size - 1]
                val date = userStory.createdAt

                // The blur applies only when the viewer is blurred and the starting story's user
                // isn't the signed-in user. Every control is then hidden, and the disabled divider
                // ignores holds and taps.
                if (isBlurred && currentStory?.user?.id != localData.userId) {

                    footerLayout.isVisible = true
                    divider.isEnabled = false
                    cardView.isVisible = false
                    playIcon.isVisible = false
                    controlsLayout.isVisible = false
                    bottomLayout.isVisible = false
                    topLayout.isVisible = false
                    viewCountText.text = getTimeAgo(mContext, AppUtils.formatUtcToLocal(date))



                    try {
                        // If drawing the blurred image with the date throws, it is drawn again
                        // with no date.
                        imgMain.setImageBitmap(loadBlurImage(mContext, date))
                    }catch (e:Exception){
                        imgMain.setImageBitmap(loadBlurImage(mContext, null))

                    }

                } else {
                    footerLayout.isVisible = false
                    divider.isEnabled = true
                    controlsLayout.isVisible = true
                    playIcon.isVisible = true
                    // For others' stories the report opener shows outside a UK locale, and the
                    // share opener also requires WhatsApp to be installed.
                    if (!isMyStories) {
                        bottomLayout.isVisible = !AppUtils.isUkLocale()

                        if (mContext.isWhatsAppInstalled()){
                            topLayout.isVisible = !AppUtils.isUkLocale()
                        }else{
                            topLayout.isVisible = false
                        }

                    } else {
                        // The own stories' delete opener.
                        bottomLayout.isVisible = true
                        topLayout.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Sets up the media for the story's type, then the like and time rows shared by every type.
     * Any type other than video or multi-camera leaves storyType and the media views as they were,
     * and a null story does nothing.
     */
    private fun showStory(story: StoriesListModelV2?) {


        story?.let {
            shareUrl = it.shareUrl
            if (it.type == StoryType.VIDEO.text) {

                val videoUri = it.content?.video?.url.toString()


                // Each video story gets a new player, and the previous one is released and its
                // listener detached first.
                if (::player.isInitialized) {
                    player.apply {
                        release()
                        removeListener(playerListener!!)
                    }
                }

                player = ExoPlayer.Builder(mainActivity).build().apply {
                    binding.playerView.player = this

                    val mediaItemBuilder = MediaItem.Builder()
                    mediaItemBuilder.setUri(videoUri)
                    mediaItemBuilder.d()
                    setMediaItems(
                        ImmutableList.of(
                            mediaItemBuilder.build()
                        )
                    )

                    // The adapter receives the new player's events for this fragment; for video
                    // stories no progress timer is started in this method.
                    playerListener = PlayerListenerAdapter(this@ShowStoryFragment)
                    addListener(playerListener!!)
                    prepare()
                    playWhenReady = true
                }

                storyType = it.type
                binding.apply {
                    imgMain.isInvisible = true
                    playerView.isInvisible = false
                    imgTopLeft.isInvisible = true
                    cardView.isInvisible = true
                    if (!isMyStories) {
                        setProgress()
                    }
                }



            } else if (it.type == StoryType.MULTI_CAMERA.text) {
                storyType = it.type
                // Stops any player left from a video story and detaches its listener, so its
                // events can't move the viewer while photos are shown.
                if (::player.isInitialized) {
                    playerListener?.let { listener -> player.removeListener(listener) }
                    player.stop()
                }
                imgFirst =
                    it.content?.photo?.first?.large.toString()
                imgSecond =
                    it.content?.photo?.second?.large.toString()
                binding.imgMain.load(imgFirst)
                binding.imgTopLeft.load(imgSecond)

                firstImageUrl = it.content?.photo?.first?.large.toString()
                secondImageUrl = it.content?.photo?.second?.large.toString()

                binding.apply {
                    imgMain.isInvisible = false
                    playerView.isInvisible = true
                    imgTopLeft.isInvisible = false
                    cardView.isInvisible = false

                    if (!isMyStories) {
                        setProgress()
                        // Photo stories run a fixed 7-second timer, whose end advances through
                        // goToNextStory.
                        progressBarValueAnimator(listProgressBar[storyIndex], 7000L, StoryType.MULTI_CAMERA.text)

                    }
                }
            }

            binding.apply {
                // The counter row hides at zero likes, and isLiked and likeCount become the state
                // that updateLikeButton toggles.
                if (it.likeCount != 0){
                    subtitleText.text = it.likeCount.toString()
                    subtitleText.isInvisible = false

                }else{
                    subtitleText.isInvisible = true

                }
                isLiked = it.isLiked
                likeCount = it.likeCount
                overlayView.setImageResource(if (it.isLiked) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline)
                viewCountText.text = getTimeAgo(mContext, AppUtils.formatUtcToLocal(it.createdAt))
                // For others' stories the viewer marks the story as seen, both locally and on the
                // server. For one's own stories an eye icon replaces the heart, and the row shows
                // only once someone has liked the story.
                if (!isMyStories) {
                    viewedStoryIds.add(it.id)
                    setStoryAction(it.id, StoryActionType.VIEW.text)
                } else {

                    overlayView.setImageResource(R.drawable.ic_eye)

                    if (it.likeCount != 0){
                        controlsLayout.isInvisible = false

                    }else{
                        controlsLayout.isInvisible = true

                    }

                }
            }
        }
    }

    /**
     * Returns "viewStory", "isBlurredStory" and "reportStory" under the "viewStories" result key,
     * then navigates up. A fragment that is no longer added, as when a late timer fires, does
     * neither.
     */
    private fun closeStoryViewer() {
        if (isAdded) {
            parentFragmentManager.setFragmentResult(
                "viewStories", bundleOf(
                    "viewStory" to viewedStoryIds,
                    "isBlurredStory" to isBlurred,
                    "reportStory" to reportedStoryIds
                )
            )
            navController.navigateUp()

        }
    }


    /**
     * The animator's listeners are removed before cancel, so its end can't advance a destroyed
     * viewer.
     */
    override fun onDestroy() {
        super.onDestroy()

        progressValueAnimator?.removeAllListeners()
        progressValueAnimator?.cancel()

        removeObservers()

        if (::player.isInitialized) {
            player.apply {
                release()
                removeListener(playerListener!!)
            }
        }
    }


    private fun removeObservers(){
        viewModel.run {
            flagState.removeObserver(flagObserver)
            userProfileState.removeObserver(userObserver)
            myStoryState.removeObserver(storiesObserver)
            secondFlagState.removeObserver(likeObserver)
            oneStoryState.removeObserver(oneStoryObserver)
        }
    }


    /**
     * Both onPause and onStop halt the video and the timer and set isPaused, which onResume reads.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        if (::player.isInitialized) {
            player.playWhenReady = false
        }
        progressValueAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        setBottomNavVisible(requireActivity(), false)

        // When returning from the camera or add-story screen while the blur applies, the viewer is
        // rebuilt from the arguments; clearing the flag first makes this happen once per trip.
        if (isBlurred && pendingCameraPermission) {
            pendingCameraPermission = false
            setData()
            return
        }

        // Continues the video and the timer after a pause that kept the view.
        if (isPaused) {
            if (::player.isInitialized) {
                player.playWhenReady = true
            }
            progressValueAnimator?.resume()
        }
    }

    /**
     * isPaused is cleared so that a recreated view runs setData again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isPaused = false
        MainActivity.navState.value = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for image loading, view inflation and time formatting.
        mContext = context
    }

    override fun onStop() {
        super.onStop()
        isPaused = true
        if (::player.isInitialized) {
            player.playWhenReady = false
        }
        progressValueAnimator?.pause()
    }

    // The steps the player listener calls: the progress timer of the shown story and the next story.
    fun startProgressAnimation(progressBar: ProgressBar, duration: Long, type: String) = progressBarValueAnimator(progressBar, duration, type)
    fun advanceToNextStory() = goToNextStory()
    // The main image swap under the name ActionClickListener calls.
    fun swapImageUrls() = swapMainImages()

    companion object {
        /** listeners.ActionFunction1 kind 6: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onAlertVisibilityChanged(fragment: ShowStoryFragment?, visible: Boolean?) {}
        /** DialogActionClickListener kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `initClicks$lambda$2`(showStoryFragment: ShowStoryFragment?) {}
        /** DispatchClickListener kind 11: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(showStoryFragment: ShowStoryFragment?) {}
        /** DeletePhotoClickListener kind 2: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onButtonClick(showStoryFragment: ShowStoryFragment?) {}

        /** The multi-camera story's two images change places (the adapters' click dispatcher). */
        @JvmStatic fun swapMultiCameraImages(fragment: ShowStoryFragment) = fragment.onSwapMultiCameraImages()

        /* The screen's members in the static form the glue calls them by (DispatchFunction, UiEventHandler as the
         * profile sheet's dismiss listener, UiActionHandler). */
        @JvmStatic fun onBackDialogResult(fragment: ShowStoryFragment, confirmed: Boolean) = fragment.onBackDialogResult(confirmed)

        // Resumes playback only when shouldResume is true.
        @JvmStatic fun onStoryFlagChanged(fragment: ShowStoryFragment, shouldResume: Boolean) = fragment.onUserProfileResult(shouldResume)

        // Applies the same hold handling as a touch on the divider.
        @JvmStatic fun onPlaybackToggled(fragment: ShowStoryFragment, isHolding: Boolean) = fragment.onStoryHold(isHolding)

        /** The story-banned alert's OK (ReportUserDialogLambda kind 2): playback goes on, as after the report alert's "no". */
        @JvmStatic fun onActionCallback(fragment: ShowStoryFragment) = fragment.onUserProfileResult(true)
    }

    /** The shown story's type, read by StoryPauseRouter and StoryResumeRouter. */
    fun getStoryType() = storyType

    /** app.adapter.ClickRouter's default kind: the screen's camera click. */
    fun navigateToCameraScreen() = onCameraClick()
}
