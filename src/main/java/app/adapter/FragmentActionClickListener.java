/*
 * Dispatches a click to one of eight actions picked by actionId, casting the untyped target to the
 * type each action needs. Case 0 reads the callback and item from a StoryLikesViewHolder at click
 * time. Case 5 navigates a VerificationFragment to the phone check screen with SMS as its content
 * data. The other cases hand target to a static dialog or fragment handler.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.welsatia.R;
import com.welsatia.data.enums.VerificationType;
import com.welsatia.data.model.MyStoryLikesModel;
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog;
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageDialog;
import com.welsatia.ui.dialogs.videocall.genderselection.GenderSelectDialog;
import com.welsatia.ui.fragments.appIconChanger.AppIconChangerFragment;
import com.welsatia.ui.fragments.setgender.SetGenderFragment;
import com.welsatia.ui.fragments.verification.VerificationFragment;
import com.welsatia.ui.fragments.videoselection.VideoCallUserFragment;

import app.ban.AppUtils;
import app.ui3.NavControllerExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public FragmentActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    // The callback and item are fetched when the click happens, not at
                    // construction, so the callback receives whatever getItem returns at that
                    // moment.
                    StoryLikesViewHolder holder = (StoryLikesViewHolder) target;
                    Function1<MyStoryLikesModel, Unit> function = holder.getOnItemClick();
                    if (function != null) {
                        function.invoke(holder.getItem());
                    }
                    break;
                }
            case 1:
                CustomOptionalDialog.onOption2Click((CustomOptionalDialog) target, view);
                break;
            case 2:
                SeeTheMessageDialog.onViewCreated$lambda$1((SeeTheMessageDialog) target, view);
                break;
            case 3:
                GenderSelectDialog.onViewCreated$lambda$8((GenderSelectDialog) target, view);
                break;
            case 4:
                SetGenderFragment.onViewCreated$lambda$8((SetGenderFragment) target);
                break;
            case 5:
                // The verification type is fixed to SMS here, and the destination receives it
                // under the "contentData" key.
                final VerificationType type = VerificationType.SMS;
                VerificationFragment fragment = (VerificationFragment) target;

                // Dereferences the target, so a null fragment fails with NullPointerException
                // before any Bundle is built or navigation starts.
                fragment.getClass();
                Bundle args = new Bundle();
                AppUtils.putArgument(args, "contentData", type);
                NavControllerExtKt.navigateFromFragment(fragment, R.id.checkPhoneFragment, args);
                break;
            case 6:
                AppIconChangerFragment.initView$lambda$3((AppIconChangerFragment) target);
                break;
            default:
                VideoCallUserFragment.onViewCreated$lambda$15((VideoCallUserFragment) target);
                break;
        }
    }
}
