/*
 * Carries two objects into a click so that a static handler can receive both. The caseId picks the
 * handler, and the constructor takes target before extra.
 */
package app.handlers;

import app.binding.EditFormBinding;
import app.binding.ImageEditBinding;
import app.binding.MatchDetailBinding;

import android.view.View;

import com.welsatia.ui.dialogs.survey.SurveyDialog;
import com.welsatia.ui.fragments.emailverify.newemail.NewEmailFragment;
import com.welsatia.ui.fragments.videochat.VideoChatFragment;

public final class PairClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object extra;
    public final Object target;

    public PairClickListener(int caseId, Object target, Object extra) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                ImageEditBinding binding = (ImageEditBinding) extra;
                NewEmailFragment.handleClick((NewEmailFragment) target, binding);
                break;
            }
            case 1:
                // Here target is the form binding and extra is the dialog, the reverse of case 0,
                // where target is the fragment and extra is the binding.
                SurveyDialog.handleFormClick((EditFormBinding) target, (SurveyDialog) extra, view);
                break;
            default:
                // Any caseId other than 0 or 1 reaches this branch.
                VideoChatFragment.handleDetailClick((MatchDetailBinding) extra, (VideoChatFragment) target);
                break;
        }
    }
}
