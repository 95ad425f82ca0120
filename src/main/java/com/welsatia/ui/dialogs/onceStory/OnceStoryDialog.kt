/*
 * Shows one user's stories full screen, one at a time. The stories come either from the list
 * passed in as arguments or from a single story fetched by id through the view model. setData or
 * oneStoryObserver fills storiesList and storyIndex, createProgressBar builds one bar per story,
 * and showStory renders the current item. Videos play through a fresh ExoPlayer whose ready state
 * starts the bar, and multi camera photo pairs get a fixed 7000 ms bar. The end of a bar or video,
 * and taps on either half of viewExit, move storyIndex through showNextStory and
 * showPreviousStory, which close the dialog past either end. Likes, views and reports go to the
 * view model as story actions, and exit hands the reported ids and a false flag to the registered
 * listeners.
 */
package com.welsatia.ui.dialogs.onceStory

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.d
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import coil.load
import com.google.common.collect.ImmutableList
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.MyStoryUserModel
import com.welsatia.data.model.OneStoryModel
import com.welsatia.data.model.StoriesListModelV2
import com.welsatia.data.model.StoriesListV2UserModel
import com.welsatia.enums.StoryActionType
import com.welsatia.enums.StoryType
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.storyChoice.StoryReportChoiceDialog
import com.welsatia.ui.dialogs.storyReport.StoryReportDialog
import app.binding.MediaPlayerBinding
import app.ui3.getTimeAgo
import app.ui3.isSubscribedOrNotNormal
import app.ui3.isWhatsAppInstalled
import app.ui3.loadBlurImage
import app.ui3.loadImage
import app.ui3.logEvent
import app.ui3.navigateWithReverseAnim
import app.ban.AppUtils
import app.ban.FragmentArgument
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.request.StoryActionRequest
import app.ui3.createObserver
import app.ui3.LazyFactory.hasPermission as isPermissionGranted

/**
 * All playback state lives in the fields below. storiesList, storyIndex and listProgressBar must
 * stay in step, because the bar for a story is looked up with the same index as the story.
 */
