/*
 * Passes the stored integer unchanged to the local stats view's setState, reading the fragment's
 * binding at the time it runs.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

public final class SetViewPositionRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public final int position;

  public SetViewPositionRunnable(VideoChatFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void run() {
    ((MatchDetailBinding) fragment.getBinding()).localStatsView.setState(position);
  }
}
