/*
 * On tap, launches DirectCallFragment$sendCallEndRequest$1 on the background dispatcher in the
 * fragment's lifecycle scope. Each tap starts its own coroutine, and the view's clickable state is
 * left untouched.
 */
package com.welsatia.ui.fragments.videocall.outgoingcall;

import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatchers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DirectCallEndClickListener implements View.OnClickListener {
  public final DirectCallFragment fragment;

  public DirectCallEndClickListener(DirectCallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getBackground(), null,
        new DirectCallFragment$sendCallEndRequest$1(fragment, null), 2);
  }
}
