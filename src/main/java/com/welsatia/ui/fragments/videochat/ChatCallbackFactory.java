/*
 * Each invoke creates a fresh VideoChatFragment$ChatCallback bound to the fragment. Nothing here
 * caches the result, so keeping a single instance is up to the caller.
 */
package com.welsatia.ui.fragments.videochat;

import kotlin.jvm.functions.Function0;

public final class ChatCallbackFactory implements Function0 {
  public final VideoChatFragment fragment;

  public ChatCallbackFactory(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return new VideoChatFragment$ChatCallback(fragment);
  }
}
