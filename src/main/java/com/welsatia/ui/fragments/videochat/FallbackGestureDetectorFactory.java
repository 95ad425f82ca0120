/*
 * Each invoke builds a new GestureDetector from the fragment's context and a new
 * VideoChatFragment$FallbackGestureListener. requireContext throws if the fragment is not attached
 * at that moment.
 */
package com.welsatia.ui.fragments.videochat;

import android.view.GestureDetector;

import kotlin.jvm.functions.Function0;

public final class FallbackGestureDetectorFactory implements Function0 {
  public final VideoChatFragment fragment;

  public FallbackGestureDetectorFactory(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return new GestureDetector(fragment.requireContext(), new VideoChatFragment$FallbackGestureListener(fragment));
  }
}
