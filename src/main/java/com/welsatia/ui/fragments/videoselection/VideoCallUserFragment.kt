/*
 * Shows a matched user's card beside the local user's photo during random video search, and
 * settles the match with an accept or a reject through SearchSocketController. initView fills both
 * profiles, starts socket listening and starts a ten-second progress timer that accepts the match
 * by itself when it fills. The skip, accept and cancel buttons, the back key and onStop all lead
 * to sendAcceptRequest or sendRejectRequest, and both of these set the shared answered flag.
 * Replies come back through three LiveData observers. An accept reply opens the video chat, while
 * a reject reply, a failed accept or a disconnect from the matched user returns to search. The
 * lifecycle callbacks stop and restart both timers and decide whether leaving the screen counts as
 * a reject.
 */
package com.welsatia.ui.fragments.videoselection

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.util.ConnectionStates
import com.welsatia.data.model.VideoCallMatchModel
import com.welsatia.data.model.VideoChatCallModel
import com.welsatia.enums.VideoCallChatType
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import com.tapadoo.alerter.Alerter
import app.ban.AppUtils
import app.binding.ProfileCardBinding2 as ProfileCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui3.createObserver as observerOf
import app.request.SearchAcceptRequest
import app.request.SearchRejectRequest
import app.model.SearchAcceptModel
import app.model.VideoCallDisconnectResponse
import app.ui3.getCountryName
import app.ui3.AppStateUtils.isAppInForeground
import app.ui3.logFragmentEvent
import app.ui3.navigateWithPopUp
import app.ui3.navigateWithSlide
import app.videocall.SearchSocketController
import app.videocall.VideoCallUserFragmentArgs
import kotlin.reflect.KClass

/**
 * VideoCallUserFragment handles the displaying of user profile
 * and allows the user to accept or reject the incoming video call.
 */
