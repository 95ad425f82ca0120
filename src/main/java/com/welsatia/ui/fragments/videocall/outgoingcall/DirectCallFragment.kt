/*
 * Runs the outgoing side of a direct call: it shows the called user, asks the view model to start
 * the call, and waits up to one minute for the callee to answer. The view model's LiveData streams
 * (start, accept, missed, end, reject, disconnect) drive the outcome: acceptance moves on to the
 * video call screen, and the other outcomes show a busy state or leave the screen. initView sets
 * up shared state (hidden bottom navigation, removed activity observers, SocketManager's
 * direct-call flag, registered socket listeners). closeScreen undoes that setup. A CountDownTimer
 * rotates the note carousel and, if nobody answers in time, sends a missed-call request.
 */
package com.welsatia.ui.fragments.videocall.outgoingcall

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.core.TextCarousel
import coil.load
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.DirectCallAcceptModel
import com.welsatia.data.model.DirectCallEndModel
import com.welsatia.data.model.DirectCallMissedModel
import com.welsatia.data.model.DirectCallRejectModel
import com.welsatia.data.model.DirectCallStartModel
import com.welsatia.data.model.DirectCallUserInfoModel
import com.welsatia.data.model.VideoChatCallModel
import com.welsatia.enums.VideoCallChatType
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.notEnoughDirectCall.NotEnoughDirectCall
import app.binding.NumberPickerBinding
import app.directcall.DirectCallFragmentArgs
import app.directcall.DirectCallSocketListener as DirectCallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui3.LazyFactory
import org.json.JSONObject
import app.request.DirectCallEndRequest
import app.request.DirectCallMissedRequest
import app.request.DirectCallStartRequest
import app.ui3.getCountryName
import app.ui3.navigateAndPopUpTo

/**
 * Keeps the call's progress in timerActive, userInfo and notesArray, which the lifecycle callbacks
 * and the observers read.
 */
