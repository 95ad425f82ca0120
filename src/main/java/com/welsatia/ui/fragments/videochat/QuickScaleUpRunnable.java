/*
 * Animates the right swipe view back to full scale on both axes over 150 ms, shorter than the 200
 * ms used by ScaleUpRunnable.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

public final class QuickScaleUpRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public QuickScaleUpRunnable(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ((MatchDetailBinding) fragment.getBinding()).rightSwipeView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(150L).start();
  }
}
