/*
 * Acts as a shared click listener for several screens and a story row, with kind fixed at
 * construction picking the action and target cast to what that action needs. Kinds 0 to 4 have
 * cases; any other value falls to the default, which selects an icon in the icon changer screen.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.StoriesListModelV2;
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog;
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageDialog;
import com.welsatia.ui.fragments.appIconChanger.AppIconChangerFragment;
import com.welsatia.ui.fragments.setgender.SetGenderFragment;
import com.welsatia.ui.fragments.verification.VerificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Must be an instance of the type the chosen case casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Passes the fixed value 3 rather than kind, though the two are equal in this case.
            case 3: {
                ((SetGenderFragment) target).updateGenderSelection(3);
                break;
            }

            default: {
                AppIconChangerFragment.selectIcon6((AppIconChangerFragment) target);
                break;
            }

            case 4: {
                VerificationFragment.verifyWithTelegram((VerificationFragment) target);
                break;
            }

            case 1: {
                CustomOptionalDialog.onOption1Click((CustomOptionalDialog) target, view);
                break;
            }

            case 2: {
                SeeTheMessageDialog.onCancelClicked((SeeTheMessageDialog) target, view);
                break;
            }

            case 0: {
                // The callback and story are read from the holder on each click; a null callback
                // makes the click do nothing.
                StoryViewHolder holder = (StoryViewHolder) target;
                Function1<StoriesListModelV2, Unit> onClick = holder.getOnStoryClick();
                if (onClick != null) {
                    Unit unit = onClick.invoke(holder.getStory());
                }
                break;
            }
        }
    }
}
