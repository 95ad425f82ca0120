/*
 * Reverses the side-panel swap: the side panel is hidden at once, and the remote view is made
 * visible at alpha 0 and faded to 1 over 200 ms. Setting alpha to 0 first makes the fade always
 * start from fully transparent.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

public final class ShowRemoteViewRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public ShowRemoteViewRunnable(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ((MatchDetailBinding) fragment.getBinding()).sidePanel.setVisibility(8);
    ((MatchDetailBinding) fragment.getBinding()).remoteView.setVisibility(0);
    ((MatchDetailBinding) fragment.getBinding()).remoteView.setAlpha(0.0F);
    ((MatchDetailBinding) fragment.getBinding()).remoteView.animate().alpha(1.0F).setDuration(200L).start();
  }
}
