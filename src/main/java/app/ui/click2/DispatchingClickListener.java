/*
 * One click listener class for many screens: kind selects which action a click runs, and target
 * supplies the screen it runs on. Most kinds call a static handler on the target's class, and
 * kinds 3 to 5 also pass the clicked view. Kind 0 goes back through the host activity, and kind 7
 * navigates from SettingsFragment.
 */
package app.ui.click2;

import android.view.View;

import androidx.media3.ui.d_2;

import app.ui3.NavControllerExtKt;

import com.welsatia.R;
import com.welsatia.ui.dialogs.activitieschose.ActivitiesSelectionDialog;
import com.welsatia.ui.dialogs.gendererror.GenderErrorDialog;
import com.welsatia.ui.dialogs.regionSelect.SelectRegionDialog;
import com.welsatia.ui.fragments.chat.ChatFragment;
import com.welsatia.ui.fragments.editprofile.EditProfileFragment;
import com.welsatia.ui.fragments.paymentmethods.PaymentMethodsFragment;
import com.welsatia.ui.fragments.permissions.PermissionFragment;
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment;
import com.welsatia.ui.fragments.settings.SettingsFragment;
import com.welsatia.ui.fragments.takestory.TakeStoryFragment;

public final class DispatchingClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * Kind and target must agree, because onClick casts the target to the type its kind expects
     * and a mismatch throws ClassCastException when the view is clicked.
     */
    public DispatchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the click arrives.
            case 0:
                ((PaymentMethodsFragment) target).requireActivity().onBackPressed();
                break;
            case 1:
                PermissionFragment.checkPermission$lambda$2((PermissionFragment) target);
                break;
            case 2:
                // Only null-checks the target
                ((d_2) target).getClass();
                break;
            case 3:
                // This handler, like the next two, also receives the view that was clicked.
                ActivitiesSelectionDialog.initView$lambda$1$lambda$0((ActivitiesSelectionDialog) target, view);
                break;
            case 4:
                GenderErrorDialog.requireDialog$lambda$0((GenderErrorDialog) target, view);
                break;
            case 5:
                SelectRegionDialog.onViewCreated$lambda$1((SelectRegionDialog) target, view);
                break;
            case 6:
                ProfileFragment.onViewCreated$lambda$0((ProfileFragment) target);
                break;
            case 7:
                // Navigates to a fixed destination id with no arguments.
                NavControllerExtKt.navigate((SettingsFragment) target, R.id.id_00be, null);
                break;
            case 8:
                TakeStoryFragment.onViewCreated$lambda$4((TakeStoryFragment) target);
                break;
            case 9:
                ChatFragment.onViewCreated$lambda$1((ChatFragment) target);
                break;
            // Kind 10, and any value not listed above including negatives, runs the
            // EditProfileFragment handler.
            default:
                EditProfileFragment.onViewCreated$lambda$6((EditProfileFragment) target);
                break;
        }
    }
}
