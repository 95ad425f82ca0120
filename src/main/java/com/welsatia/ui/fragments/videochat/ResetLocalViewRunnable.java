/*
 * Hides the local swipe view and undoes its swipe offset by setting horizontal translation to 0
 * and alpha to 1, so the next show starts from its resting position.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

import android.view.View;

public final class ResetLocalViewRunnable implements Runnable {
  public final MatchDetailBinding binding;

  public ResetLocalViewRunnable(MatchDetailBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void run() {
    MatchDetailBinding binding = this.binding;
    binding.localSwipeView.setVisibility(8);
    View view = binding.localSwipeView;
    view.setTranslationX(0.0F);
    view.setAlpha(1.0F);
  }
}
