/*
 * Serves as one click listener type for many screens. The integer clickId chosen at construction
 * picks the fragment handler that runs, and the stored target fragment is cast to that handler's
 * type. Most cases call a static method on the fragment class with the fragment, and sometimes the
 * clicked view; one case opens an external link. clickId and the target's actual class must agree,
 * or the cast throws ClassCastException.
 */
package app.ui.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.dialogs.gifts.GiftsDialog;
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialDialog;
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment;
import com.welsatia.ui.fragments.addbankaccount.AddBankAccountFragment;
import com.welsatia.ui.fragments.chat.ChatFragment;
import com.welsatia.ui.fragments.dailyRewards.DailyRewardsFragment;
import com.welsatia.ui.fragments.editprofile.EditProfileFragment;
import com.welsatia.ui.fragments.enterotp.OtpFragment;
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment;
import com.welsatia.ui.fragments.search.RandomSearchFragment;
import com.welsatia.ui.fragments.settings.SettingsFragment;
import com.welsatia.ui.fragments.stories.AllStoriesFragment;
import com.welsatia.ui.fragments.videocall.incomingCall.IncomingCallFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 11 have their own case, and any other value shows
     * the birthday dialog of EditProfileFragment.
     */
    public final int clickId;

    public final Fragment target;

    public FragmentClickListener(Fragment target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                // target must be an OtpFragment for this id.
                OtpFragment.sendOtp((OtpFragment) target);
                break;
            case 1:
                MessageFragment.selectMessagesTab((MessageFragment) target);
                break;
            case 2:
                GiftsDialog.onCancelClick((GiftsDialog) target, view);
                break;
            case 3:
                SpecialOfferWithTrialDialog.onSecondaryTermsClick((SpecialOfferWithTrialDialog) target, view);
                break;
            case 4:
                UserProfileFragment.onAddStoryNavClick((UserProfileFragment) target, view);
                break;
            case 5:
                RandomSearchFragment.exitShowCase((RandomSearchFragment) target);
                break;
            case 6: {
                Fragment settings = (SettingsFragment) target;
                // Prefer the Instagram app, fall back to any handler of the link
                try {
                    // If no activity handles the intent restricted to the package set below,
                    // startActivity throws ActivityNotFoundException, and the catch retries the
                    // same link with no package.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("http://instagram.com/exampleapp"));
                    intent.setPackage("com.instagram.android");
                    settings.startActivity(intent);
                } catch (Exception e) {
                    // This retry is not inside a try, so if nothing can open the link the
                    // exception propagates to the caller.
                    settings.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://instagram.com/exampleapp")));
                }
                break;
            }
            case 7:
                AllStoriesFragment.handleStoriesClick((AllStoriesFragment) target);
                break;
            case 8:
                AddBankAccountFragment.handleBankAccountClick((AddBankAccountFragment) target);
                break;
            case 9:
                IncomingCallFragment.handleCallClick((IncomingCallFragment) target, view);
                break;
            case 10:
                ChatFragment.sendTextOrWarn((ChatFragment) target);
                break;
            case 11:
                DailyRewardsFragment.navigateBack((DailyRewardsFragment) target);
                break;
            default:
                // Reached for every clickId outside 0 to 11, so an unexpected id lands here and
                // fails the cast unless target is an EditProfileFragment.
                EditProfileFragment.showBirthdayDialog((EditProfileFragment) target);
                break;
        }
    }
}
