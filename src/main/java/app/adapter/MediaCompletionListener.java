/*
 * Resets a gift voice clip's controls when playback ends: the timer is cancelled and the button
 * shows the play icon again, the same state AudioPlayPauseClickListener leaves on pause, so the
 * next tap restarts playback.
 */
package app.adapter;

import app.binding.CircularPlayerBinding;

import android.media.MediaPlayer;

import com.welsatia.R;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MessageAdapter.GiftVoiceTimer countDownTimer;
    public final CircularPlayerBinding binding;

    public MediaCompletionListener(MessageAdapter.GiftVoiceTimer countDownTimer, CircularPlayerBinding binding) {
        this.countDownTimer = countDownTimer;
        this.binding = binding;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        countDownTimer.cancel();
        binding.nextButton.setImageResource(R.drawable.play_outlined);
    }
}
