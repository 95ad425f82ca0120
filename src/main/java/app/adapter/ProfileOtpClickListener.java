/*
 * Dispatches a click by actionId, with untyped target and payload whose roles change per case.
 * Case 0 reports a ProfileModel target to a callback held in payload unless the profile is null or
 * hidden. Case 1 passes a PinEntryBinding and its OtpFragment to the OTP handler. Any other id
 * passes an ApplyAgainDialog, its GridItemBaseBinding and the clicked view to the dialog handler.
 */
package app.adapter;

import android.view.View;

import app.binding.GridItemBaseBinding;
import app.binding.PinEntryBinding;
import com.welsatia.data.model.ProfileModel;
import com.welsatia.ui.dialogs.applyagain.ApplyAgainDialog;
import com.welsatia.ui.fragments.enterotp.OtpFragment;

import kotlin.jvm.functions.Function1;

public final class ProfileOtpClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object payload;


    public ProfileOtpClickListener(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // For this case target holds the model and payload holds the callback, so callers
                // must build the listener in that order.
                ProfileModel profileModel = (ProfileModel)target;
                Function1 function;
                if (profileModel != null && !profileModel.getHidden()) {
                    function = (Function1)payload;
                    if (function != null) {
                        function.invoke(profileModel);
                    }
                }
                break;
            case 1:
                OtpFragment.initOtpSend$lambda$6$lambda$5$lambda$4((PinEntryBinding)target, (OtpFragment)payload);
                break;
            default:
                ApplyAgainDialog.onViewCreated$lambda$6((ApplyAgainDialog)target, (GridItemBaseBinding)payload, view);
                break;
        }
    }
}
