/*
 * One-argument callback that returns Unit and requires a non-null Boolean argument; caseId picks a
 * branch, but both branches end by returning Unit.INSTANCE.
 */
package app.ui.callbacks;

import com.welsatia.ui.fragments.editprofile.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnitFunction implements Function1 {
    public final int caseId;

    public BooleanUnitFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        ((Boolean) obj).booleanValue();
        // The cast and unboxing above run before the switch, so a non-Boolean or null argument
        // throws ClassCastException or NullPointerException whatever caseId is.
        switch (caseId) {
            case 0:
                return Unit.INSTANCE;
            default:
                EditProfileFragment.Companion companion = EditProfileFragment.Companion;
                return Unit.INSTANCE;
        }
    }
}
