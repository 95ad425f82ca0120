/*
 * Swaps the remote video view for the side panel. The panel is made visible off-screen and slides
 * in over 400 ms with deceleration, while the remote view fades out over 200 ms and is then hidden
 * by HideRemoteViewRunnable. ShowRemoteViewRunnable performs the reverse swap.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ShowRemoteViewClickListener implements View.OnClickListener {
  public final VideoChatFragment fragment;

  public ShowRemoteViewClickListener(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ((MatchDetailBinding) fragment.getBinding()).sidePanel.setVisibility(0);
    // Start off-screen to the right, then slide in
    ((MatchDetailBinding) fragment.getBinding()).sidePanel.setTranslationX(fragment.getResources().getDisplayMetrics().widthPixels);
    ((MatchDetailBinding) fragment.getBinding()).remoteView.animate().alpha(0.0F).setDuration(200L)
        .withEndAction(new HideRemoteViewRunnable(fragment)).start();
    ((MatchDetailBinding) fragment.getBinding()).sidePanel.animate().translationX(0.0F).setDuration(400L)
        .setInterpolator(new DecelerateInterpolator()).start();
  }
}
