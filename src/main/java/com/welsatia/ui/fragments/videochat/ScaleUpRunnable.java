/*
 * Animates the side panel back to full scale on both axes over 200 ms, started at once through its
 * ViewPropertyAnimator.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

public final class ScaleUpRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public ScaleUpRunnable(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ((MatchDetailBinding) fragment.getBinding()).sidePanel.animate().scaleX(1.0F).scaleY(1.0F).setDuration(200L).start();
  }
}
