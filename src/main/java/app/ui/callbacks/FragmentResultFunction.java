/*
 * Zero-argument callback whose caseId picks between two fragment actions; the stored fragment must
 * be a MessageFragment for case 0 and a BaseDialogFragment for any other value, or invoke throws
 * ClassCastException.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import com.welsatia.core.base.BaseDialogFragment;
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentResultFunction implements Function0 {
    public final int caseId;
    public final Fragment fragment;

    public FragmentResultFunction(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Fragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                return MessageFragment.removeMatches((MessageFragment) fragment);
            default:
                // Returns the object built by createShowProgressObserver rather than Unit.
                return BaseDialogFragment.createShowProgressObserver((BaseDialogFragment) fragment);
        }
    }
}
