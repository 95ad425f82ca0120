/*
 * Function0 with three actions chosen by kind: 0 creates the error observer of a
 * BaseDialogFragment, and 1 records false in a ReportUserDialog's yesOrNoStatus and dismisses it.
 * Any other value calls ShowStoryFragment.onActionCallback and returns Unit.
 */
package com.welsatia.core.base;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.dialogs.reportuser.ReportUserDialog;
import com.welsatia.ui.fragments.showstory.ShowStoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportUserDialogLambda implements Function0 {

    public final int kind;
    public final Fragment fragment;

    public ReportUserDialogLambda(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseDialogFragment.createErrorObserver((BaseDialogFragment) fragment);
            case 1: {
                // This mirrors DialogStatusLambda's default branch with false instead of true. The
                // value is stored before the dialog is dismissed, so it is already set once
                // dismissal begins.
                boolean status = false;
                ReportUserDialog reportUserDialog = (ReportUserDialog) fragment;
                reportUserDialog.yesOrNoStatus = status;
                reportUserDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default: {
                ShowStoryFragment.onActionCallback((ShowStoryFragment) fragment);
                return Unit.INSTANCE;
            }
        }
    }
}
