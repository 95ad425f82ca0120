/*
 * Sends view clicks to six handlers chosen by the stored action integer. Most cases pass the
 * casted fragment to a static handler; others act on the activity or on navigation directly.
 */
package com.welsatia.ui.dialogs.deletephoto;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui3.NavControllerExtKt;

import com.welsatia.R;
import com.welsatia.ui.dialogs.phonewarning.PhoneWarningDialog;
import com.welsatia.ui.fragments.balance.BalanceFragment;
import com.welsatia.ui.fragments.deleteAccount.deleteAccount.DeleteAccountFragment;
import com.welsatia.ui.fragments.showstory.ShowStoryFragment;
import com.welsatia.ui.fragments.videochat.VideoChatFragment;

public final class DeletePhotoClickListener implements View.OnClickListener {
  public final int action;
  public final Fragment fragment;

  public DeletePhotoClickListener(Fragment fragment, int i) {
    this.action = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    // The fragment must be of the type its case casts to, or the cast fails with
    // ClassCastException.
    switch (this.action) {
      case 0:
        DeletePhotoDialog.onViewClick((DeletePhotoDialog) fragment, view);
        return;
      case 1:
        PhoneWarningDialog.onViewClick((PhoneWarningDialog) fragment, view);
        return;
      case 2:
        ShowStoryFragment.onButtonClick((ShowStoryFragment)fragment);
        return;
      // Case 3 acts like the system back button for the balance screen's activity.
      case 3:
        int i = BalanceFragment.defaultIndex;
        ((BalanceFragment) fragment).requireActivity().onBackPressed();
        return;
      case 4:
        VideoChatFragment.onActionClick((VideoChatFragment)fragment);
        return;
      // Any action outside 0 to 4 is treated as a DeleteAccountFragment and navigates to a fixed
      // destination id without arguments.
      default:
        NavControllerExtKt.navigateFromFragment((DeleteAccountFragment) fragment, R.id.id_008b, null);
        return;
    }
  }
}
