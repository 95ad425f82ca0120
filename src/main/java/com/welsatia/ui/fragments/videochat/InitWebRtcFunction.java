/*
 * When invoked, launches VideoChatFragment$initWebRTC$5$1 on MainDispatcher.dispatcher in the
 * fragment's lifecycle scope. It returns Unit at once, without waiting for the coroutine.
 */
package com.welsatia.ui.fragments.videochat;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import dispatch.MainDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitWebRtcFunction implements Function0 {
  public final VideoChatFragment fragment;

  public InitWebRtcFunction(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
    // Because the launch is tied to the lifecycle scope, the coroutine is cancelled if the
    // fragment is destroyed before it finishes.
    CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, null,
        new VideoChatFragment$initWebRTC$5$1(fragment, null), 2);
    return Unit.INSTANCE;
  }
}
