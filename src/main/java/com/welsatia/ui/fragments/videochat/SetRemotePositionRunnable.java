/*
 * Passes the stored integer unchanged to the remote stats view's setState, reading the binding
 * from the fragment at the time it runs.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

public final class SetRemotePositionRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public final int position;

  public SetRemotePositionRunnable(VideoChatFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void run() {
    ((MatchDetailBinding) fragment.getBinding()).remoteStatsView.setState(position);
  }
}
