/*
 * Runs the incoming direct-call screen: it shows the caller from the navigation arguments, rings
 * and vibrates, cycles configured notes, and gives the user 15 seconds to answer. Accepting,
 * rejecting, pressing back or timing out each sends a request through the view model. The results
 * come back through LiveData observers, which either open the video chat or leave the screen.
 * initView calls viewModel.startListening and mainActivity.removeObservers, and leaveCall undoes
 * both and pops the back stack. onPause and onResume stop and restart the timer and the vibration.
 */
package com.welsatia.ui.fragments.videocall.incomingCall

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.callscreen.IncomingCallArgs
import app.callscreen.CallSocketEvents as IncomingCallViewModel
import coil.load
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.model.DirectCallAcceptModel
import com.welsatia.data.model.DirectCallCallerModel
import com.welsatia.data.model.DirectCallEndModel
import com.welsatia.data.model.DirectCallMissedModel
import com.welsatia.data.model.DirectCallRejectModel
import com.welsatia.data.model.VideoChatCallModel
import com.welsatia.enums.VideoCallChatType
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import app.binding.NumberPickerDialogBinding
import app.ui3.createObserver as eventObserver
import app.ui3.getCountryName
import app.ui3.navigateAndPopUpTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.request.DirectCallAcceptRequest
import app.request.DirectCallEndRequest
import app.request.DirectCallRejectRequest
import app.ban.AppUtils
import app.core.TextCarousel
import kotlin.reflect.KClass

/**
 * Binds the number-picker layout as fragment_incoming_call; the picker and labels double as the
 * note carousel's display.
 */
