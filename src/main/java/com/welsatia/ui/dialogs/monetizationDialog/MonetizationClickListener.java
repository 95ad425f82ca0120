/*
 * Sends a click to a monetization dialog or to the settings screen. An extra argument is passed
 * along whose type depends on the chosen action.
 */
package com.welsatia.ui.dialogs.monetizationDialog;

import app.binding.ActionCardBinding;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.fragments.settings.SettingsFragment;

public final class MonetizationClickListener implements View.OnClickListener {
  public final int action;
  /**
   * Holds an ActionCardBinding when action is 0, and a String for any other action.
   */
  public final Object argument;
  public final Fragment fragment;
  public MonetizationClickListener(Fragment fragment, Object obj,int i) {
    this.action = i;
    this.fragment = fragment;
    this.argument = obj;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        MonetizationDialog.onViewClick((MonetizationDialog) this.fragment, (ActionCardBinding) this.argument, view);
        return;
      default:
        // Every non-zero action treats the fragment as a SettingsFragment. The clicked view is not
        // used in this case.
        SettingsFragment.onOptionClick((SettingsFragment)this.fragment, (String) this.argument);
    }
  }
}
