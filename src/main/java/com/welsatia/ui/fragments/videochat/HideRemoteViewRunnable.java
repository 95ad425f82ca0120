/*
 * Sets the remote video view to GONE (8). ShowRemoteViewClickListener uses it as the end action of
 * the remote view's fade-out.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

public final class HideRemoteViewRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public HideRemoteViewRunnable(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ((MatchDetailBinding) fragment.getBinding()).remoteView.setVisibility(8);
  }
}
