/*
 * Toggles a voice message between playing and paused on each tap, keeping the player, its timer
 * and the button icon in step; AudioCompletionListener applies the same reset when the message
 * ends.
 */
package app.adapter;

import app.binding.PlayerControlsBinding;

import android.media.MediaPlayer;
import android.view.View;

import com.welsatia.R;

public final class PlayPauseClickListener implements View.OnClickListener {

    public final MediaPlayer player;
    public final MessageAdapter.MessageVoiceTimer countDownTimer;
    public final PlayerControlsBinding binding;

    public PlayPauseClickListener(MediaPlayer player, MessageAdapter.MessageVoiceTimer countDownTimer, PlayerControlsBinding binding) {
        this.player = player;
        this.countDownTimer = countDownTimer;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        if (player.isPlaying()) {
            player.pause();
            countDownTimer.cancel();
            binding.nextButton.setImageResource(R.drawable.play_outlined);
        } else {
            // The icon switches to pause before playback starts, and the timer starts only after
            // the player does.
            binding.nextButton.setImageResource(R.drawable.pause_outlined);
            player.start();
            countDownTimer.start();
        }
    }
}
