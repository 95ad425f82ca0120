/*
 * Sends a click to one of eight fragment-specific handlers. The stored fragment is cast to the
 * type its case expects.
 */
package com.welsatia.ui.dialogs.birthday;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog;
import com.welsatia.ui.dialogs.reportuser.ReportUserDialog;
import com.welsatia.ui.fragments.appIconChanger.AppIconChangerFragment;
import com.welsatia.ui.fragments.deleteAccount.deleteAccountChoice.DeleteAccountChoiceFragment;
import com.welsatia.ui.fragments.editprofile.EditProfileFragment;
import com.welsatia.ui.fragments.search.RandomSearchFragment;
import com.welsatia.ui.fragments.videochat.VideoChatFragment;

// Shared click listener; the int selects which fragment handler runs.
public final class BirthdayClickListener implements View.OnClickListener {
  public final Fragment requiredExtra;
  public final int the;

  /**
   * The fragment must match the type cast in the case selected by the integer, or onClick throws
   * ClassCastException.
   */
  public BirthdayClickListener(Fragment fragment,int i) {
    this.the = i;
    this.requiredExtra = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.the) {
      case 0:
        BirthdayDialog.onViewClick((BirthdayDialog) this.requiredExtra, view);
        return;
      case 1:
        OnceStoryDialog.onViewClick((OnceStoryDialog) this.requiredExtra, view);
        return;
      case 2:
        ReportUserDialog.onViewClick((ReportUserDialog) this.requiredExtra, view);
        return;
      case 3:
        RandomSearchFragment.onButtonClick((RandomSearchFragment) requiredExtra);
        return;
      case 4:
        AppIconChangerFragment.onButtonClick(((AppIconChangerFragment) requiredExtra)); return;
      case 5:
        VideoChatFragment.onButtonClick((VideoChatFragment) this.requiredExtra);
        return;
      // Case 6 calls no fragment handler. It delivers a back press to the hosting activity, which
      // usually pops the current screen.
      case 6:
        ((DeleteAccountChoiceFragment) this.requiredExtra).requireActivity().onBackPressed();
        return;
      // Every value other than 0 through 6, including negative values, lands here and is treated
      // as an EditProfileFragment.
      default:
        EditProfileFragment.onButtonClick((EditProfileFragment) this.requiredExtra);
        return;
    }
  }
}
