/*
 * Takes a boolean from the video call fragment's gift-coin observation. Only when it is true, it
 * launches VideoCallFragment$userGetGiftCoinObserver$1$1 in the fragment's lifecycle scope, and it
 * always returns Unit.
 */
package com.welsatia.ui.fragments.videocall.videocallmain;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoCallGiftCoinObserver implements Function1 {
  public final VideoCallFragment fragment;

  public VideoCallGiftCoinObserver(VideoCallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The cast unboxes the argument, so a null value throws NullPointerException rather than being
    // treated as false.
    if ((Boolean) obj) {
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
          new VideoCallFragment$userGetGiftCoinObserver$1$1(fragment, null), 3);
    }
    return Unit.INSTANCE;
  }
}
