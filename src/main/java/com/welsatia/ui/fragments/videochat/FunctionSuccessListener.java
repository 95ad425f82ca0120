/*
 * Adapts a PasswordNextClickListener to the OnSuccessListener interface, passing the success
 * result straight to its invoke with no check or conversion.
 */
package com.welsatia.ui.fragments.videochat;

import app.tasks.internal.OnSuccessListener;

import listeners.PasswordNextClickListener;

public final class FunctionSuccessListener implements OnSuccessListener {
  public final PasswordNextClickListener callback;

  public FunctionSuccessListener(PasswordNextClickListener callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object p0) {
    callback.invoke(p0);
  }
}
