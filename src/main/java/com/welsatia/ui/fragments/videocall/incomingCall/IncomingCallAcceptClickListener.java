/*
 * Accepts an incoming call on tap by launching IncomingCallFragment$acceptIncomingCall$1 on the
 * background dispatcher in the fragment's lifecycle scope, at most once while the view stays
 * non-clickable.
 */
package com.welsatia.ui.fragments.videocall.incomingCall;

import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatchers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class IncomingCallAcceptClickListener implements View.OnClickListener {
  public final IncomingCallFragment fragment;

  public IncomingCallAcceptClickListener(IncomingCallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Ignore repeated taps while the call is being accepted
    if (view.isClickable()) {
      // The view is disabled before the launch, so a second tap that arrives before the coroutine
      // runs finds it non-clickable and is dropped. Nothing in this class makes the view clickable
      // again.
      view.setClickable(false);
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getBackground(), null,
          new IncomingCallFragment$acceptIncomingCall$1(fragment, null), 2);
    }
  }
}
