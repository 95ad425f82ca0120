/*
 * Dispatches a click to one of seven actions picked by actionId, casting target to the class each
 * needs. Case 0 reads the callback and StoriesListModelV2 item from a TopStoryViewHolder when
 * clicked. Cases 1 to 4 pass a dialog and the view to that dialog's handler. Case 5 and the
 * default call ProfileFragment and SettingsFragment handlers without the view.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.StoriesListModelV2;
import com.welsatia.ui.dialogs.deleteStory.DeleteStoryDialog;
import com.welsatia.ui.dialogs.messagechoose.ChatChooseDialog;
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog;
import com.welsatia.ui.dialogs.warningPaymentRequest.DialogWarningPaymentRequest;
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment;
import com.welsatia.ui.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoryActionClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Must match the case actionId selects; a wrong pairing throws ClassCastException only when
     * the view is clicked.
     */
    public final Object target;

    public StoryActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    TopStoryViewHolder holder = (TopStoryViewHolder) target;
                    Function1<StoriesListModelV2, Unit> function = holder.getOnItemClick();
                    // A holder without a click callback ignores the click; the item is read at
                    // click time, not when the listener was built.
                    if (function != null) {
                        function.invoke(holder.getItem());
                    }
                    break;
                }
            case 1:
                DeleteStoryDialog.onViewCreated$lambda$0((DeleteStoryDialog) target, view);
                break;
            case 2:
                ChatChooseDialog.onViewCreated$lambda$0((ChatChooseDialog) target, view);
                break;
            case 3:
                OnceStoryDialog.onViewCreated$lambda$16((OnceStoryDialog) target, view);
                break;
            case 4:
                DialogWarningPaymentRequest.onViewCreated$lambda$2((DialogWarningPaymentRequest) target, view);
                break;
            case 5:
                ProfileFragment.onViewCreated$lambda$8((ProfileFragment) target);
                break;
            default:
                SettingsFragment.onViewCreated$lambda$11((SettingsFragment) target);
                break;
        }
    }
}
