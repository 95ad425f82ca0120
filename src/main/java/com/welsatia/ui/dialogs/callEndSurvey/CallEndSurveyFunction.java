/*
 * Produces a lazily computed value on invoke. It delegates to a dialog's or a fragment's
 * provideLazyValue, depending on the stored integer.
 */
package com.welsatia.ui.dialogs.callEndSurvey;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.fragments.takestory.TakeStoryFragment;

import kotlin.jvm.functions.Function0;

public final class CallEndSurveyFunction implements Function0 {

  public final Fragment requiredExtra;
  public final int the;

  public CallEndSurveyFunction(Fragment fragment, int i) {
    this.the = i;
    this.requiredExtra = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.the) {
      case 0:
        return CallEndSurveyDialog.provideLazyValue((CallEndSurveyDialog) this.requiredExtra);
      // Any value other than 0 requires the fragment to be a TakeStoryFragment.
      default:
        return TakeStoryFragment.provideLazyValue((TakeStoryFragment)this.requiredExtra);
    }
  }
}
