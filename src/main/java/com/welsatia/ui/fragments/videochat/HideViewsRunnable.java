/*
 * Resets the gift animation state: both gift views are set to GONE, and the animation view's alpha
 * and its scale on both axes go back to 1. The optional callback runs after that.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

import kotlin.jvm.functions.Function0;

public final class HideViewsRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public final Function0 callback;

  public HideViewsRunnable(VideoChatFragment fragment, Function0 callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  @Override
  public final void run() {
    ((MatchDetailBinding) fragment.getBinding()).giftAnimationView.setVisibility(8);
    ((MatchDetailBinding) fragment.getBinding()).giftComboView.setVisibility(8);
    ((MatchDetailBinding) fragment.getBinding()).giftAnimationView.setAlpha(1.0F);
    ((MatchDetailBinding) fragment.getBinding()).giftAnimationView.setScaleX(1.0F);
    ((MatchDetailBinding) fragment.getBinding()).giftAnimationView.setScaleY(1.0F);
    // A null callback is skipped. When present, it runs only after every view is reset, so it sees
    // the restored state.
    Function0 callback = this.callback;
    if (callback != null) {
      callback.invoke();
    }
  }
}