class DirectCallFragment :
    BaseFragment<NumberPickerBinding, DirectCallViewModel>() {
    override val viewModelClass = DirectCallViewModel::class
    override fun getLayoutId() = R.layout.fragment_direct_call
    private val args by navArgs<DirectCallFragmentArgs>()
    lateinit var slideTexts: TextCarousel
    lateinit var navController: NavController
    lateinit var mainActivity: MainActivity
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Stays null unless the navigation argument supplies a user, so the requests built from it
     * then carry the text "null" as the other user.
     */
    private var userInfo: DirectCallUserInfoModel? = null
    /**
     * Non-null only when config notes exist, so it also records whether the carousel was set up.
     */
    private var notesArray: Array<String?>? = null
    /**
     * Tells onResume whether to restart the countdown; it is cleared when the minute runs out or a
     * busy state is shown.
     */
    private var timerActive = false
    /**
     * Lazily built once: 60000 ms with a 1500 ms tick gives about 40 carousel steps before
     * onFinish reports the call as missed.
     */
    private val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(60000L, 1500L) {
            override fun onTick(millisUntilFinished: Long) {
                // Advancing is skipped when there were no notes, because setupAlternate was never
                // called in that case.
                if (notesArray != null) slideTexts.advance()
            }

            override fun onFinish() {
                timerActive = false
                directCallMissedRequest()
            }
        }
    }

    override fun initListeners() {
        binding.closeButton.setOnClickListener(DirectCallEndClickListener(this))
    }

    override fun initObservers() {
        with(viewModel) {
            startLiveData.observe(viewLifecycleOwner, startObserver)
            acceptLiveData.observe(viewLifecycleOwner, acceptObserver)
            missedLiveData.observe(viewLifecycleOwner, missedObserver)
            endLiveData.observe(viewLifecycleOwner, endObserver)
            rejectLiveData.observe(viewLifecycleOwner, rejectObserver)
            disconnectLiveData.observe(viewLifecycleOwner, stateObserver)
        }

        // Relies on initView having already filled userInfo from the navigation arguments.
        val called = userInfo?.userId.toString()
        directCallStartRequest(called, false)
    }

    override fun initView() {
        slideTexts = TextCarousel()
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController
        // The cast throws if the activity has no bottomNavigationView.
        val navView = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView
        navView.visibility = View.GONE
        // Paired with mainActivity.addObservers in closeScreen, so the activity's own handlers
        // stay off while this screen owns the call events.
        mainActivity.removeObservers()
        // The flag is reset both in closeScreen and in onDestroyView, so leaving by any path
        // clears it.
        SocketManager.getInstance().setDirectCallActive(true)
        val directCallUserInfoModel = args.directCallUserInfoModel
        if (directCallUserInfoModel !== null) {
            userInfo = directCallUserInfoModel
        }
        // Must run before any request is sent; it is undone by unregisterListeners in closeScreen
        // and in the accept handler.
        viewModel.registerListeners()
        binding.labelText.text = userInfo?.fullName.toString()
        binding.iconView.load(userInfo?.profilePhoto)
        binding.imageView.load(
            localData.profile?.profile_photo?.urls?.medium?.url
        )
        userInfo?.let {
            // With no country, return@let leaves titleText unchanged.
            val country = it.country ?: return@let
            val alpha2 = country.alpha2
            val countryName = getCountryName(alpha2)
            binding.titleText.text = countryName
        }

        val notes = localData.config()?.notes
        if (!notes.isNullOrEmpty()) {
            val notesArray =
                localData.config()?.notes!!
            // The picker's displayedValues takes an array, so the notes are copied into a nullable
            // array of the same size.
            this.notesArray = arrayOfNulls(notesArray.size)
            val numbersList = ArrayList<String>()
            val notesToConvert = localData.config()!!.notes
            for (i in notesToConvert.indices) {
                this.notesArray!![i] = notesToConvert[i]
            }
            for (note in notesToConvert) {
                numbersList.add(note)
            }
            binding.picker.apply {
                // The picker indexes 0..size-1; with three notes the range is 0 to 2, one value
                // per note.
                maxValue = this@DirectCallFragment.notesArray!!.size - 1
                minValue = 0
                displayedValues = this@DirectCallFragment.notesArray
            }
            // Initialize TextCarousel with numbersList
            val alternateTextViews = arrayListOf<TextView>(
                binding.minLabel,
                binding.maxLabel,
                binding.unitText,
                binding.leftText,
                binding.centerText,
            )
            val alternateGuidelines = arrayListOf<Guideline>(
                binding.guidelineStart,
                binding.guidelineTop,
                binding.guidelineEnd,
                binding.guidelineBottom,
                binding.guidelineCenter
            )

            // Uses the same notes as the picker.
            slideTexts.setupAlternate(
                requireContext(),
                numbersList,
                alternateTextViews,
                alternateGuidelines
            )
            // INVISIBLE at the else branch hides the panel but keeps its layout space, while
            // VISIBLE here shows the notes.
            binding.bottomPanel.visibility = View.VISIBLE
        } else {
            binding.bottomPanel.visibility = View.INVISIBLE
        }
        // The countdown runs even without notes, because it also drives the missed-call timeout.
        countDownTimer.start() // Start countdown after setup, with or without notes
        timerActive = true
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back does not pop the screen directly; it asks the server to end the call,
                    // and the end observer then closes the screen.
                    sendCallEndRequest()
                }
            }
        mainActivity
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                onBackPressedCallback as OnBackPressedCallback
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback?.remove()
        // Cancelling here stops a late onFinish from sending a missed request after the view is
        // gone.
        countDownTimer.cancel()
        SocketManager.getInstance().setDirectCallActive(false)
    }

    override fun onPause() {
        super.onPause()
        // onResume restarts the timer if it was still counting, so the missed request is still sent.
        countDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // CountDownTimer.start begins again from the full 60000 ms, so each pause and resume gives
        // the callee a fresh minute; cancel first so only one countdown runs.
        if (timerActive) {
            countDownTimer.cancel()
            countDownTimer.start()
        }
    }

    /**
     * retry is true only when the user agreed in the not-enough-credits dialog to try again.
     */
    private fun directCallStartRequest(called: String, retry: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.directCallStart(
                directCallStartRequest =
                DirectCallStartRequest(
                    userId = localData.userId().toString(),
                    otherUser = called,
                    requestId = localData.getSeed(),
                    retry
                )
            )
        }
    }

    /**
     * Sent only from the timer's onFinish, when no answer came within the minute.
     */
    private fun directCallMissedRequest() {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.directCallMissed(
                directCallMissedRequest =
                DirectCallMissedRequest(
                    userId = localData.userId().toString(),
                    otherUser = userInfo?.userId.toString(),
                    requestId = localData.getSeed()
                )
            )
        }
    }

    /**
     * videoCallNotStarted is true because this screen always precedes the video call itself.
     */
    private fun sendCallEndRequest() {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.directCallEnd(
                directCallEndRequest =
                DirectCallEndRequest(
                    userId = localData.userId().toString(),
                    otherUser = userInfo?.userId,
                    requestId = localData.getSeed(),
                    videoCallNotStarted = true
                )
            )
        }
    }

    /**
     * Mirrors initObservers one for one, so every observer added there is detached here.
     */
    private fun removeObservers() {
        with(viewModel) {
            startLiveData.removeObserver(startObserver)
            acceptLiveData.removeObserver(acceptObserver)
            missedLiveData.removeObserver(missedObserver)
            endLiveData.removeObserver(endObserver)
            rejectLiveData.removeObserver(rejectObserver)
            disconnectLiveData.removeObserver(stateObserver)
        }
    }

    // Shows the busy state and leaves the screen after three seconds
    private fun arrangeScreenBusy() {
        with(binding) {
            statusOverlay.visibility = View.VISIBLE
            statusText.visibility = View.VISIBLE
            statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.call_busy))
            infoText.setTextColor(ContextCompat.getColor(requireContext(), R.color.call_busy))
            labelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.call_busy))
            titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.call_busy))
        }
        // Clearing timerActive stops onResume from restarting the countdown, so no missed request
        // follows a busy result.
        timerActive = false
        countDownTimer.cancel()
        // Launched in lifecycleScope, so the delayed close is dropped if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            delay(3000L)
            closeScreen()
        }
    }

    /**
     * Used for start failures: with a delay when the start simply failed, and at once when the
     * user declines the credits dialog.
     */
    private fun exit(withDelay: Boolean) {
        with(binding) {
            statusOverlay.visibility = View.VISIBLE
            statusText.visibility = View.VISIBLE
            // Blocks a second end request while the screen is already on its way out.
            closeButton.isClickable = false
        }
        lifecycleScope.launch {
            if (withDelay) {
                delay(3000L)
            }
            closeScreen()
        }
    }

    /**
     * Undoes initView in reverse: listeners and observers off, the screen popped, activity
     * observers back, and the direct-call flag cleared.
     */
    private fun closeScreen() {
        viewModel.unregisterListeners()
        removeObservers()
        navController.popBackStack()
        mainActivity.addObservers()
        SocketManager.getInstance().setDirectCallActive(false)
    }

    /**
     * A null model is ignored, and success only logs; the outcome then comes from accept, reject
     * or missed.
     */
    private val startObserver = LazyFactory.create { model: DirectCallStartModel? ->
        if (model != null) {
            if (!model.success) {
                // The error detail can come as a plain string, a map or a JSONObject, so each
                // shape is checked for its message.
                val message = when (val error = model.errorDetail?.error) {
                    is String -> error
                    is Map<*, *> -> error["message"] as? String
                    is JSONObject -> error.opt("message") as? String
                    else -> null
                }
                // Only this exact message for an affiliate user offers a retry; any other failure
                // exits after three seconds.
                if (message == "user does not have enough credits" &&
                    localData.userType == UserType.AFFILIATE
                ) {
                    // Hides the overlay and re-enables closing so the user can act while the
                    // dialog is open.
                    binding.statusOverlay.visibility = View.GONE
                    binding.statusText.visibility = View.GONE
                    binding.closeButton.isClickable = true
                    NotEnoughDirectCall().addAllowListener { allowed: Boolean ->
                        if (allowed) {
                            directCallStartRequest(userInfo?.userId.toString(), true)
                        } else {
                            exit(false)
                        }
                    }.show(childFragmentManager)
                } else {
                    exit(true)
                }
            } else {
                Log.d("TAG", ":video call started successfullly")
            }
        }
    }

    /**
     * Turns the server's accept into the video call arguments and replaces this screen with the
     * video call screen.
     */
    private val acceptObserver = LazyFactory.create { model: DirectCallAcceptModel ->
        lifecycleScope.launch {
            val data = VideoChatCallModel(
                matchedUserId = model.otherUser,
                providerToken = model.providerToken,
                channelId = model.channelId,
                conversationId = model.conversationId,
                remoteUserRtmUid = "${model.rtmUids[model.otherUser]}".trim(),
                localUserRtmUid = "${model.rtmUids[localData.userId()]}".trim(),
                caller = model.caller,
                called = model.called,
                scenario = VideoCallChatType.ONE_TO_ONE_CALL.text,
                callIsNotification = false,
                faceDetect = model.faceDetect,
                screenshotIntervals = model.screenshotIntervals,
                provider = model.provider,
                turnCredentials = model.turnCredentials,
            )
            val bundle = Bundle().apply {
                putParcelable("videoChatCallModel", data)
            }
            navController.navigateAndPopUpTo(
                R.id.videoCallFragment,
                // The entry this screen stands on (directCallFragment, chat_box or one_to_one_call_fragment).
                navController.currentDestination?.id ?: R.id.directCallFragment,
                bundle
            )
            // Detached after navigating so late socket events no longer reach this screen.
            viewModel.unregisterListeners()
            removeObservers()
        }
    }

    private val rejectObserver = LazyFactory.create { it: DirectCallRejectModel ->
        if (it.success) {
            // A successful reject means the callee declined, so the busy state is shown before
            // leaving.
            arrangeScreenBusy()
        } else {
            closeScreen()
        }
    }

    private val missedObserver = LazyFactory.create { it: DirectCallMissedModel ->
        if (it.success) {
            // Disabled before the busy state, since the call is already over and an end request
            // would have nothing to end.
            binding.closeButton.isClickable = false
            arrangeScreenBusy()
        } else {
            closeScreen()
        }
    }

    /**
     * Any end event closes the screen at once, whatever the model holds.
     */
    private val endObserver = LazyFactory.create { _: DirectCallEndModel -> closeScreen() }

    /**
     * The disconnect stream carries a Boolean: true shows the busy state with its three-second
     * exit, and false closes at once.
     */
    private val stateObserver = LazyFactory.create { busy: Boolean ->
        if (busy) {
            arrangeScreenBusy()
        } else {
            closeScreen()
        }
    }

    /**
     * Static entry points that feed a model straight into the same observers used for LiveData, so
     * outside callers get identical handling.
     */
    companion object {
        /** app.listeners.FragmentFunctionTwo kind 8: the call start, as its observer takes it. */
        @JvmStatic fun onCallStarted(fragment: DirectCallFragment, model: com.welsatia.data.model.DirectCallStartModel) = fragment.startObserver.onChanged(model)
        /** app.callbacks.UiActionHandler kind 9: the callee's reject, as its observer takes it. */
        @JvmStatic fun onCallRejected(fragment: DirectCallFragment, model: com.welsatia.data.model.DirectCallRejectModel) = fragment.rejectObserver.onChanged(model)
        /** app.listeners.FragmentFunctionThree kind 11: the missed call, as its observer takes it. */
        @JvmStatic fun onCallMissed(fragment: DirectCallFragment, model: com.welsatia.data.model.DirectCallMissedModel) = fragment.missedObserver.onChanged(model)
    }
}