class IncomingCallFragment :
    BaseBindingFragment<NumberPickerDialogBinding, IncomingCallViewModel>() {

    /**
     * Assigned only in initView; onPause and onDestroyView call cancel on it, so they rely on
     * initView having run.
     */
    private lateinit var vibrator: Vibrator
    /**
     * Stays null when the ringer mode is not normal or when creation fails, so every use goes
     * through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null

    lateinit var mainActivity: MainActivity
    private val args: IncomingCallArgs by navArgs()

    private var backPressedCallback: OnBackPressedCallback? = null
    lateinit var navController: NavController
    /**
     * Non-null only when the config has notes, and onTick uses that to tell whether the carousel
     * was set up.
     */
    private var noteValues: Array<String?>? = null
    lateinit var slideTexts: TextCarousel
    /**
     * Captured in onAttach and used as the context for MediaPlayer.create.
     */
    private var attachedContext: Context? = null

    /**
     * Copied from the arguments; if it is null, the requests send the text "null" as the other
     * user's id, because caller?.userId.toString() turns null into that string.
     */
    private var caller: DirectCallCallerModel? = null

    override val viewModelClass: KClass<IncomingCallViewModel> = IncomingCallViewModel::class

    override fun getLayoutId() = R.layout.fragment_incoming_call

    override fun initListeners() {
        with(binding) {
            // Nothing guards this button, so each tap launches its own accept request.
            nextButton.setOnClickListener {
                acceptIncomingCall()
            }
            prevButton.setOnClickListener { view ->
                // Ignore repeated taps until the reject request has been answered
                if (view.isClickable) {
                    view.isClickable = false
                    sendRejectIncomingCallEvent()
                }
            }
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, but removeObservers also detaches them
     * earlier, when the screen is left or the call is accepted.
     */
    override fun initObservers() {
        with(viewModel) {
            directCallMissedResult().observe(viewLifecycleOwner, missedObserver)
            directCallAcceptResult().observe(viewLifecycleOwner, directCallAcceptObserver)
            directCallRejectResult().observe(viewLifecycleOwner, rejectObserver)
            directCallEndResult().observe(viewLifecycleOwner, endObserver)
            callDisconnected().observe(viewLifecycleOwner, disconnectObserver)
        }

    }

    override fun initView() {

        // The cast throws unless the host activity is MainActivity, whose navController and
        // observer methods are used throughout.
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController

        (activity?.findViewById<View>(R.id.bottomNavigationView) as BottomNavigationView).isVisible =
            false

        // Paired with stopListening in leaveCall, the accept path and onDestroyView.
        viewModel.startListening()

        // The activity's own observers stay off while this screen is up, and leaveCall restores
        // them with observeViewModel.
        mainActivity.removeObservers()

        // Set back to false in both leaveCall and onDestroyView.
        SocketManager.incomingCallShown().postValue(true)

        args.directCallCaller?.let {
            caller = it

            with(binding) {
                // The second value is the caller's age in whole years, counted from the birthday.
                labelText.text = getString(
                    R.string.fullname_birthday, it.fullName,
                    AppUtils.getYearsSince(it.birthday).toString()
                )

                // The photo loads only when every link from profilePhoto down to url is non-null.
                it.profilePhoto?.urls?.medium?.url?.let { url ->
                    iconView.load(url)
                }

                it.country?.let { country ->
                    valueText.text = getCountryName(country)
                }
            }
        }

        // Get instance of Vibrator from current Context
        vibrator = mainActivity.getSystemService(Vibrator::class.java) as Vibrator

        // Start vibration
        val pattern =
            longArrayOf(0, 1000, 1000, 1000, 1000) // OFF for 0ms, ON for 1000ms, and so on

        val audioManager =
            mainActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Only the normal ringer mode plays the ringtone; silent and vibrate modes still get the
        // vibration below.
        val isSilentModeOff = audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL


        // Repeat index 0 loops the whole pattern (4 s per cycle: 1 s on, 1 s off, twice) until
        // vibrator.cancel() in onPause or onDestroyView.
        val vibrationEffect1 =
            VibrationEffect.createWaveform(pattern, 0)


        vibrator.vibrate(vibrationEffect1)

        if (isSilentModeOff) {
            try {
                val soundUri = Settings.System.DEFAULT_RINGTONE_URI
                // Any exception is caught and printed, leaving mediaPlayer null so the apply block
                // below is skipped.
                mediaPlayer = MediaPlayer.create(attachedContext, soundUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            mediaPlayer?.apply {
                isLooping = true
                start()
            }
        }



        slideTexts = TextCarousel()

        val noteList = getLocalData().config()?.notes

        // With no notes, the container becomes INVISIBLE, so it keeps its layout space, and the
        // countdown timer still starts.
        if (noteList?.isNotEmpty() == true) {

            val notes = getLocalData().config()?.notes!!

            // Holds one slot per note, filled in config order; the same strings go into items for
            // the carousel.
            noteValues = arrayOfNulls(notes.size)

            val items = arrayListOf<String>()

            val noteResponse = getLocalData().config()!!.notes

            noteResponse.forEachIndexed { index, s ->
                noteValues!![index] = s
            }

            noteResponse.forEach {
                items.add(it)
            }

            // With three notes, the picker range is 0 to 2 and each index shows the note at that
            // position.
            binding.picker.maxValue = noteValues!!.size - 1
            binding.picker.minValue = 0

            binding.picker.displayedValues = noteValues

            val textViews = arrayListOf<TextView>(
                binding.minLabel,
                binding.maxLabel,
                binding.valueLabel,
                binding.hintText,
                binding.subtitleText,
            )

            val guidelines = arrayListOf<Guideline>(
                binding.guidelineTop,
                binding.guidelineBottom,
                binding.guidelineStart,
                binding.guidelineEnd,
                binding.guidelineCenter,
            )

            // The carousel receives the note list together with the five labels and five
            // guidelines it animates across.
            slideTexts.setup(requireContext(), items, textViews, guidelines)

            binding.contentLayout.isVisible = true
        } else {
            binding.contentLayout.visibility = View.INVISIBLE
        }
        // Started on both branches; onResume cancels and starts it again, so the 15 s count
        // restarts whenever the screen resumes.
        countDownTimer.start()

        // Back behaves like the reject button and shares prevButton's clickable flag as its guard,
        // so a tap and a back press cannot both send a reject.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.prevButton.isClickable) {
                    binding.prevButton.isClickable = false
                    sendRejectIncomingCallEvent()
                }
            }
        }

        // Registered against viewLifecycleOwner, and onDestroyView also removes it explicitly.
        mainActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback!!
        )
    }

    /**
     * Created lazily on the first start; 15000 ms at 1500 ms steps gives about ten ticks, each
     * advancing the carousel, before onFinish runs.
     */
    private val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(
            15000,
            1500
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Show the next note on every tick
                if (noteValues != null) slideTexts.advance()
            }

            override fun onFinish() {
                // The call was not answered in time
                sendCallEndEvent()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    /**
     * Detaches exactly the five observers added in initObservers.
     */
    private fun removeObservers() {
        with(viewModel) {
            directCallAcceptResult().removeObserver(directCallAcceptObserver)
            directCallMissedResult().removeObserver(missedObserver)
            directCallRejectResult().removeObserver(rejectObserver)
            directCallEndResult().removeObserver(endObserver)
            callDisconnected().removeObserver(disconnectObserver)
        }
    }

    /**
     *
     * After closing the view
     * we don't want to initialize any services
     * So we cancel them
     *
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleanup order: stop back handling and socket listening first, then the timer, the
        // ringtone and the vibration, and finally clear the shown flag.
        backPressedCallback?.remove()
        viewModel.stopListening()
        countDownTimer.cancel()
        mediaPlayer?.release()
        vibrator.cancel()
        SocketManager.incomingCallShown().postValue(false)
    }

    /**
     * Stops the timer, the ringtone and the vibration when the screen leaves the foreground.
     * onResume restarts the timer and the vibration, not the ringtone.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer.cancel()
        // stop, not release, so the player object stays alive until onDestroyView releases it.
        mediaPlayer?.stop()
        vibrator.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first means the same timer object never runs twice at once.
        countDownTimer.cancel()
        countDownTimer.start()
        // Same looping pattern as in initView.
        vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 1000, 1000, 1000, 1000), 0))
    }

    /**
     * Only success with accepted == 1 opens the video chat; any other result shows an alert whose
     * dismissal leaves the call.
     */
    private val directCallAcceptObserver = eventObserver<DirectCallAcceptModel> {
        mainActivity.lifecycleScope.launch(Dispatchers.Main) {
            if (it.success) {

                if (it.accepted == 1) {
                    withContext(Dispatchers.Main) {

                        val bundle = Bundle()
                        bundle.putParcelable(
                            "videoChatCallModel",
                            VideoChatCallModel(
                                it.otherUser,
                                it.providerToken,
                                it.channelId,
                                it.conversationId,
                                it.rtmUids[it.otherUser].toString().trim(),
                                it.rtmUids[getLocalData().userId()].toString()
                                    .trim(),
                                it.caller,
                                it.called,
                                VideoCallChatType.ONE_TO_ONE_CALL.text,
                                false,
                                it.faceDetect,
                                it.screenshotIntervals,
                                it.provider,
                                it.turnCredentials
                            )
                        )

                        // Navigates to the video chat and pops up to the current destination,
                        // falling back to incomingCallFragment, so back from the chat skips this
                        // screen.
                        navController.navigateAndPopUpTo(
                            R.id.videoChatFragment,
                            // The entry this screen stands on (id_0431, where MainActivity opens it).
                            navController.currentDestination?.id ?: R.id.incomingCallFragment,
                            bundle
                        )

                        // This path does not call leaveCall, so there is no popBackStack or
                        // observeViewModel here; the shown flag is cleared later in onDestroyView.
                        viewModel.stopListening()
                        removeObservers()
                    }
                } else {
                    AppUtils.showAlert(
                        mainActivity,
                        getString(R.string.oops),
                        getString(R.string.user_unavailable)
                    ) { leaveCall() }
                    // Re-enables reject so the user can still dismiss the call while the alert is
                    // up.
                    binding.prevButton.isClickable = true
                }
            } else {
                AppUtils.showAlert(
                    mainActivity,
                    getString(R.string.oops),
                    getString(R.string.user_unavailable)
                ) { leaveCall() }
                binding.prevButton.isClickable = true
            }
        }
    }

    private val missedObserver = eventObserver<DirectCallMissedModel> {
        leaveCall()
    }

    /**
     * A failed reject re-enables the button so the user can try again.
     */
    private val rejectObserver = eventObserver<DirectCallRejectModel> {
        if (it.success) {
            leaveCall()
        } else {
            binding.prevButton.isClickable = true
        }
    }

    /**
     * An unsuccessful end result is ignored, and the screen stays open.
     */
    private val endObserver = eventObserver<DirectCallEndModel> {
        if (it.success) {
            leaveCall()
        }
    }

    private val disconnectObserver = eventObserver<Unit> {
        leaveCall()
    }

    /**
     * The shared exit for missed, rejected, ended, disconnected and timed-out calls: it undoes
     * what initView set up, then leaves the screen.
     */
    private fun leaveCall() {
        viewModel.stopListening()
        removeObservers()
        navController.popBackStack()
        mainActivity.observeViewModel()
        SocketManager.incomingCallShown().postValue(false)
    }

    private fun acceptIncomingCall() {
        lifecycleScope.launch(Dispatchers.Main) {
            with(viewModel) {
                // Every request carries this user's id, the caller's id and the stored seed.
                val request = DirectCallAcceptRequest(
                    getLocalData().userId().toString(),
                    caller?.userId.toString(),
                    getLocalData().getSeed()
                )

                directCallAccept(request)
            }
        }
    }

    private fun sendCallEndEvent() {
        // The request is sent off the main thread, and navigation goes back to Main afterwards.
        lifecycleScope.launch(Dispatchers.IO) {
            with(viewModel) {
                val request = DirectCallEndRequest(
                    getLocalData().userId().toString(),
                    caller?.userId.toString(),
                    getLocalData().getSeed(),
                    false
                )
                directCallEnd(request)
            }

            withContext(Dispatchers.Main) {
                // Leaves without waiting for the end result, and removeObservers inside leaveCall
                // detaches endObserver.
                leaveCall()
            }
        }
    }

    private fun sendRejectIncomingCallEvent() {

        // Same shape as sendCallEndEvent, so the screen closes right after the reject is sent,
        // whatever the reject result says.
        lifecycleScope.launch(Dispatchers.IO) {

            with(viewModel) {

                val request = DirectCallRejectRequest(
                    getLocalData().userId().toString(),
                    caller?.userId.toString(),
                    getLocalData().getSeed()
                )

                directCallReject(request)
            }

            withContext(Dispatchers.Main) {
                leaveCall()
            }
        }
    }

    companion object {
        /** app.ui.click.FragmentClickListener kind 9: the reject button's action, ignoring repeated taps. */
        @JvmStatic fun handleCallClick(fragment: IncomingCallFragment, view: View) {
            if (view.isClickable) { view.isClickable = false; fragment.sendRejectIncomingCallEvent() }
        }
        /** app.ui.DispatchFunction kind 7's form: the reject result's observer. */
        fun onDirectCallReject(fragment: IncomingCallFragment, model: DirectCallRejectModel?) =
            model?.let { fragment.rejectObserver.onChanged(it) }

        /** FragmentCallbackRouter kind 6's form: the missed-call result's observer. */
        fun onCallMissed(fragment: IncomingCallFragment, model: DirectCallMissedModel) = fragment.missedObserver.onChanged(model)
    }

    /** app.ui2.CallbackDispatcher kind 8's target, which nothing builds; the code shows no work for it. */
    fun refreshCallState() {}
}
