/*
 * Socket.IO emitter listener that sends an event's argument array to one of four static handlers,
 * chosen by variant, each receiving the held view model cast to the type it expects. Variant 0
 * serves user-profile conversation lookups, 1 call-end events and 2 video-call analysis responses;
 * any other value goes to a video-call disconnect handler.
 */
package com.welsatia.ui.dialogs.userprofile;

import com.welsatia.core.base.BaseViewModel;
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallViewModel;

import app.callscreen.CallSocketEvents;

import io.socket.emitter.Emitter;

import socket.*;

public final class SocketEventRouter implements Emitter.Listener {
    public final int variant;
    /**
     * Its runtime class must match the handler for the variant, or the cast throws
     * ClassCastException when the event fires.
     */
    public final BaseViewModel viewModel;

    public SocketEventRouter(BaseViewModel baseViewModel, int variant) {
        this.variant = variant;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void call(Object[] args) {
        switch (this.variant) {
            case 0:
                UserProfileViewModel.onFindConversationResponse((UserProfileViewModel) this.viewModel, args);
                return;
            case 1:
                CallSocketEvents.handleCallEnd((CallSocketEvents) this.viewModel, args);
                return;
            case 2:
                VideoCallViewModel.onAnalysisResponse((VideoCallViewModel) this.viewModel, args);
                return;
            default:
                // Fully qualified because this class shares the simple name SocketEventRouter with
                // the class in the socket package.
                socket.SocketEventRouter.onVideoCallDisconnect((socket.SocketEventRouter) this.viewModel, args);
                return;
        }
    }
}