class VideoCallUserFragment :
    BaseFragment<ProfileCardBinding, SearchSocketController>() {

    /**
     * Navigation arguments; only videoCallMatchModel is read from them, and initView copies it
     * into matchModel.
     */
    private val args by navArgs<VideoCallUserFragmentArgs>()
    /**
     * networkConnection sets this on a Bad or Unavailable state, and nothing in this class sets it
     * back to false. While it is true, skip and cancel go straight back to search without sending
     * a reject.
     */
    private var noInternet = false
    private lateinit var mainActivity: MainActivity
    private lateinit var navController: NavController
    /**
     * Makes the back callback act only once: a later press finds it already true and does nothing.
     */
    private var backPressed = false
    /**
     * Null when the arguments carry no match. The button handlers and the auto-accept all run
     * inside matchModel?.run, so they then do nothing.
     */
    private var matchModel: VideoCallMatchModel? = null
    /**
     * Tick counter of progressTimer, also shown on the progress bar. It is not reset when onResume
     * restarts the timer, so the bar carries on from where it stopped.
     */
    private var progress = 0
    /** Set once this match is accepted or rejected: stopping then sends no (further) reject. */
    private var answered = false

    /**
     * Non-null while the twelve-second countdown runs. onFinish clears it, and onResume checks it
     * to decide whether to restart the countdown.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Number shown on the next countdown tick; each startCountdown resets it to 12.
     */
    private var countdownSeconds = 12

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    // Kept as fields so removeObservers detaches the same instances that were registered
    private val disconnectObserver = observerOf { response: VideoCallDisconnectResponse -> onAlertReceived(response) }
    private val acceptObserver = observerOf { response: SearchAcceptModel -> onCallStateChanged(response) }
    /**
     * Any reject reply, whatever its value, returns to search.
     */
    private val rejectObserver = observerOf { _: Any? -> navigateRandomSearch() }

    override val viewModelClass: KClass<SearchSocketController> get() = SearchSocketController::class

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_call_user
    }

    /**
     * relativeFirst leads to skip, buttonSecond to accept and buttonFirst to cancel. onLaterClick
     * reuses the skip path by clicking relativeFirst.
     */
    override fun initListeners() {
        binding.relativeFirst.setOnClickListener { onSkipClick() }
        binding.buttonSecond.setOnClickListener { onAcceptClick() }
        binding.buttonFirst.setOnClickListener { onCancelClick() }
    }

    /**
     * Built lazily once and reused, so onPause and onResume cancel and start the same instance. It
     * ticks every 100 ms for 10 s. Each tick shows progress on the bar and then adds one, so after
     * the hundredth tick (bar at 99) progress equals 100 and the match is accepted without a
     * click. Example: after 40 ticks the bar reads 39 and progress holds 40.
     */
    private val progressTimer: CountDownTimer by lazy {
        object : CountDownTimer(10000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                binding.progressBar.progress = progress++
                if (progress == 100) {
                    matchModel?.run {
                        sendAcceptRequest(this)
                        showAcceptedState()
                    }
                }
            }

            override fun onFinish() {
                //not required
            }
        }
    }

    /**
     * Switches the card to its waiting state: textFourth appears, skip and accept are hidden and
     * the countdown panel is shown. The countdown restarts from 12 here, so a countdown the caller
     * has just started is cancelled and begun again.
     */
    private fun showAcceptedState() {
        binding.textFourth.visibility = View.VISIBLE
        binding.relativeFirst.visibility = View.INVISIBLE
        binding.buttonSecond.visibility = View.INVISIBLE
        // Any exception from showing relativeSecond is swallowed, so the countdown still starts.
        try {
            binding.relativeSecond.visibility = View.VISIBLE
        } catch (exception: Exception) {
            //not required
        }
        startCountdown()
    }

    /**
     * Returns to the search screen with repeatedSearch set to true, and does nothing once the view
     * is gone. The navigation runs only while the view lifecycle is RESUMED, so a reply that
     * arrives while paused takes effect after resuming. The three socket observers are removed
     * before navigating.
     */
    private fun navigateRandomSearch() {
        view ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                removeObservers()
                val bundle = Bundle().apply {
                    putBoolean("repeatedSearch", true)
                }
                navController.navigateWithSlide(R.id.search_elem, bundle)
            }
        }
    }

    /**
     * All four observers are tied to the view lifecycle. removeObservers detaches only the three
     * socket ones and leaves the connection observer in place.
     */
    override fun initObservers() {
        viewModel.acceptResponse.observe(viewLifecycleOwner, acceptObserver)
        viewModel.rejectResponse.observe(viewLifecycleOwner, rejectObserver)
        viewModel.disconnectResponse.observe(viewLifecycleOwner, disconnectObserver)
        connectionLiveData.observe(viewLifecycleOwner, Observer { networkConnection(it) })
    }

    override fun initView() {
        // matchModel is set first because the auto-accept, the card text and the back callback all
        // read it.
        args.videoCallMatchModel?.let { matchModel = it }
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.getNavController()
        viewModel.startListening()
        progressTimer.start()
        localData.getProfile()?.photos

        val currentProfileUrl = localData.getProfile()?.photos?.firstOrNull()?.urls?.medium?.url
        binding.avatarFirst.load(currentProfileUrl)

        // Fills the matched user's card: user_info gets fullName and
        // AppUtils.getYearsSince(birthday), textFirst gets the country name, and avatarSecond gets
        // the medium photo if there is one.
        matchModel?.run {
            val userInfo = getString(
                R.string.user_info,
                fullName,
                AppUtils.getYearsSince(birthday).toString()
            )
            binding.textSecond.text = userInfo
            binding.textFirst.text = getCountryName(this.country)
            this.profilePhoto?.urls?.medium?.url?.run {
                binding.avatarSecond.load(this)
            }
        }
        // After a 400 ms pause the guidelines slide in from the edges, 0 to 0.55 and 1 to 0.45,
        // each over 250 ms. The cards become visible as the slide begins.
        lifecycleScope.launch {
            delay(400)
            binding.guidelineFirst.animateGuideline(0f, 0.55f)
            binding.guidelineSecond.animateGuideline(1f, 0.45f)
            binding.cardFirst.visibility = View.VISIBLE
            binding.cardSecond.visibility = View.VISIBLE
        }

        // The first back press with a match cancels the progress timer, sends a reject and
        // disables this callback. The callback is registered with the view lifecycle owner and is
        // also removed in onDestroyView.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!backPressed) {
                    backPressed = true
                    matchModel?.run {
                        progressTimer.cancel()
                        sendRejectRequest(this)
                        isEnabled = false
                    }
                }
            }
        }
        mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Undoes initView: it drops the back callback, stops socket listening, cancels both timers and
     * empties constraintFirst. The isInitialized check covers the case where initView never
     * reached the callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::onBackPressedCallback.isInitialized) {
            onBackPressedCallback.remove()
        }
        viewModel.stopListening()
        progressTimer.cancel()
        countdownTimer?.cancel()
        binding.constraintFirst.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        // Both timers stop while paused, and onResume restarts whichever one was still running.
        progressTimer.cancel()
        countdownTimer?.cancel()
    }

    /**
     * The progress timer starts again with its full ten seconds, but only while the match is
     * unanswered. An unfinished countdown starts again from 12 rather than from where it stopped.
     */
    override fun onResume() {
        super.onResume()
        if (!answered) {
            progressTimer.cancel()
            progressTimer.start()
        }
        if (countdownTimer != null) startCountdown()
    }

    override fun onStop() {
        super.onStop()
        // A reject is sent only if the app is still in the foreground when this fragment stops,
        // and the match is not answered yet. Moving the app to the background sends nothing.
        if (isAppInForeground() && !answered) {
            matchModel?.run { sendRejectRequest(this) }
        }
    }

    /**
     * Runs on Dispatchers.Default in the fragment's lifecycleScope. answered is set as soon as the
     * coroutine runs, so onStop and onResume treat the match as settled. The request holds the
     * local user id, the matched user's id and the seed from localData, and its reply arrives
     * through rejectObserver.
     */
    private fun sendRejectRequest(matchModel: VideoCallMatchModel) = lifecycleScope.launch(Dispatchers.Default) {
        answered = true
        val searchReject = SearchRejectRequest(
            userId = localData.getUserId(),
            matchedUser = matchModel.userId,
            requestId = localData.getSeed()
        )
        viewModel.sendSearchReject(searchReject)
    }

    /**
     * Starts on Dispatchers.Main.immediate, so a call from the main thread sets answered and
     * disables the accept button at once. Only building and sending the request moves to
     * Dispatchers.Default. The reply returns through acceptObserver to onCallStateChanged.
     */
    private fun sendAcceptRequest(matchModel: VideoCallMatchModel) = lifecycleScope.launch(Dispatchers.Main.immediate) {
        answered = true
        binding.buttonSecond.isClickable = false
        withContext(Dispatchers.Default) {
            val searchAccept = SearchAcceptRequest(
                userId = localData.getUserId(),
                matchedUser = matchModel.userId,
                requestId = localData.getSeed()
            )
            viewModel.sendSearchAccept(searchAccept)
        }
    }

    /**
     * Cancels any countdown already running, so at most one runs at a time. It ticks every second
     * for 12 s, and each tick shows countdownSeconds before lowering it, so the text reads 12, 11,
     * 10 and so on.
     */
    private fun startCountdown() {
        countdownTimer?.cancel()
        countdownSeconds = 12
        countdownTimer = object : CountDownTimer(12_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.textThird.text = countdownSeconds.toString()
                countdownSeconds -= 1
            }

            // When the countdown runs out, the panel is removed and the cancel button appears.
            // Clearing countdownTimer stops onResume from restarting it.
            override fun onFinish() {
                countdownTimer = null
                binding.relativeSecond.visibility = View.GONE
                binding.buttonFirst.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Handles the accept reply. A failed reply returns to search. On success, accepted 0 restarts
     * the waiting countdown, and accepted 1 marks the user busy, builds a VideoChatCallModel and
     * opens the video chat. Any other value of accepted changes nothing.
     */
    fun onCallStateChanged(it: SearchAcceptModel) {
        if (it.success) {
            when (it.accepted) {
                0 -> startCountdown()
                1 -> {
                    // Cancel is made unclickable while the call screen opens.
                    binding.buttonFirst.isClickable = false
                    SocketManager.userBusy.value = true
                    lifecycleScope.launch(Dispatchers.Main) {
                        val callModel = Bundle().apply {
                            // The remote and local RTM uids are looked up in rtmUids by the
                            // matched user's id and by the local user's id.
                            val videoCallChatModel = VideoChatCallModel(
                                matchedUserId = matchModel?.userId,
                                providerToken = it.providerToken,
                                channelId = it.channelId,
                                conversationId = it.conversationId,
                                remoteUserRtmUid = it.rtmUids?.get(matchModel?.userId).toString().trim(),
                                localUserRtmUid = it.rtmUids?.get(localData.getUserId()).toString().trim(),
                                caller = it.caller,
                                called = it.called,
                                scenario = VideoCallChatType.RANDOM_CALL.text,
                                callIsNotification = false,
                                faceDetect = it.faceDetect,
                                screenshotIntervals = it.screenshotIntervals,
                                provider = it.provider,
                                turnCredentials = it.turnCredentials
                            )
                            putParcelable("videoChatCallModel", videoCallChatModel)
                        }
                        navController.navigateWithPopUp(
                            R.id.overVideoChatFragment,
                            R.id.search_elem, callModel
                        )
                        // After this, a later reject or disconnect reply no longer triggers
                        // navigateRandomSearch.
                        removeObservers()
                    }
                }
            }
        } else {
            navigateRandomSearch()
        }
    }

    private fun onAlertReceived(disconnectResponse: VideoCallDisconnectResponse) {
        // Acts only when the disconnect names the current match's user; disconnects for other
        // users are ignored. It shows a three-second custom alert with the two strings, adds the
        // match's photo when both the image view and a URL exist, and then returns to search.
        if (matchModel?.userId == disconnectResponse.matchedUser) {
            val message = getString(R.string.alert_message_title)
            val subTitle = getString(R.string.alert_subtitle)
            val alert = Alerter.create(mainActivity, R.layout.view_custom_alert)
                .setBackgroundColorRes(R.color.color_blue_light)
                .setDuration(3000)
            val view =alert.layoutContainer
            view?.findViewById<TextView>(R.id.text_view_message)?.text = message
            view?.findViewById<TextView>(R.id.text_view_sub_title)?.text = subTitle
            val profilePhoto = view?.findViewById<ImageView>(R.id.profile_photo)
            val profileImageUrl = matchModel?.profilePhoto?.urls?.medium?.url
            if (profileImageUrl != null && profilePhoto!=null) {
                profilePhoto.load(profileImageUrl)
            }
            alert.show()
            navigateRandomSearch()
        }
    }

    /**
     * Does nothing when matchModel is null. Without a connection it returns straight to search.
     * Otherwise it stops the auto-accept, sends a reject and leaves the navigation to
     * rejectObserver.
     */
    private fun onSkipClick() = matchModel?.run {
        if (noInternet) {
            navigateRandomSearch()
            progressTimer.cancel()
        } else {
            progressTimer.cancel()
            sendRejectRequest(this)
            logFragmentEvent("video_call_skip_button_press")
        }
    }

    /**
     * Sends the accept, stops the auto-accept timer and switches to the waiting state with a fresh
     * countdown.
     */
    private fun onAcceptClick() = matchModel?.run {
        logFragmentEvent("video_call_accept_button_press")
        sendAcceptRequest(this)
        progressTimer.cancel()
        startCountdown()
        showAcceptedState()
    }

    /**
     * Sends a reject for the match and leaves the navigation to rejectObserver. Without a
     * connection it only returns to search.
     */
    private fun onCancelClick() = matchModel?.run {
        if (noInternet) {
            navigateRandomSearch()
        } else {
            sendRejectRequest(this)
            logFragmentEvent("video_call_cancel_button_press")
        }
    }

    /**
     * Animates this guideline's guidePercent linearly between the two fractions over 250 ms. The
     * layout params are assigned again on each frame so that the new percentage takes effect.
     */
    private fun Guideline.animateGuideline(
        guidelinePercentageStart: Float,
        guidelinePercentageEnd: Float
    ) {
        val guideline =this
        ValueAnimator.ofFloat(
            guidelinePercentageStart,
            guidelinePercentageEnd
        ).run {
            addUpdateListener {
                (guideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                    guidePercent = it.animatedValue as Float
                    guideline.layoutParams = this
                }
            }
            interpolator = LinearInterpolator()
            duration = 250
            start()
        }
    }

    /**
     * Removes the same instances that initObservers registered. LiveData ignores the removal of an
     * observer that is not attached, so calling this more than once has no further effect.
     */
    private fun removeObservers() {
        viewModel.acceptResponse.removeObserver(acceptObserver)
        viewModel.rejectResponse.removeObserver(rejectObserver)
        viewModel.disconnectResponse.removeObserver(disconnectObserver)
    }

    /**
     * Bad and Unavailable both set noInternet and show a new NoInternetDialog each time they
     * arrive. Available and AirPlaneMode change nothing, and noInternet stays set after the
     * connection returns.
     */
    private fun networkConnection(connectionStates: ConnectionStates) = lifecycleScope.launch(Dispatchers.Main) {
        when (connectionStates) {
            ConnectionStates.Available -> {
                //not required
            }
            ConnectionStates.Bad -> {
                noInternet = true
                NoInternetDialog().also {
                    it.show(childFragmentManager)
                }
            }
            ConnectionStates.AirPlaneMode -> {
                //not required
            }
            ConnectionStates.Unavailable -> {
                noInternet = true
                NoInternetDialog().also {
                    it.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * videoCallUserFragmentObserveViewModel passes a disconnect response to the given fragment's
     * disconnectObserver, which runs onAlertReceived just as a LiveData emission would. The other
     * member has an empty body.
     */
    companion object {
        /** FragmentActionClickListener's other kinds: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$15`(videoCallUserFragment: VideoCallUserFragment?) {}

        /** FragmentValueDispatcher's last kind: a disconnect response, as the disconnect observer takes it. */
        fun videoCallUserFragmentObserveViewModel(fragment: VideoCallUserFragment, response: VideoCallDisconnectResponse) =
            fragment.disconnectObserver.onChanged(response)
    }
    /** app.ui.callbacks.ClickDispatcher's last kind: the skip listener. */
    fun onLaterClick() = binding.relativeFirst.performClick()
}
