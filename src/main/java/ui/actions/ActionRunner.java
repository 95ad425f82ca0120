/*
 * A zero-argument function whose action kind selects. Kind 0 calls finishAffinity on the target
 * activity and returns Unit. Kind 1 returns TakeStoryFragment.resetCaptureLambda applied to the
 * target, and any other kind returns EditProfileFragment.createItemTouchHelper applied to it.
 */
package ui.actions;

import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity;
import com.welsatia.ui.fragments.editprofile.EditProfileFragment;
import com.welsatia.ui.fragments.takestory.TakeStoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {

    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target must have the type its kind expects, or the cast fails. Any kind besides 0
        // and 1, negatives included, reaches default.
        switch (this.kind) {
            case 0:
                ((CompleteProfileActivity) this.target).finishAffinity();
                return Unit.INSTANCE;
            case 1:
                return TakeStoryFragment.resetCaptureLambda((TakeStoryFragment) this.target);
            default:
                return EditProfileFragment.createItemTouchHelper((EditProfileFragment) this.target);
        }
    }
}
