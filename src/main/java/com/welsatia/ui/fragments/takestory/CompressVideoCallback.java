/*
 * Takes a boolean and forwards it, together with the file given at construction and the fragment,
 * to TakeStoryFragment$compressAndSendVideo$1$1. That coroutine is launched on
 * MainDispatcher.dispatcher in the fragment's lifecycle scope, and Unit is returned without
 * waiting.
 */
package com.welsatia.ui.fragments.takestory;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import dispatch.MainDispatcher;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompressVideoCallback implements Function1 {
  public final TakeStoryFragment fragment;

  /**
   * Passed unchanged into the launched coroutine; this class never reads or checks the file
   * itself.
   */
  public final File videoFile;

  public CompressVideoCallback(TakeStoryFragment fragment, File videoFile) {
    this.fragment = fragment;
    this.videoFile = videoFile;
  }

  @Override
  public final Object invoke(Object obj) {
    // A null argument throws NullPointerException here, before anything is launched.
    boolean booleanValue = (Boolean) obj;
    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
    CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, null,
        new TakeStoryFragment$compressAndSendVideo$1$1(booleanValue, videoFile, fragment, null), 2);
    return Unit.INSTANCE;
  }
}
