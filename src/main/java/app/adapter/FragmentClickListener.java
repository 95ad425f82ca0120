/*
 * Serves as one click listener for eight unrelated screens, choosing the action by the integer
 * kind fixed at construction and casting target to the type that action needs. Kinds 0 through 7
 * each have a case; any other value falls to the default, which opens the profile screen from
 * settings. The creator must pair each kind with a matching target, since a mismatch throws
 * ClassCastException on the first click.
 */
package app.adapter;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.model.MessageHistoryModel;

import com.welsatia.R;
import com.welsatia.ui.dialogs.deletebankaccount.DeleteBankAccountDialog;
import com.welsatia.ui.dialogs.messagechoose.ChatChooseDialog;
import com.welsatia.ui.dialogs.sexualorientationdialog.SexualOrientationDialog;
import com.welsatia.ui.dialogs.warninglookover.WarningLookOverDialog;
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment;
import com.welsatia.ui.fragments.privacySettings.PrivacySettingsFragment;
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment;
import com.welsatia.ui.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Final, so a given instance always performs the same action.
     */
    public final int kind;
    /**
     * Holds the fragment, dialog or view holder that the chosen case acts on; its runtime type
     * must match that case's cast.
     */
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                ProfileFragment.selectMatchesTab((ProfileFragment) target);
                break;
            }

            case 3: {
                DeleteBankAccountDialog.onDeleteConfirmClick((DeleteBankAccountDialog) target, view);
                break;
            }

            case 0: {
                // For kind 0 the target is an item view holder, and its callback and model are
                // read on each click.
                ItemViewHolder holder = (ItemViewHolder) target;
                Function1<MessageHistoryModel, Unit> onClick = holder.getOnClick();
                if (onClick != null) {
                    Unit unit = onClick.invoke(holder.getModel());
                }
                break;
            }

            case 4: {
                ChatChooseDialog.onDeleteClick((ChatChooseDialog) target, view);
                break;
            }

            case 5: {
                SexualOrientationDialog.onCancelClick((SexualOrientationDialog) target, view);
                break;
            }

            case 6: {
                WarningLookOverDialog.onGoMainClicked((WarningLookOverDialog) target, view);
                break;
            }

            default: {
                // Navigates with null arguments and null navigation options, so the destination is
                // opened with default behavior.
                NavController navController = FragmentKt.findNavController((SettingsFragment) target);
                navController.navigate(R.id.action_navigation_settings_fragment_to_myProfileFragment, null, null);
                break;
            }

            case 1: {
                MtcpubPlusFragment.onFilterClicked((MtcpubPlusFragment) target);
                break;
            }

            case 2: {
                // Goes through the activity's back dispatcher, so registered back callbacks run
                // before the default back action.
                OnBackPressedDispatcher dispatcher = ((PrivacySettingsFragment) target).requireActivity().getOnBackPressedDispatcher();
                dispatcher.onBackPressed();
                break;
            }
        }
    }
}
