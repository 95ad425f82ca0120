/*
 * Dispatches a click to one of eight screen handlers picked by actionId, casting the untyped
 * target to the class that handler expects. Ids 0 to 6 map, in order, to MessageAdapter,
 * DeletePhotoDialog, PhoneWarningDialog, SpecialOfferDialog, BlockedUsers, ShowStoryFragment and
 * VideoChatFragment. Any other id treats target as a DeleteAccountFragment and navigates from it
 * to R.id.id_008a with no arguments.
 */
package app.adapter;

import android.view.View;

import com.welsatia.R;
import com.welsatia.ui.dialogs.deletephoto.DeletePhotoDialog;
import com.welsatia.ui.dialogs.phonewarning.PhoneWarningDialog;
import com.welsatia.ui.dialogs.specialOffer.SpecialOfferDialog;
import com.welsatia.ui.fragments.blockedUsers.BlockedUsers;
import com.welsatia.ui.fragments.deleteAccount.deleteAccount.DeleteAccountFragment;
import com.welsatia.ui.fragments.showstory.ShowStoryFragment;
import com.welsatia.ui.fragments.videochat.VideoChatFragment;

import app.ui3.NavControllerExtKt;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Must be an instance of the class the chosen case casts to; a mismatch surfaces as a
     * ClassCastException only when the view is clicked.
     */
    public final Object target;

    public DialogActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0, 5 and 6 drop the clicked view, while cases 1 to 4 also hand it to their
        // handler.
        switch (actionId) {
            case 0:
                MessageAdapter.onSeekChange$lambda$3((MessageAdapter) target);
                break;
            case 1:
                DeletePhotoDialog.onFooterClick((DeletePhotoDialog) target, view);
                break;
            case 2:
                PhoneWarningDialog.onViewCreated$lambda$2((PhoneWarningDialog) target, view);
                break;
            case 3:
                SpecialOfferDialog.onViewCreated$lambda$11((SpecialOfferDialog) target, view);
                break;
            case 4:
                BlockedUsers.inflatePage$lambda$4((BlockedUsers) target, view);
                break;
            case 5:
                ShowStoryFragment.initClicks$lambda$2((ShowStoryFragment) target);
                break;
            case 6:
                VideoChatFragment.initListeners$lambda$18((VideoChatFragment) target);
                break;
            default:
                NavControllerExtKt.navigateFromFragment((DeleteAccountFragment) target, R.id.id_008a, null);
                break;
        }
    }
}
