/*
 * Passes each click to VideoChatFragment.toggleControls for this fragment; the clicked view itself
 * is ignored.
 */
package com.welsatia.ui.fragments.videochat;

import android.view.View;

public final class ToggleControlsClickListener implements View.OnClickListener {
  public final VideoChatFragment fragment;

  public ToggleControlsClickListener(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    VideoChatFragment.toggleControls(fragment);
  }
}
