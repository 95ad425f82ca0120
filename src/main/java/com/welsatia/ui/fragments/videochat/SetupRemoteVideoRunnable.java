/*
 * Enqueues VideoChatFragment$setupRemoteVideo$1$2$1 for the given index on the fragment's video
 * setup queue, instead of running the setup directly here.
 */
package com.welsatia.ui.fragments.videochat;

public final class SetupRemoteVideoRunnable implements Runnable {
  public final VideoChatFragment fragment;

  public final int index;

  public SetupRemoteVideoRunnable(VideoChatFragment fragment, int index) {
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public final void run() {
    VideoChatFragment.getVideoSetupQueue(fragment).enqueue(new VideoChatFragment$setupRemoteVideo$1$2$1(fragment, index, null));
  }
}
