/*
 * Function0 dispatching on kind: 0 returns an Observer that forwards each value it receives to
 * BaseActivity.showError for the captured activity. 1 runs DocumentViewerDialog.lazyInit, and any
 * other value calls VideoChatFragment.onActionCallback and returns Unit.
 */
package com.welsatia.core.base;

import androidx.lifecycle.Observer;

import com.welsatia.data.model.ErrorDataModel;
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog;
import com.welsatia.ui.fragments.videochat.VideoChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda implements Function0 {

    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) target;
                // The observer keeps the activity read at invoke time, and each onChanged casts
                // its value to ErrorDataModel. It must therefore only observe ErrorDataModel
                // values, or it throws ClassCastException.
                return new Observer() {

                    @Override
                    public final void onChanged(Object value) {
                        BaseActivity.showError(activity, (ErrorDataModel) value);
                    }
                };
            }
            case 1:
                return DocumentViewerDialog.lazyInit((DocumentViewerDialog) target);
            default: {
                VideoChatFragment.onActionCallback((VideoChatFragment) target);
                return Unit.INSTANCE;
            }
        }
    }
}
