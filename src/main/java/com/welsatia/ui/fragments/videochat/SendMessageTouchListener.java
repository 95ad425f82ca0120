/*
 * Sends the chat message as soon as the send view is touched, using the same trim-and-empty check
 * as the keyboard send action, but it launches VideoChatFragment$initListeners$1$8$1 on
 * MainDispatcher.dispatcher.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;
import app.coroutines.CoroutineLauncher;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import dispatch.MainDispatcher;

import kotlin.text.StringsKt;

public final class SendMessageTouchListener implements View.OnTouchListener {
  public final VideoChatFragment fragment;

  public SendMessageTouchListener(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    boolean handled;
    // Action 0 is ACTION_DOWN, so sending happens on press, not on release. For example, " ok"
    // sends "ok", while blank input sends nothing.
    if (motionEvent.getAction() == 0) {
      String message = StringsKt.trim(String.valueOf(((MatchDetailBinding) fragment.getBinding()).chatInputLayout.messageInput.getText())).toString();
      if (message.length() > 0) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, null,
            new VideoChatFragment$initListeners$1$8$1(fragment, message, null), 2);
      }
      // Only the down event is reported as consumed, even when the message was empty. Move, up and
      // every other action return false.
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
