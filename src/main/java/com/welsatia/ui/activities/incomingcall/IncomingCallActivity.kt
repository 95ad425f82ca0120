/*
 * Shows a full-screen incoming call screen over the lock screen, with caller details from the
 * launching intent and, when the stored configuration has notes, a picker and a text carousel that
 * cycle through them. onCreate builds the views, wires the Decline and Accept buttons and
 * registers a receiver that closes the screen on a close broadcast. onResume starts a looping
 * vibration, plays the default ringtone in normal ringer mode and restarts the carousel timer.
 * onPause stops the ringtone and timer, and onDestroy releases the rest.
 */
package com.welsatia.ui.activities.incomingcall

import coil.request.ImageRequest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.WindowCompat
import app.core.TextCarousel
import com.welsatia.R
import com.welsatia.data.model.DirectCallCallerModel
import com.welsatia.helpers.IncomingCallController
import com.welsatia.helpers.NotificationManager
import com.welsatia.ui.activities.main.MainActivity
import common.UiHelpers
import app.binding.PickerLayoutBinding
import app.ui3.getCountryName
import app.imageloading.ImageLoaderSingleton
import org.koin.android.ext.android.get
import app.session.PreferencesStore
import app.ban.AppUtils

class IncomingCallActivity : AppCompatActivity() {

    private val binding by lazy { PickerLayoutBinding.inflate(layoutInflater) }
    private val configLazy by lazy<PreferencesStore>(mode = LazyThreadSafetyMode.SYNCHRONIZED){
        get()
    }
    /**
     * Stays null when the configuration has no notes; onResume checks it before restarting the
     * carousel timer, so the timer never runs without a set-up carousel.
     */
    private var notes: Array<String>? = null
    private lateinit var vibrator: Vibrator
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned early in onCreate, before any timer start, so onTick never finds it uninitialized.
     */
    lateinit var setSlideTexts: TextCarousel

    /**
     * Created lazily on first start or cancel. A 15 s run ticking every 1.5 s gives about ten
     * advances, after which the carousel stays put until onResume restarts it.
     */
    private val countdownTimer by lazy {
        CallCountdownTimer(this)
    }


