/*
 * Posts a PositionRunnable, built from the fragment, the position and 0, onto the surface
 * container, so it runs later on the UI thread's message queue. No attach check is made before the
 * binding is read.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;
import app.socket.PositionRunnable;

public final class PostPositionRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public final int position;

  public PostPositionRunnable(VideoChatFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void run() {
    ((MatchDetailBinding) fragment.getBinding()).surfaceContainer.post(new PositionRunnable(fragment, position, 0));
  }
}
