/*
 * Takes a boolean from the profile fragment's gift-coin observation. Only when it is true, it
 * launches ProfileFragment$userGetGiftCoinObserver$1$1 in the fragment's lifecycle scope. False
 * does nothing, and Unit is always returned.
 */
package com.welsatia.ui.fragments.profile.profilemain;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileGiftCoinObserver implements Function1 {
  public final ProfileFragment fragment;

  public ProfileGiftCoinObserver(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // Unboxing throws NullPointerException if a null value is delivered instead of a Boolean.
    boolean booleanValue = (Boolean) obj;
    if (booleanValue) {
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
          new ProfileFragment$userGetGiftCoinObserver$1$1(fragment, null), 3);
    }
    return Unit.INSTANCE;
  }
}
