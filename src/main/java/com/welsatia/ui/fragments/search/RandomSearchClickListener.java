/*
 * On click, launches RandomSearchFragment$initListeners$1$1$1 on the dispatcher from
 * Dispatchers.getBackground(), inside the fragment's lifecycle scope. The click returns at once,
 * and the coroutine is cancelled when the fragment is destroyed.
 */
package com.welsatia.ui.fragments.search;

import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatchers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class RandomSearchClickListener implements View.OnClickListener {
  public final RandomSearchFragment fragment;

  public RandomSearchClickListener(RandomSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getBackground(), null,
        new RandomSearchFragment$initListeners$1$1$1(fragment, null), 2);
  }
}
