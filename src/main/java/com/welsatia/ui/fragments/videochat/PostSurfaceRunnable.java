/*
 * Posts a new org.webrtc.C_2, built from the fragment, the position and 1, onto the surface
 * container. Unlike PostPositionRunnable, it first checks that the fragment is added and still has
 * a view.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;

public final class PostSurfaceRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public final int position;

  public PostSurfaceRunnable(VideoChatFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void run() {
    // Skip when the fragment is detached or its view is gone
    if (fragment.isAdded() && fragment.getView() != null) {
      ((MatchDetailBinding) fragment.getBinding()).surfaceContainer.post(new org.webrtc.C_2(fragment, position, 1));
    }
  }
}
