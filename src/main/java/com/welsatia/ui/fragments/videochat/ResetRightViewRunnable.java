/*
 * Hides the right swipe view of the captured binding and restores its alpha to 1, so it reappears
 * fully opaque.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

public final class ResetRightViewRunnable implements Runnable {
  public final MatchDetailBinding binding;

  public ResetRightViewRunnable(MatchDetailBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void run() {
    MatchDetailBinding binding = this.binding;
    binding.rightSwipeView.setVisibility(8);
    binding.rightSwipeView.setAlpha(1.0F);
  }
}