    // Advances the slide texts while the call is ringing
    class CallCountdownTimer(private val activity: IncomingCallActivity) :
        CountDownTimer(15000L, 1500) {
        override fun onTick(millisUntilFinished: Long) {
            activity.setSlideTexts.advance()
        }

        override fun onFinish() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Android 13 and up requires an export flag; not exported means only this app's broadcasts
        // reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, IntentFilter("android.intent.CLOSE_ACTIVITY"),
                Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(closeReceiver, IntentFilter("android.intent.CLOSE_ACTIVITY"))
        }
        // Lets the screen turn the display on and appear above the keyguard when the device is
        // locked.
        setTurnScreenOn(true)
        setShowWhenLocked(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        setSlideTexts = TextCarousel()

        val config = configLazy.getConfigurationData()
        // A null configuration and an empty note list both hide the notes area and leave notes
        // null.
        if (config?.notes.isNullOrEmpty()) {
            binding.rootLayout.visibility = View.INVISIBLE
        } else {
            notes = Array(configLazy.getConfigurationData()?.notes!!.size) { "" }
            val notesList = ArrayList<String>()
            val configurationData = configLazy.getConfigurationData()!!
            val configurationNotes = configurationData.notes!!
            configurationNotes.forEachIndexed { index, s ->
                notes!![index] = s
            }
            configurationNotes.forEach { s ->
                notesList.add(s)
            }
            // Picker indexes 0 to size - 1 map onto displayedValues; three notes give maxValue 2.
            binding.valuePicker.maxValue = notes!!.size - 1
            binding.valuePicker.minValue = 0
            binding.valuePicker.displayedValues = notes

            val slideTextViews = arrayListOf<TextView>(
                binding.labelText,
                binding.valueText,
                binding.unitText,
                binding.minText,
                binding.maxText
            )

            val slideGuidesLines = arrayListOf<Guideline>(
                binding.guidelineStart,
                binding.guidelineEnd,
                binding.guidelineTop,
                binding.guidelineBottom,
                binding.guidelineMiddle
            )
            setSlideTexts.setup(baseContext, notesList, slideTextViews, slideGuidesLines)
            countdownTimer.start()
            binding.rootLayout.visibility = View.VISIBLE
        }

        // Caller data is optional: with no extras, or nothing stored under this key, the default
        // texts and image stay.
        intent?.extras?.let { bundle ->
            bundle.getParcelable<DirectCallCallerModel?>("direct_call_notification")
                ?.let { callerData ->
                    if (callerData.profilePhoto?.urls?.medium?.url != null) {
                        val photoUrl = callerData.profilePhoto?.urls?.medium?.url.toString()
                        val imageLoader = ImageLoaderSingleton.getImageLoader(binding.iconImage.context)
                        UiHelpers.loadImage(
                            ImageRequest.Builder(binding.iconImage.context),
                            photoUrl,
                            binding.iconImage,
                            imageLoader
                        )
                    }
                    binding.subtitleText.text = getString(
                        R.string.message_you_have_call_from,
                        callerData.fullName,
                        AppUtils.getYearsSince(callerData.birthday).toString()
                    )

                    if (!callerData.country.isNullOrEmpty()) {
                        binding.titleText.text = getCountryName(callerData.country)
                    }
                }
        }
        binding.backButton.setOnClickListener {
            // Decline, as the notification's Decline: IncomingCallController rejects the call
            // (callkit/reject). Both buttons remove the task as well, so the call screen doesn't stay in recents.
            sendBroadcast(Intent(this, IncomingCallController::class.java).putExtra("action", "delete_notification"))
            finishAndRemoveTask()
        }
        binding.nextButton.setOnClickListener {
            // Accept, as the notification's Accept: MainActivity takes the call with this caller.
            startActivity(Intent(this, MainActivity::class.java).setAction("Accept")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtras(intent).putExtra("video_call", "AcceptCall"))
            // Cancels the notification here, since Accept goes straight to MainActivity rather
            // than through the broadcast that Decline sends.
            NotificationManager(this).cancelCallNotification()
            finishAndRemoveTask()
        }

        // Fetched last in onCreate; onResume, which always follows onCreate, and onDestroy rely on
        // it being set.
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Built with the activity, so it exists before onCreate registers it, and onDestroy
     * unregisters the same instance.
     */
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "android.intent.CLOSE_ACTIVITY" -> finishAndRemoveTask()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(closeReceiver)
        mediaPlayer?.release()
        countdownTimer.cancel()
        // Vibration is cancelled only here, so it keeps running through onPause until the activity
        // is destroyed.
        vibrator.cancel()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Nulled after release so that the release in onDestroy does nothing and onResume creates
        // a fresh player.
        mediaPlayer = null
        countdownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (notes != null) {
            // Cancelling before starting makes each resume run a full 15 s cycle from the
            // beginning.
            countdownTimer.cancel()
            countdownTimer.start()
        }
        // Timings in ms, starting at once: 1 s on, 1 s off, 1 s on, 1 s off; repeat index 0 loops
        // the whole pattern until cancel.
        val pattern = longArrayOf(0, 1000, 1000, 1000, 1000)
        val isSound = (getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode == AudioManager.RINGER_MODE_NORMAL
        val vibrationEffect = VibrationEffect.createWaveform(pattern, 0)
        vibrator.vibrate(vibrationEffect)

        // The ringtone needs normal ringer mode, while the vibration above runs in every mode.
        if (isSound) {
            try {
                // create can return null as well as throw, and the null-safe apply below skips
                // playback in both cases.
                mediaPlayer = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mediaPlayer?.apply {
                isLooping = true
                start()
            }
        }
    }

    companion object {
        /** Read (and not used) by the click glue before it touches the activity: no flags. */
        const val DEFAULT_FLAGS = 0
    }
}
