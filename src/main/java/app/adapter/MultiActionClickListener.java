/*
 * Dispatches a click to one of eleven actions picked by actionId, casting the untyped target to
 * the class that action needs. Case 0 reads the callback and item from an ItemViewHolder at click
 * time. Cases 2 and 8 act directly on Material components: case 2 closes a MaterialDatePicker and
 * case 8 hides a SearchView. The default makes the DeleteAccountFragment's activity handle a back
 * press, and the remaining ids call static handlers on fragments and dialogs.
 */
package app.adapter;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.search.SearchView;
import com.welsatia.ui.dialogs.deletephoto.DeletePhotoDialog;
import com.welsatia.ui.dialogs.specialOffer.SpecialOfferDialog;
import com.welsatia.ui.dialogs.survey.SurveyDialog;
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment;
import com.welsatia.ui.fragments.blockedUsers.BlockedUsers;
import com.welsatia.ui.fragments.deleteAccount.deleteAccount.DeleteAccountFragment;
import com.welsatia.ui.fragments.premium.PremiumFragment;
import com.welsatia.ui.fragments.videochat.VideoChatFragment;

import app.model.MessageHistoryModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Its runtime class must match the case actionId selects; a mismatch throws ClassCastException
     * when the view is clicked, not at construction.
     */
    public final Object target;

    public MultiActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    ItemViewHolder holder = (ItemViewHolder) target;
                    Function1<MessageHistoryModel, Unit> function = holder.getOnItemClick();
                    // A holder with no click callback set ignores the click.
                    if (function != null) {
                        function.invoke(holder.getItem());
                    }
                    break;
                }
            // Cases 3 to 7 pass the clicked view along to their handler; cases 1 and 9 do not.
            case 1:
                PremiumFragment.onViewCreated$lambda$48((PremiumFragment) target);
                break;
            case 2:
                // The picker's own obfuscated click member (e); its public form closes the picker.
                ((MaterialDatePicker) target).dismiss();
                break;
            case 3:
                DeletePhotoDialog.onHeaderClick((DeletePhotoDialog) target, view);
                break;
            case 4:
                SpecialOfferDialog.onViewCreated$lambda$12((SpecialOfferDialog) target, view);
                break;
            case 5:
                SurveyDialog.onCreateView$lambda$4((SurveyDialog) target, view);
                break;
            case 6:
                UserProfileFragment.onViewCreated$lambda$22((UserProfileFragment) target, view);
                break;
            case 7:
                BlockedUsers.initView$lambda$1((BlockedUsers) target, view);
                break;
            case 8:
                // The search view's obfuscated member (r); its public form is hide().
                ((SearchView) target).hide();
                break;
            case 9:
                VideoChatFragment.initView$lambda$17((VideoChatFragment) target);
                break;
            // requireActivity throws if the fragment is no longer attached to an activity, so this
            // path needs the fragment to still be attached when clicked.
            default:
                ((DeleteAccountFragment) target).requireActivity().onBackPressed();
                break;
        }
    }
}
