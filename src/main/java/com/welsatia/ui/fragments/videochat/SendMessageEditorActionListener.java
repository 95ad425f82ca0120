/*
 * Sends a chat message when the keyboard's send action fires. The input text is trimmed, and if
 * anything remains, VideoChatFragment$initListeners$1$9$1 is launched with it on
 * MainDispatcher.dispatcher in the fragment's lifecycle scope.
 */
package com.welsatia.ui.fragments.videochat;

import app.binding.MatchDetailBinding;
import app.coroutines.CoroutineLauncher;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import dispatch.MainDispatcher;

import kotlin.text.StringsKt;

public final class SendMessageEditorActionListener implements TextView.OnEditorActionListener {
  public final VideoChatFragment fragment;

  public SendMessageEditorActionListener(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    boolean handled;
    // 4 is the "send" IME action
    if (i == 4) {
      String message = StringsKt.trim(String.valueOf(((MatchDetailBinding) fragment.getBinding()).chatInputLayout.messageInput.getText())).toString();
      // Whitespace-only input trims to empty and is not sent; for example, "  hi " sends "hi",
      // while "   " sends nothing.
      if (message.length() > 0) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, null,
            new VideoChatFragment$initListeners$1$9$1(fragment, message, null), 2);
      }
      // The send action counts as handled even when nothing was sent, so no default action runs
      // for it. Every other action returns false.
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
