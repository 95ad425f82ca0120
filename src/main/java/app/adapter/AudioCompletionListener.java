/*
 * Stops the paired timer and shows the play icon again once a voice message finishes, which leaves
 * the controls as PlayPauseClickListener leaves them on pause.
 */
package app.adapter;

import app.binding.PlayerControlsBinding;

import android.media.MediaPlayer;

import com.welsatia.R;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MessageAdapter.MessageVoiceTimer countDownTimer;
    public final PlayerControlsBinding binding;

    public AudioCompletionListener(MessageAdapter.MessageVoiceTimer countDownTimer, PlayerControlsBinding binding) {
        this.countDownTimer = countDownTimer;
        this.binding = binding;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The timer is tied to playback, so it is cancelled at the end of the audio as it is on
        // pause.
        countDownTimer.cancel();
        binding.nextButton.setImageResource(R.drawable.play_outlined);
    }
}
