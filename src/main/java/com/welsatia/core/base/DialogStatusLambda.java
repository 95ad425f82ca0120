/*
 * Function0 whose kind selects the action: 0 creates the binding for a BaseDialogFragment. Any
 * other value records true in a ReportUserDialog's yesOrNoStatus and dismisses the dialog.
 */
package com.welsatia.core.base;

import androidx.fragment.app.DialogFragment;

import com.welsatia.ui.dialogs.reportuser.ReportUserDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogStatusLambda implements Function0 {

    public final int kind;

    public final DialogFragment fragment;

    public DialogStatusLambda(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseDialogFragment.createBinding((BaseDialogFragment) this.fragment);
            default: {
                // status is stored before dismissAllowingStateLoss, which lets the dismiss go
                // through even after the fragment's state has been saved. ReportUserDialogLambda
                // kind 1 stores false the same way.
                boolean status = true;
                ReportUserDialog reportUserDialog = (ReportUserDialog) this.fragment;
                reportUserDialog.yesOrNoStatus = status;
                reportUserDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
