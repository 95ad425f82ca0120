/*
 * Hides the left swipe view of the binding given at construction and restores its alpha to 1, so
 * it is fully opaque when next shown.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

public final class ResetLeftViewRunnable implements Runnable {
  public final MatchDetailBinding binding;

  public ResetLeftViewRunnable(MatchDetailBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void run() {
    MatchDetailBinding binding = this.binding;
    binding.leftSwipeView.setVisibility(8);
    binding.leftSwipeView.setAlpha(1.0F);
  }
}
