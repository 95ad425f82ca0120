/*
 * Sends clicks to seven handlers chosen by the stored action integer. Dialog handlers also receive
 * the clicked view. The settings case opens an external profile link, and the remaining case backs
 * out of the activity.
 */
package com.welsatia.ui.dialogs.gifts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.dialogs.nointernet.NoInternetDialog;
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialDialog;
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment;
import com.welsatia.ui.fragments.addbankaccount.AddBankAccountFragment;
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment;
import com.welsatia.ui.fragments.settings.SettingsFragment;

public final class GiftsClickListener implements View.OnClickListener {
  public final int requiredAction;
  public final Fragment requiredExtra;
  public GiftsClickListener(Fragment fragment, int i) {
    this.requiredAction = i;
    this.requiredExtra = fragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.requiredExtra;
    switch (this.requiredAction) {
      case 0:
        GiftsDialog.onViewClick((GiftsDialog) fragment, view);
        return;
      case 1:
        NoInternetDialog.onViewClick((NoInternetDialog) fragment, view);
        return;
      case 2:
        SpecialOfferWithTrialDialog.onViewClick((SpecialOfferWithTrialDialog) fragment, view);
        return;
      case 3:
        UserProfileFragment.onViewClick((UserProfileFragment) fragment, view);
        return;
      case 4:
        ProfileFragment.onButtonClick((ProfileFragment)fragment);
        return;
      // Case 5 opens a web profile link. It first tries to open the link in one specific app
      // package.
      case 5:
        Fragment settingsFragment = (SettingsFragment) fragment;
        // Prefer the Twitter app; fall back to any handler of the link
        try {
          Intent intent = new Intent("android.intent.action.VIEW",
                  Uri.parse("https://www.twitter.com/sampleaccount/"));
          // Restricting the intent to one package makes startActivity throw when that app is not
          // installed.
          intent.setPackage("com.twitter.android");
          settingsFragment.startActivity(intent);
        } catch (Exception e) {
          settingsFragment.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse("https://www.twitter.com/sampleaccount/")));
        }
        return;
      // Every value other than 0 through 5 is treated as an AddBankAccountFragment, and a back
      // press is sent to its activity.
      default:
        int i = AddBankAccountFragment.defaultIndex;
        ((AddBankAccountFragment) fragment).requireActivity().onBackPressed();
        return;
    }
  }
}
