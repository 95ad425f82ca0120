/*
 * Dispatches a click to one of nine actions selected by actionId, casting the untyped target per
 * case. Case 0 fetches the callback and story item from a StoriesViewHolder at click time, and
 * case 1 calls BanDialog.openTerms. Cases 2 to 6 pass a dialog and the clicked view to that
 * dialog's handler. Case 7 and the default call ProfileFragment and SettingsFragment handlers
 * without the view.
 */
package app.adapter;

import android.view.View;

import app.ban.BanDialog;
import com.welsatia.data.model.StoriesListModelV2;
import com.welsatia.ui.dialogs.deleteStory.DeleteStoryDialog;
import com.welsatia.ui.dialogs.messagechoose.ChatChooseDialog;
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog;
import com.welsatia.ui.dialogs.sexualorientationdialog.SexualOrientationDialog;
import com.welsatia.ui.dialogs.warningPaymentRequest.DialogWarningPaymentRequest;
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment;
import com.welsatia.ui.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoryDialogActionClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Its runtime class must match the case actionId picks, or the cast fails with
     * ClassCastException when the view is clicked.
     */
    public final Object target;

    public StoryDialogActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    StoriesViewHolder holder = (StoriesViewHolder) target;
                    Function1<StoriesListModelV2, Unit> function = holder.getOnItemClick();
                    // With no callback on the holder the click is dropped; the item passed is
                    // whatever the holder returns at that moment.
                    if (function != null) {
                        function.invoke(holder.getItem());
                    }
                    break;
                }
            case 1:
                BanDialog.openTerms((BanDialog) target);
                break;
            case 2:
                DeleteStoryDialog.onViewCreated$lambda$1((DeleteStoryDialog) target, view);
                break;
            case 3:
                ChatChooseDialog.onViewCreated$lambda$1((ChatChooseDialog) target, view);
                break;
            case 4:
                OnceStoryDialog.onViewCreated$lambda$17((OnceStoryDialog) target, view);
                break;
            case 5:
                SexualOrientationDialog.onActivityCreated$lambda$5((SexualOrientationDialog) target, view);
                break;
            case 6:
                DialogWarningPaymentRequest.onViewCreated$lambda$3((DialogWarningPaymentRequest) target, view);
                break;
            case 7:
                ProfileFragment.onViewCreated$lambda$9((ProfileFragment) target);
                break;
            default:
                SettingsFragment.onViewCreated$lambda$12((SettingsFragment) target);
                break;
        }
    }
}
