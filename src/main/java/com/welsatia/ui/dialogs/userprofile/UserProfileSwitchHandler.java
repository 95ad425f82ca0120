/*
 * Kotlin single-argument callback serving six fragments, where variant decides both how the held
 * fragment is cast and how the argument is read. Variants 0 and 2 unbox a Boolean and pass it with
 * the fragment to a handler, and 1 passes the argument as a View. Variant 3 and the default only
 * require a non-null Boolean before calling a handler with the fragment alone, and 4 triggers back
 * navigation on the activity hosting a DeleteAccountChoiceFragment.
 */
package com.welsatia.ui.dialogs.userprofile;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.fragments.deleteAccount.deleteAccountChoice.DeleteAccountChoiceFragment;
import com.welsatia.ui.fragments.editprofile.EditProfileFragment;
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment;
import com.welsatia.ui.fragments.videochat.VideoChatFragment;
import com.welsatia.ui.fragments.videoselection.VideoCallUserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserProfileSwitchHandler implements Function1 {
    public final int variant;
    /**
     * Its class must match the variant, for example a VideoChatFragment for 2; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Fragment fragment;

    public UserProfileSwitchHandler(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return UserProfileFragment.onReportConfirmed((UserProfileFragment) this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return VideoCallFragment.onTakeNotificationPermissionClick((VideoCallFragment) this.fragment, (View) obj);
            case 2:
                return VideoChatFragment.onBalanceUpdated((VideoChatFragment) this.fragment, ((Boolean) obj).booleanValue());
            case 3:
                // The getClass call below throws NullPointerException on null, so a null argument
                // never reaches onSearchAgain, although the Boolean's value is not used.
                VideoCallUserFragment videoCallUserFragment = (VideoCallUserFragment) this.fragment;
                ((Boolean) obj).getClass();
                return VideoCallUserFragment.onSearchAgain(videoCallUserFragment);
            case 4:
                ((Boolean) obj).booleanValue();
                ((DeleteAccountChoiceFragment) this.fragment).requireActivity().onBackPressed();
                // Back navigation happens only after the Boolean is unboxed, so a null argument
                // throws before the activity is touched.
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                return EditProfileFragment.onNavigateUpClicked((EditProfileFragment) this.fragment);
        }
    }
}
