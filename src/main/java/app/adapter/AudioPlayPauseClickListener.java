/*
 * Toggles a gift voice clip between playing and paused on each tap, keeping the player, its timer
 * and the button icon in step; MediaCompletionListener resets the same timer and icon when the
 * clip ends.
 */
package app.adapter;

import app.binding.CircularPlayerBinding;

import android.media.MediaPlayer;
import android.view.View;

import com.welsatia.R;

public final class AudioPlayPauseClickListener implements View.OnClickListener {

    public final MediaPlayer player;
    public final MessageAdapter.GiftVoiceTimer countDownTimer;
    public final CircularPlayerBinding binding;

    public AudioPlayPauseClickListener(MediaPlayer player, MessageAdapter.GiftVoiceTimer countDownTimer, CircularPlayerBinding binding) {
        this.player = player;
        this.countDownTimer = countDownTimer;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // isPlaying() is false both after a pause and after playback completes, so either state
        // leads to the start branch.
        if (player.isPlaying()) {
            player.pause();
            countDownTimer.cancel();
            binding.nextButton.setImageResource(R.drawable.play_outlined);
        } else {
            binding.nextButton.setImageResource(R.drawable.pause_outlined);
            player.start();
            countDownTimer.start();
        }
    }
}
