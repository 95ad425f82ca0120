/*
 * Routes clicks for many screens through one View.OnClickListener. The caseId fixed at
 * construction picks a branch, and target is cast to the screen, dialog or binding that branch
 * expects. Most branches forward to a static handleClick (or onCallEnded) on the target's class,
 * while cases 0, 1 and 9 do their work inline. A target of the wrong type for its caseId fails
 * with ClassCastException only when the click arrives, not at construction.
 */
package app.handlers;

import app.binding.ImageEditBinding;
import app.binding.ProfileScreenBinding;

import android.app.Activity;
import android.view.View;

import com.welsatia.core.base.BaseFragment;
import com.welsatia.data.model.AnnouncementBannerModel;
import com.welsatia.data.model.ConfigModel;
import com.welsatia.helpers.NotificationManager;
import com.welsatia.ui.activities.incomingcall.IncomingCallActivity;
import com.welsatia.ui.dialogs.deletedPhoto.DeletedPhotoDialog;
import com.welsatia.ui.dialogs.monetizationDialog.MonetizationDialog;
import com.welsatia.ui.dialogs.permission.NotificationPermissionDialog;
import com.welsatia.ui.dialogs.specialOffer.SpecialOfferDialog;
import com.welsatia.ui.dialogs.survey.SurveyDialog;
import com.welsatia.ui.fragments.bestCredit.BestCreditFragment;
import com.welsatia.ui.fragments.earning.EarningFragment;
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment;
import com.welsatia.ui.fragments.premium.PremiumFragment;
import com.welsatia.ui.fragments.setbirthday.BirthdayFragment;
import com.welsatia.ui.fragments.settings.SettingsFragment;
import com.welsatia.ui.fragments.showstory.ShowStoryFragment;
import com.welsatia.ui.fragments.takestory.TakeStoryFragment;
import com.welsatia.ui.fragments.videochat.VideoChatFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 14 have their own case, and any other value,
     * negative ones included, falls to the EarningFragment branch.
     */
    public final int caseId;
    /**
     * Untyped so one class can serve every branch, but its real type must match caseId; for
     * example, caseId 9 needs an IncomingCallActivity.
     */
    public final Object target;

    public DispatchClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                ((ImageEditBinding) target).paneOverlayField.getText().clear();
                break;
            case 1: {
                // hide the announcement banner and remember its id as dismissed
                BaseFragment fragment = (MtcpubPlusFragment) target;
                // Nothing happens when there is no config or no banner: the header stays visible
                // and the stored set is untouched.
                ConfigModel model = fragment.getLocalData().getConfig();
                if (model != null) {
                    AnnouncementBannerModel announcementBanner = model.getAnnouncementBanner();
                    if (announcementBanner != null) {
                        ((ProfileScreenBinding) fragment.getBinding()).includedHeader.getRoot()
                                .setVisibility(View.GONE);
                        Set hiddenIds = fragment.getLocalData().getDismissedBannerIds();
                        String id = announcementBanner.getId();
                        // A banner with a null id is hidden from view, but nothing is added to the
                        // stored set.
                        if (id != null) {
                            // SetsKt.plus returns a new set holding hiddenIds plus id and leaves
                            // hiddenIds unchanged, so the result has to be stored back. For a
                            // stored set {x} and id y the new set is {x, y}, and an id already
                            // present gives an equal set.
                            Set updatedIds = SetsKt.plus(hiddenIds, id);
                            fragment.getLocalData().setDismissedBannerIds(updatedIds);
                        }
                    }
                }
                break;
            }
            case 2:
                PremiumFragment.handleClick((PremiumFragment) target);
                break;
            case 3:
                DeletedPhotoDialog.handleClick((DeletedPhotoDialog) target, view);
                break;
            case 4:
                MonetizationDialog.handleClick((MonetizationDialog) target, view);
                break;
            case 5:
                NotificationPermissionDialog.handleClick((NotificationPermissionDialog) target, view);
                break;
            case 6:
                SpecialOfferDialog.handleClick((SpecialOfferDialog) target, view);
                break;
            case 7:
                SurveyDialog.handleClick((SurveyDialog) target, view);
                break;
            case 8:
                BirthdayFragment.handleClick((BirthdayFragment) target);
                break;
            case 9: {
                int flags = IncomingCallActivity.DEFAULT_FLAGS;
                // guard against a second tap while the call screen is closing
                if (view.isClickable()) {
                    // Clearing the flag before finishing makes the isClickable check false for any
                    // later tap, so the notification is cancelled and the task finished once per
                    // view.
                    view.setClickable(false);
                    Activity activity = (IncomingCallActivity) target;
                    new NotificationManager(activity).cancelCallNotification();
                    activity.finishAndRemoveTask();
                }
                break;
            }
            case 10:
                SettingsFragment.handleClick((SettingsFragment) target);
                break;
            case 11:
                ShowStoryFragment.handleClick((ShowStoryFragment) target);
                break;
            case 12:
                TakeStoryFragment.handleClick((TakeStoryFragment) target);
                break;
            case 13:
                BestCreditFragment.handleClick((BestCreditFragment) target);
                break;
            case 14:
                VideoChatFragment.onCallEnded((VideoChatFragment) target);
                break;
            default:
                EarningFragment.handleClick((EarningFragment) target);
                break;
        }
    }
}