class OnceStoryDialog :
    BaseDialogFragment<MediaPlayerBinding, OnceStoryViewModel>() {

    override val layoutId: Int = R.layout.dialog_once_story
    override val viewModelClass = OnceStoryViewModel::class
    /**
     * The story the dialog opens on. setData finds its position with indexOf in the user's
     * stories, so it must equal one of those elements; otherwise storyIndex becomes -1.
     */
    var data: StoriesListModelV2? by FragmentArgument()
    private var userStoryModel: MyStoryUserModel? by FragmentArgument()
    private var userStoryId: String? by FragmentArgument()
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val PERMISSON_CAMERA = 1001
    /**
     * Liked state of the story on screen: showStory sets it from the model and the badge click
     * flips it.
     */
    private var storyIsLikedBy = false
    private var isClosedPage = false
    /**
     * Working copy of the current story's like count, changed by the badge click and written back
     * into storiesList.
     */
    private var currentStoryLikeCount = 0
    /**
     * Holds only the most recently started bar animation, since progressBarValueAnimator replaces
     * it each time. Pause, resume and cancel act on that one.
     */
    var progressValueAnimator: ValueAnimator? = null
    private lateinit var mainActivity: MainActivity
    private lateinit var navController: NavController
    /**
     * Set in onStop and not cleared afterwards, so every later onResume that is not the blurred
     * return path resumes the player and the bar.
     */
    private var isPausedPage = false
    /**
     * Type text of the story on screen. It decides whether pausing and resuming touch the player
     * or the photo container.
     */
    private var currentStory: String? = null
    lateinit var player: ExoPlayer
    var playerListener: Player.Listener? = null
    private lateinit var storiesList: List<StoriesListModelV2>
    var storyIndex = 0
    /**
     * URLs of the multi camera pair; the container click swaps them and reloads both views.
     */
    private lateinit var imgFirst: String
    private lateinit var imgSecond: String
    /**
     * A second copy of the pair's URLs, swapped by changeImages independently of imgFirst and
     * imgSecond.
     */
    private var mainImage: String? = null
    private var topLeftImage: String? = null
    lateinit var listProgressBar: ArrayList<ProgressBar>
    /**
     * Ids of other users' stories sent as VIEW actions, appended on each showing.
     */
    private val viewStoryList: MutableList<String?> = mutableListOf()
    /**
     * Ids removed after a successful report; exit passes this list to reportStoryListener.
     */
    private val reportStoryList: MutableList<String?> = mutableListOf()
    private var shareStoryUrl: String? = null
    private var isMyStories = false
    /**
     * Set just before navigating to the club or selfie screen, and read and cleared by onResume to
     * re-check the subscription on return.
     */
    private var isClickedClubOrStory = false
    private var listener: ((Boolean) -> Unit)? = null
    private var reportStoryListener: ((List<String?>) -> Unit)? = null
    /**
     * True when the story content is locked. checkLimit then shows the blur layer instead of the
     * story, unless the stories are the viewer's own.
     */
    private var isBlurredStory: Boolean = false
    private lateinit var mContext: Context

    private val actionStoryObserver = createObserver { success: Boolean ->
        Log.i("ShowStoryFragment", "story action success $success ")
    }

    /**
     * A fetched single story becomes a one-item list, so its index is 0. The bar and story are
     * rendered only when not blurred, while user info and the lock check run either way.
     */
    private val oneStoryObserver = createObserver { result: OneStoryModel ->
        isBlurredStory = result.isBlurred
        storiesList = listOf(result.data)
        storyIndex = storiesList.indexOf(result.data)
        if (!isBlurredStory) {
            createProgressBar()
            showStory(result.data)
        }
        // getMyStoryUserModel reads isBlurredStory and storiesList, so it must run after both are
        // assigned above.
        userStoryModel = getMyStoryUserModel(result.data.user)
        userStoryModel?.let {
            setUserInfo(it, storyIndex)
        }
    }

    companion object {
        /** LimitMessageAnimatorListener's other kind: the story bar's step, as progressBarValueAnimator sets it. */
        @JvmStatic fun onProgressAnimationUpdate(dialog: OnceStoryDialog, progressBar: ProgressBar, update: ValueAnimator) {
            progressBar.progress = dialog.progressValueAnimator?.animatedValue as Int
        }
        /** OnceStoryClickListener: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onViewClick(view: View?) {}
        /** OnceStoryBooleanHandler kind 0: a listener result the dialog takes no action on. */
        @JvmStatic fun handleBooleanResult(result: Boolean?): Any = Unit
        /** StoryActionClickListener kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$16`(onceStoryDialog: OnceStoryDialog?, view: View?) {}
        /** StoryDialogActionClickListener kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$17`(onceStoryDialog: OnceStoryDialog?, view: View?) {}
        /** BirthdayClickListener kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onViewClick(onceStoryDialog: OnceStoryDialog?, view: View?) {}
        /** InfoActionClickListener kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onActionClick(onceStoryDialog: OnceStoryDialog?, view: View?) {}

        /**
         * Passing userStoryId makes onViewCreated fetch one story by id; otherwise data and
         * userStoryModel are used directly. The bundle keys equal the three property names.
         */
        fun newInstance(
            data: StoriesListModelV2? = null,
            userStoryModel: MyStoryUserModel? = null,
            userStoryId: String? = null
        ): OnceStoryDialog {
            val args = Bundle()
            args.putParcelable("data", data)
            args.putParcelable("userStoryModel", userStoryModel)
            args.putString("userStoryId", userStoryId)

            val fragment =
                OnceStoryDialog()
            fragment.arguments = args
            return fragment
        }

        /** FragmentTextDispatcher kind 2: a story action result, as its observer takes it. */
        fun onceStoryDialogSetRippleAnimation(dialog: OnceStoryDialog, success: Boolean) =
            dialog.actionStoryObserver.onChanged(success)
        /** A fetched single story, in the static form FragmentCallbackDispatcher hands it on by. */
        @JvmStatic fun onOneStoryLoaded(dialog: OnceStoryDialog, story: OneStoryModel) = dialog.oneStoryObserver.onChanged(story)
        /** flStoriesContainer's change-images click in the static form app.ui.callbacks.FragmentClickListener calls. */
        @JvmStatic fun onChangeImagesClick(dialog: OnceStoryDialog, view: View) = dialog.changeImages()

        /** OnceStoryClickListener's other kind: the badge's like toggle, which initListeners sets on ivBadge. */
        @JvmStatic fun onLikeClick(dialog: OnceStoryDialog, binding: MediaPlayerBinding, view: View) = binding.ivBadge.performClick()
    }

    /**
     * Wires every click and touch handler; it is called from onViewCreated.
     */
    private fun initListeners() {
        binding.apply {
            ivClose.setOnClickListener { exit() }

            viewLayoutParent.setOnClickListener { clickDetail() }

            flStoriesContainer.setOnClickListener { changeImages() }

            // Consumes clicks on the profile image.
            userImage.setOnClickListener {
            }

            // Marks the navigation so that onResume re-checks the subscription and reloads when
            // the user comes back.
            tvClubButton.setOnClickListener {
                isClickedClubOrStory = true
                navController.navigateWithReverseAnim(R.id.nav_club_detail, null)
            }

            // Without camera permission this only asks for it. onRequestPermissionsResult does not
            // navigate, so the user must tap again after granting.
            ivActionIcon.setOnClickListener {
                if (checkCameraPermission()) {
                    isClickedClubOrStory = true
                    navController.navigateWithReverseAnim(R.id.onboardSelfie, null)
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSON_CAMERA)
                }
            }

            // The touch listener on viewExit handles taps for previous and next, and long presses
            // for hide and pause.
            viewExit.setOnTouchListener(StoryTouchListener(this@OnceStoryDialog, this))

            // Replaces the listener set above: swaps the two multi camera photos.
            flStoriesContainer.setOnClickListener {
                // Only multi camera stories have a pair to swap; for videos the container is
                // invisible anyway.
                if (currentStory == StoryType.MULTI_CAMERA.text) {
                    val tempURL = imgFirst
                    imgFirst = imgSecond
                    imgSecond = tempURL

                    imgTopLeft.load(imgSecond)
                    imgMain.load(imgFirst)
                }
            }

            // The like toggle does nothing on the viewer's own stories. It updates the badge, the
            // label and the model entry, then sends UNLIKE or LIKE to the view model.
            ivBadge.setOnClickListener {
                if (!isMyStories) {
                    if (storyIsLikedBy) {
                        ivBadge.setImageResource(R.drawable.round_shape_ripple)
                        storyIsLikedBy = false
                        currentStoryLikeCount--
                        if (currentStoryLikeCount == 0) {
                            tvLikeCount.visibility = View.INVISIBLE
                        } else {
                            tvLikeCount.text = currentStoryLikeCount.toString()
                        }
                        // Writing back into storiesList means that going back to this story
                        // through showStory restores the new liked state and count.
                        storiesList[storyIndex].isLiked = false
                        storiesList[storyIndex].likeCount = currentStoryLikeCount

                        setStoryAction(
                            storiesList[storyIndex].id.toString(),
                            StoryActionType.UNLIKE.text
                        )
                    } else {
                        ivBadge.setImageResource(R.drawable.round_shape_primary)
                        storyIsLikedBy = true
                        // Pre-increment: a count of 2 becomes 3 and the label shows "3" in one
                        // step.
                        tvLikeCount.text = (++currentStoryLikeCount).toString()
                        tvLikeCount.visibility = View.VISIBLE
                        storiesList[storyIndex].isLiked = true
                        storiesList[storyIndex].likeCount = currentStoryLikeCount
                        setStoryAction(
                            storiesList[storyIndex].id.toString(),
                            StoryActionType.LIKE.text
                        )
                    }
                }
            }

            // The swipe-up row sends a general text share, while the date-message row passes true
            // to target com.whatsapp only.
            mcvSwipeUpLayout.setOnClickListener { clickSendAndShare(false) }

            clDateMessageLayout.setOnClickListener { clickSendAndShare(true) }
        }
    }

    /**
     * Both observers are bound to the view lifecycle owner; removeObservers detaches them
     * explicitly in onDestroy.
     */
    private fun initObservers() {
        val viewModel = getViewModel()
        viewModel.actionStoryLiveData.observe(viewLifecycleOwner, actionStoryObserver)
        viewModel.oneStoryModelLiveData.observe(viewLifecycleOwner, oneStoryObserver)
    }

    private fun removeObservers() {
        val viewModel = getViewModel()
        viewModel.actionStoryLiveData.removeObserver(actionStoryObserver)
        viewModel.oneStoryModelLiveData.removeObserver(oneStoryObserver)
    }

    private fun initUIText() {
        binding.apply {
            // Both share rows start hidden for the UK locale. checkLimit later sets their
            // visibility again for the story being shown.
            mcvSwipeUpLayout.visibility = if (AppUtils.isUkLocale()) View.GONE else View.VISIBLE
            clDateMessageLayout.visibility = if (AppUtils.isUkLocale()) View.GONE else View.VISIBLE
            tvLockedTitle.text = getString(R.string.story_locked_title)
            tvClubButton.text = getString(R.string.story_join_club, AppUtils.getClubName())
            ivActionIcon.text = getString(R.string.story_join)
            tvSendLabel.text = getString(R.string.story_send)
            tvShareLabel.text = getString(R.string.story_share)
        }
    }

    /**
     * Swaps the two photo URLs and reloads both views with loadImage. The static
     * onChangeImagesClick calls it; a null URL leaves its view unchanged.
     */
    private fun changeImages() {
        val mTemporaryData = mainImage
        mainImage = topLeftImage
        topLeftImage = mTemporaryData

        mainImage?.let {
            binding.imgMain.loadImage(it, mContext)
        }
        topLeftImage?.let {
            binding.imgTopLeft.loadImage(it, mContext)
        }
    }

    /**
     * Checks the camera grant against the activity's base context.
     */
    private fun checkCameraPermission(): Boolean {
        return isPermissionGranted(
            requireActivity().baseContext,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Only multi camera bars advance the story when they end. Video stories advance from the
     * player's STATE_ENDED instead, so a finished video bar does nothing here.
     */
    inner class StoryAnimatorListener(val storyType: String) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        /**
         * Animator.cancel also delivers onAnimationEnd. That is why the tap handler and onDestroy
         * remove all listeners before cancelling; otherwise a cancelled bar would advance the
         * story once more.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (storyType == StoryType.MULTI_CAMERA.text) {
                showNextStory(false)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Drives one bar from 0 to 100 over the given duration in milliseconds. The end listener is
     * added after start, which still reaches it because the end comes later.
     */
    private fun progressBarValueAnimator(progressBar: ProgressBar, duration: Long, storyType: String) {
        progressValueAnimator = ValueAnimator.ofInt(0, 100)
        progressValueAnimator?.duration = duration
        progressValueAnimator?.addUpdateListener {
            // Reads the field rather than the callback argument, so the value comes from whichever
            // animator is current.
            progressBar.progress = progressValueAnimator?.animatedValue as Int
        }
        progressValueAnimator?.start()
        progressValueAnimator?.addListener(StoryAnimatorListener(storyType))
    }

    /**
     * Fills bars before the current story and empties the rest. For example, with 4 stories and
     * storyIndex 2, bars 0 and 1 get 100 and bars 2 and 3 get 0. listProgressBar must have at
     * least as many bars as storiesList has stories.
     */
    private fun setProgress() {
        val nullableDataList = storiesList
        val nullableDataListSize = nullableDataList.size

        if (storyIndex != 0) {
            for (i in 0 until storyIndex) {
                listProgressBar[i].progress = 100
            }
        }
        for (i in storyIndex until nullableDataListSize) {
            listProgressBar[i].progress = 0
        }
    }

    /**
     * onTouch always returns true, so viewExit consumes every touch event it receives.
     */
    inner class StoryTouchListener(val myStoryFragment: OnceStoryDialog, val binding: MediaPlayerBinding) : View.OnTouchListener {

        private var isLongPressed = false
        /**
         * Runs once the long-press timeout passes with the finger still down, hiding the UI and
         * pausing playback until ACTION_UP.
         */
        private val longPressRunnable = Runnable {
            isLongPressed = true
            myStoryFragment.showHideUiElements(true)
        }
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN
                -> {
                    binding.viewExit.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                }

                MotionEvent.ACTION_UP
                -> {
                    // Lifting before the timeout cancels the pending long press, so the touch
                    // counts as a tap.
                    binding.viewExit.removeCallbacks(longPressRunnable)
                    if (isLongPressed) {
                        myStoryFragment.showHideUiElements(false)
                    } else {
                        // A tap that is not a long press stops the current video and the progress
                        // animation before switching.
                        if (myStoryFragment::player.isInitialized) {
                            myStoryFragment.player.release()
                            myStoryFragment.player.removeListener(myStoryFragment.playerListener!!)
                        }
                        myStoryFragment.progressValueAnimator?.removeAllListeners()
                        myStoryFragment.progressValueAnimator?.cancel()

                        // Splits the view at half its width. On a 1080 px view, x = 400 is under
                        // 540 and goes back; x = 600 goes forward. A null view gives width 0, so
                        // every tap goes forward.
                        val action = v?.width ?: 0
                        if (event!!.x < action / 2) {
                            myStoryFragment.showPreviousStory()
                        } else {
                            myStoryFragment.showNextStory(false)
                        }
                    }
                    isLongPressed = false
                }

                // A cancelled gesture only clears the long-press state, without changing the story
                // or resuming playback.
                MotionEvent.ACTION_CANCEL -> {
                    binding.viewExit.removeCallbacks(longPressRunnable)
                    isLongPressed = false
                }
            }
            return true
        }
    }

    /**
     * Each video gets a new player: any previous one is released, and the new one is bound to
     * playerView with a single media item, then prepared and set to play at once.
     */
    private fun initPlayer(urlString: String) {
        if (::player.isInitialized) {
            player.release()
            player.removeListener(playerListener!!)
        }
        player = ExoPlayer.Builder(mainActivity).build()
        binding.playerView.setPlayer(player)
        val mediaItem =
            MediaItem.Builder()
                .setUri(urlString)
                .d()
                .build()
        player.setMediaItems(ImmutableList.of(mediaItem))

        playerListener =
            object : Player.Listener {
                // Kept per listener, and so per video, since initPlayer builds a new listener each
                // time. It stops the bar from restarting when READY repeats after buffering.
                private var progressStarted = false

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        // The progress bar runs for the real video length and starts once per
                        // video; it is skipped while the duration is still C.TIME_UNSET and for
                        // the viewer's own stories.
                        val videoDuration = player.duration
                        if (videoDuration != C.TIME_UNSET && !isMyStories && !progressStarted) {
                            progressStarted = true
                            // The bar is chosen by storyIndex at the moment the video becomes
                            // ready.
                            progressBarValueAnimator(
                                listProgressBar[storyIndex],
                                videoDuration,
                                StoryType.VIDEO.text
                            )
                        }
                    }
                    // The viewer's own stories loop from the start; other stories release the
                    // player and move on.
                    if (playbackState == Player.STATE_ENDED) {
                        if (isMyStories) {
                            player.seekTo(0)
                        } else {
                            player.release()
                            player.removeListener(playerListener!!)
                            showNextStory(false)
                        }
                    }
                }
            }
        player.addListener(playerListener!!)
        player.prepare()
        player.setPlayWhenReady(true)
    }

    /**
     * Rebuilds every bar from scratch whenever storiesList changes. Each bar is 10 px high with 10
     * px right and bottom margins, and weight 1 shares the row's width equally among all bars.
     */
    private fun createProgressBar() {
        listProgressBar.clear()
        binding.llTagLayout.removeAllViews()
        for (i in storiesList.indices) {
            val child: View =
                View.inflate(mContext, R.layout.view_story_tap_time, null)
            val param =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    10,
                    1f
                )
            param.setMargins(
                0,
                0,
                10,
                10
            )
            child.layoutParams = param
            val progressBar: ProgressBar = child.findViewById<ProgressBar>(R.id.progressBar)!!
            binding.llTagLayout.addView(progressBar)
            // Bars are appended in story order, so bar i belongs to storiesList[i].
            listProgressBar.add(progressBar)
        }
    }

    /** app.ui.callbacks.ChoiceCallback kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
    fun onChoiceResult(isChoiceOne: Boolean) {}

    /**
     * Records the current id as reported and drops it from the list, then shows whatever now sits
     * at the same index. For example, removing index 1 of 3 shows the former third story. Removing
     * index 2 of 3 leaves index 2 equal to the new size 2, so the dialog exits.
     */
    fun removeStory() {
        val currentStories = storiesList.toMutableList()
        reportStoryList.add(storiesList[storyIndex].id)
        currentStories.removeAt(storyIndex)
        storiesList = currentStories.toList()
        createProgressBar()
        showNextStory(true)
    }

    /**
     * Shows the profile photo and name, then runs the lock check with the creation date of
     * stories[storyIndex]. A null date becomes an empty string.
     */
    private fun setUserInfo(userStoryModel: MyStoryUserModel, storyIndex: Int) {
        binding.apply {
            userImage.load(userStoryModel.profilePhoto?.urls?.large?.url.toString())
            tvTitle.text = userStoryModel.fullName.toString()
        }
        checkLimit(userStoryModel.stories[storyIndex].createdAt.orEmpty())
    }

    /**
     * The lock layer shows only for blurred stories that belong to someone other than the
     * logged-in user. It hides the story, the header and both share rows and disables viewExit;
     * the date feeds both the time-ago text and the blurred image.
     */
    private fun checkLimit(date: String) {
        if (isBlurredStory && userStoryModel?.id != getLocalData().getUserId()) {
            binding.flBlurLayout.visibility = View.VISIBLE
            binding.viewExit.isEnabled = false
            binding.flStoriesContainer.visibility = View.GONE
            binding.viewLayoutParent.visibility = View.GONE
            binding.clHeaderLayout.visibility = View.GONE
            binding.clDateMessageLayout.visibility = View.GONE

            binding.mcvSwipeUpLayout.visibility = View.GONE
            binding.tvDetail.text = getTimeAgo(mContext, AppUtils.formatUtcToLocal(date))
            try {
                binding.imgMain.setImageBitmap(mContext.loadBlurImage(date))
            } catch (e: Exception) {
                // If loading the blurred image from the date throws, it retries with null.
                binding.imgMain.setImageBitmap(mContext.loadBlurImage(null))
            }
        } else {
            binding.flBlurLayout.visibility = View.GONE
            binding.viewExit.isEnabled = true

            binding.clHeaderLayout.visibility = View.VISIBLE
            if (isMyStories) {
                binding.clDateMessageLayout.visibility = View.GONE
                binding.mcvSwipeUpLayout.visibility = View.GONE
            } else {
                // The date-message row needs WhatsApp installed and a non-UK locale.
                if (isWhatsAppInstalled(requireContext())) {
                    binding.clDateMessageLayout.visibility = if (AppUtils.isUkLocale()) View.GONE else View.VISIBLE
                } else {
                    binding.clDateMessageLayout.visibility = View.GONE
                }
                binding.mcvSwipeUpLayout.visibility = if (AppUtils.isUkLocale()) View.GONE else View.VISIBLE
            }
            binding.viewLayoutParent.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when userStoryModel is null. The story and bars are shown only if the model is
     * not blurred and the user is premium or passes the subscription check; setUserInfo runs in
     * every case.
     */
    private fun setData() {
        userStoryModel?.let { localUserModel ->
            isBlurredStory = localUserModel.isBlurred
            storiesList = localUserModel.stories
            storyIndex = storiesList.indexOf(data)
            if (!isBlurredStory &&
                (
                    getLocalData()
                        .isPremium() ||
                        !isSubscribedOrNotNormal(getLocalData())
                    )
            ) {
                isBlurredStory = false
                createProgressBar()
                showStory(storiesList[storyIndex])
            }
            setUserInfo(localUserModel, storyIndex)
        }
    }

    /**
     * Builds the user model from the current blurred flag and a copy of storiesList. A null user
     * gives an empty id and name.
     */
    private fun getMyStoryUserModel(model: StoriesListV2UserModel?): MyStoryUserModel {
        // Return a new MyStoryUserModel using the safe properties from StoriesListV2UserModel
        return MyStoryUserModel(
            isBlurredStory,
            storiesList.toMutableList(),
            model?.id.orEmpty(),
            model?.fullName.orEmpty(),
            model?.profilePhoto
        )
    }

    /**
     * A null story is ignored. Types other than video and multi camera only update the likes, the
     * time label and the view action.
     */
    private fun showStory(story: StoriesListModelV2?) {
        story?.let { data ->
            shareStoryUrl = data.shareUrl
            if (data.type == StoryType.VIDEO.text) {
                initPlayer(data.content?.video?.url.toString())
                currentStory = data.type
                binding.imgMain.visibility = View.INVISIBLE
                binding.playerView.visibility = View.VISIBLE
                binding.imgTopLeft.visibility = View.INVISIBLE
                binding.flStoriesContainer.visibility = View.INVISIBLE
                // Video bars are reset here, but their animation starts only once the player is
                // ready. This also happens for the viewer's own stories, unlike the multi camera
                // branch.
                setProgress()
            } else if (data.type == StoryType.MULTI_CAMERA.text) {
                currentStory = data.type
                imgFirst = data.content?.photo?.first?.large.toString()
                imgSecond = data.content?.photo?.second?.large.toString()

                binding.imgMain.load(imgFirst)
                binding.imgTopLeft.load(imgSecond)
                mainImage = data.content?.photo?.first?.large.toString()
                topLeftImage = data.content?.photo?.second?.large.toString()
                binding.imgMain.visibility = View.VISIBLE
                binding.playerView.visibility = View.INVISIBLE
                binding.imgTopLeft.visibility = View.VISIBLE
                binding.flStoriesContainer.visibility = View.VISIBLE
                // The viewer's own multi camera stories get no bar animation, so they never
                // advance on their own.
                if (!isMyStories) {
                    setProgress()
                    progressBarValueAnimator(
                        listProgressBar[storyIndex],
                        7000L,
                        StoryType.MULTI_CAMERA.text
                    )
                }
            }
            if (data.likeCount != 0) {
                binding.tvLikeCount.text = data.likeCount.toString()
                binding.tvLikeCount.visibility = View.VISIBLE
            } else {
                binding.tvLikeCount.visibility = View.INVISIBLE
            }

            storyIsLikedBy = data.isLiked
            currentStoryLikeCount = data.likeCount
            binding.ivBadge.setImageResource(if (data.isLiked) R.drawable.round_shape_primary else R.drawable.round_shape_ripple)

            // The time-ago label is set only while the fragment is attached.
            if (isAdded) {
                binding.tvDetail.visibility = View.VISIBLE
                binding.tvDetail.text = getTimeAgo(mContext, AppUtils.formatUtcToLocal(data.createdAt))
            } else {
                binding.tvDetail.visibility = View.INVISIBLE
            }

            // Every showing of another user's story appends its id and sends a VIEW action, so
            // going back to a story sends it again.
            if (!isMyStories) {
                viewStoryList.add(data.id)
                setStoryAction(data.id.toString(), StoryActionType.VIEW.text)
            } else {
                // On the viewer's own stories the badge uses a dark style, and the header shows
                // only when the story has likes.
                binding.ivBadge.setImageResource(R.drawable.round_shape_primary_dark_2)
                if (data.likeCount != 0) {
                    binding.clHeaderLayout.visibility = View.VISIBLE
                } else {
                    binding.clHeaderLayout.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Wraps the action type in a request for the view model. The result reaches
     * actionStoryObserver, which only logs it.
     */
    private fun setStoryAction(
        storyId: String,
        requestType: String
    ) {
        val model =
            StoryActionRequest(
                requestType
            )
        getViewModel().setActionStory(storyId, model)
    }

    /**
     * A normal advance needs room for one more story and then increments. After a removal the next
     * story already sits at storyIndex, so the limit is the full size and there is no increment.
     * For example, at index 2 of 3 a normal advance compares 2 < 2, which is false, and exits.
     */
    fun showNextStory(isFromRemoveStory: Boolean) {
        val dataListSize = if (isFromRemoveStory) storiesList.size else (storiesList.size - 1)
        if (storyIndex < dataListSize) {
            if (!isFromRemoveStory) storyIndex++
            showStory(storiesList[storyIndex])
        } else {
            exit()
        }
    }

    /**
     * Going back from the first story closes the dialog.
     */
    fun showPreviousStory() {
        if (storyIndex > 0) {
            storyIndex--
            val dataListSize = storiesList.size
            if (storyIndex >= 0 && storyIndex < dataListSize) {
                showStory(storiesList[storyIndex])
            } else {
                Log.e("StoryDebug", "Story index out of bounds: $storyIndex")
            }
        } else {
            exit()
        }
    }

    /**
     * Long-press hide pauses the bar and either the video or the photo container, and release
     * restores them. The player is touched only when currentStory is VIDEO, which showStory sets
     * after initPlayer has created it.
     */
    fun showHideUiElements(isHide: Boolean) {
        if (isHide) {
            binding.llTagLayout.visibility = View.INVISIBLE
            binding.clTopBar.visibility = View.INVISIBLE
            progressValueAnimator?.pause()
            if (currentStory == StoryType.VIDEO.text) {
                player.setPlayWhenReady(false)
            } else if (currentStory == StoryType.MULTI_CAMERA.text) {
                binding.flStoriesContainer.visibility = View.INVISIBLE
            }
        } else {
            binding.llTagLayout.visibility = View.VISIBLE
            binding.clTopBar.visibility = View.VISIBLE
            progressValueAnimator?.resume()
            if (currentStory == StoryType.VIDEO.text) {
                player.setPlayWhenReady(true)
            } else if (currentStory == StoryType.MULTI_CAMERA.text) {
                binding.flStoriesContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Pauses playback before the report dialog opens; the dialog's answers decide whether to
     * resume.
     */
    private fun clickDetail() {
        if (currentStory == StoryType.VIDEO.text) {
            player.setPlayWhenReady(false)
        }
        progressValueAnimator?.pause()
        showReportDialog2()
    }

    /**
     * Choosing delete leads on to the report choice dialog; any other answer resumes the bar and
     * the video.
     */
    private fun showReportDialog2() {
        val reportDialog =
            StoryReportDialog().addListener { isDeleteSelected: Boolean ->
                if (isDeleteSelected) {
                    showReportChoiceDialog2()
                } else {
                    progressValueAnimator?.resume()
                    if (currentStory == StoryType.VIDEO.text) {
                        player.setPlayWhenReady(true)
                    }
                }
            }
        reportDialog.show(childFragmentManager)
    }

    /**
     * A successful report shows the unavailable alert, whose button removes the story; a failure
     * resumes playback.
     */
    private fun showReportChoiceDialog2() {
        val userId = userStoryModel?.id.orEmpty()
        val storyId = storiesList[storyIndex].id.orEmpty()

        val choiceDialog = StoryReportChoiceDialog()
        choiceDialog.userId = userId
        choiceDialog.storyId = storyId

        choiceDialog.addListener { isReportedSuccessfully: Boolean ->
            if (isReportedSuccessfully) {
                customAlert2()
            } else {
                progressValueAnimator?.resume()
                if (currentStory == StoryType.VIDEO.text) {
                    player.setPlayWhenReady(true)
                }
            }
        }.show(childFragmentManager)
    }

    /**
     * The message is "<story label>: <title>" followed by a newline and the share URL, which is
     * the text "null" when shareStoryUrl is null. Any exception from startActivity, such as no app
     * handling the intent, is caught and ignored.
     */
    private fun clickSendAndShare(isStoryAction: Boolean) {
        try {
            val shareMessage =
                "${getString(R.string.story_label)}: ${binding.tvTitle.text ?: ""}\n" +
                    shareStoryUrl

            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                if (isStoryAction) {
                    setPackage("com.whatsapp")
                }
                putExtra(Intent.EXTRA_TEXT, shareMessage)
            }.also { intent ->
                requireContext().startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Waits 200 ms in lifecycleScope before showing the alert, so the delay and the alert are
     * cancelled if the lifecycle is destroyed first.
     */
    private fun customAlert2(): Job {
        return lifecycleScope.launch {
            delay(200)
            AppUtils.showOneButtonDialog(mainActivity, getString(R.string.story_title), getString(R.string.story_unavailable_text), ContextCompat.getColor(mContext, R.color.yellow)) {
                removeStory()
            }
        }
    }

    /**
     * Reports false and the reported ids to the listeners, then dismisses in a way that is allowed
     * even after the state has been saved, as when a player callback triggers it.
     */
    private fun exit() {
        listener?.invoke(false)
        reportStoryListener?.invoke(reportStoryList)
        dismissAllowingStateLoss()
    }

    /**
     * Coming back from the club or selfie screen re-checks the subscription, unlocks the model if
     * allowed, and reloads. Otherwise the player, if any, and the progress animation resume after
     * onStop.
     */
    override fun onResume() {
        super.onResume()
        if (isBlurredStory && isClickedClubOrStory) {
            isClickedClubOrStory = false
            if (getLocalData().isPremium() || !isSubscribedOrNotNormal(getLocalData())) {
                userStoryModel?.isBlurred = false
            }
            setData()
        } else if (isPausedPage) {
            if (::player.isInitialized) {
                player.setPlayWhenReady(true)
            }
            progressValueAnimator?.resume()
        }
    }

    /**
     * mainActivity and listProgressBar must be set before setData, because setData can reach
     * initPlayer and createProgressBar, which use them.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController
        initUIText()
        listProgressBar = ArrayList()

        // With an id, rendering waits for oneStoryObserver; without one, the stories show
        // immediately from the arguments.
        if (userStoryId != null) {
            getViewModel().getOneStory(userStoryId!!)
        } else {
            setData()
        }

        // Posts false to the activity's navigation state while the dialog is shown; onDestroyView
        // posts true again.
        MainActivity.navState.postValue(false)
    }

    /**
     * isPausedPage is set whether or not a player exists; the progress animation is paused either way.
     */
    override fun onStop() {
        super.onStop()
        if (::player.isInitialized) {
            player.setPlayWhenReady(false)
        }
        isPausedPage = true
        progressValueAnimator?.pause()
    }

    /**
     * Listeners are removed before cancel so the end callback cannot advance to another story
     * during teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeObservers()
        isClosedPage = true
        progressValueAnimator?.removeAllListeners()
        progressValueAnimator?.cancel()
        if (::player.isInitialized) {
            playerListener?.let { player.removeListener(it) }
            player.release()
        }
    }

    /**
     * Keeps the context for image loading, blur images and time labels.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MainActivity.navState.postValue(true)
    }

    /**
     * Returns the dialog itself so calls can be chained. The shown code only ever invokes the
     * listener with false.
     */
    fun refreshDataListener(function: (Boolean) -> Unit): OnceStoryDialog {
        this.listener = function
        return this
    }

    /**
     * Registers the callback that receives reportStoryList on exit, again returning the dialog for
     * chaining.
     */
    fun reportStoryListener(function: (List<String?>) -> Unit): OnceStoryDialog {
        this.reportStoryListener = function
        return this
    }

    /**
     * A grant, where 0 is PackageManager.PERMISSION_GRANTED, only logs an event; a denial or empty
     * result shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSON_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                logEvent(
                    requireActivity().baseContext,
                    "permission_camera",
                    null
                )
            } else {
                AppUtils.showToast(requireActivity(), getString(R.string.permission_camera))
            }
        }
    }

    /** OnClickRouter kind 2: the send row shares the story to WhatsApp. */
    fun onWhatsAppClick(view: View) = clickSendAndShare(true)
}
