/*
 * Socket.IO listener that sends an event's arguments to the user-profile show-case subscribe
 * handler for variant 0, and to the missed-call handler of CallSocketEvents for any other variant.
 */
package com.welsatia.ui.dialogs.userprofile;

import com.welsatia.core.base.BaseViewModel;

import app.callscreen.CallSocketEvents;

import io.socket.emitter.Emitter;

public final class SocketMessageListener implements Emitter.Listener {
    public final int variant;
    /**
     * Cast per variant to UserProfileViewModel or CallSocketEvents; a mismatched instance throws
     * ClassCastException on the first event.
     */
    public final BaseViewModel viewModel;

    public SocketMessageListener(BaseViewModel baseViewModel, int variant) {
        this.variant = variant;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void call(Object[] args) {
        switch (this.variant) {
            case 0:
                UserProfileViewModel.onShowCaseSubscribeResponse((UserProfileViewModel) this.viewModel, args);
                return;
            default:
                CallSocketEvents.handleMissedCall((CallSocketEvents) this.viewModel, args);
                return;
        }
    }
}
