/*
 * Click listener type shared by several fragments and dialogs: caseId chooses which screen action
 * runs, and the stored fragment is cast to the class that case expects. A caseId paired with the
 * wrong fragment type throws ClassCastException when the click arrives.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog;
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog;
import com.welsatia.ui.dialogs.maintenance.MaintenanceDialog;
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog;
import com.welsatia.ui.dialogs.videocall.genderselection.GenderSelectDialog;
import com.welsatia.ui.fragments.complaints.ComplaintsFragment;
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment;
import com.welsatia.ui.fragments.settings.SettingsFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int caseId;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Fragment fragment = this.fragment;
        // Cases 0 to 6 each call a static handler on the matching fragment or dialog class,
        // passing the clicked view where that handler takes one.
        switch (caseId) {
            case 0:
                MessageFragment.showDeleteMessagesDialog((MessageFragment) fragment);
                return;
            case 1:
                BuyCoinDialog.onCloseClicked((BuyCoinDialog) fragment, view);
                return;
            case 2:
                CustomOptionalDialog.onCancelClick((CustomOptionalDialog) fragment, view);
                return;
            case 3:
                MaintenanceDialog.onInstagramClick((MaintenanceDialog) fragment, view);
                return;
            case 4:
                OnceStoryDialog.onChangeImagesClick((OnceStoryDialog) fragment, view);
                return;
            case 5:
                GenderSelectDialog.selectBoth((GenderSelectDialog) fragment, view);
                return;
            case 6:
                SettingsFragment.navigateBack((SettingsFragment) fragment);
                return;
            // Any caseId outside 0 to 6 lands here, so the fragment must be a ComplaintsFragment;
            // it asks the hosting activity to handle a back press.
            default:
                ((ComplaintsFragment) fragment).requireActivity().onBackPressed();
                return;
        }
    }
}
