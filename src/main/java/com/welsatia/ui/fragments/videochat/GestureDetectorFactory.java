/*
 * Each invoke builds a new GestureDetector from the fragment's context and a new
 * VideoChatFragment$GestureListener. It throws if the fragment has no attached context.
 */
package com.welsatia.ui.fragments.videochat;

import android.view.GestureDetector;

import kotlin.jvm.functions.Function0;

public final class GestureDetectorFactory implements Function0 {
  public final VideoChatFragment fragment;

  public GestureDetectorFactory(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return new GestureDetector(fragment.requireContext(), new VideoChatFragment$GestureListener(fragment));
  }
}
