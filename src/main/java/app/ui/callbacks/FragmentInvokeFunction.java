/*
 * One-argument callback type reused by several fragments, with caseId choosing the handler and the
 * types the argument and fragment must have. Most cases return whatever the static handler
 * returns; a mismatch between caseId, fragment type and argument type fails with
 * ClassCastException when invoked.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welsatia.data.model.AffiliateOnlineUsersModel;
import com.welsatia.ui.dialogs.storyChoice.StoryReportChoiceDialog;
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment;
import com.welsatia.ui.fragments.addbankaccount.AddBankAccountFragment;
import com.welsatia.ui.fragments.chat.ChatFragment;
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment;
import com.welsatia.ui.fragments.onlineNow.OnlineNowFragment;
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentInvokeFunction implements Function1 {
    public final int caseId;
    public final Fragment fragment;

    public FragmentInvokeFunction(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        Fragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                ((Boolean) obj).getClass();
                return MessageFragment.showRemoveMatchesDialog((MessageFragment) fragment);
            case 1:
                return OnlineNowFragment.onUsersPageLoaded((OnlineNowFragment) fragment, (AffiliateOnlineUsersModel) obj);
            case 2:
                return StoryReportChoiceDialog.onComplaintsChanged((StoryReportChoiceDialog) fragment, (List) obj);
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return ActivityLogFragment.onVisitedChanged((ActivityLogFragment) fragment, booleanValue);
            case 4:
                ((Boolean) obj).booleanValue();
                int index = AddBankAccountFragment.defaultIndex;
                ((AddBankAccountFragment) fragment).requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return ChatFragment.onCustomAlertConfirmed((ChatFragment) fragment, booleanValue2);
            // Any caseId from 6 up, or a negative one, lands here and expects a View argument and
            // a VideoCallFragment.
            default:
                return VideoCallFragment.onMaleClick((VideoCallFragment) fragment, (View) obj);
        }
    }
}
