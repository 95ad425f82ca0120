/*
 * Socket.IO listener with three routes chosen by variant: 0 passes the arguments to the
 * user-profile status handler, 1 to the video-disconnect handler of CallSocketEvents, and any
 * other value to the face-position handler of socket.SocketEventRouter.
 */
package com.welsatia.ui.dialogs.userprofile;

import com.welsatia.core.base.BaseViewModel;

import app.callscreen.CallSocketEvents;

import io.socket.emitter.Emitter;

import socket.SocketEventRouter;

public final class SocketStatusListener implements Emitter.Listener {
    public final int variant;
    /**
     * Held as BaseViewModel and cast in each route, so the instance must be of the class the
     * variant expects.
     */
    public final BaseViewModel viewModel;

    public SocketStatusListener(BaseViewModel baseViewModel, int variant) {
        this.variant = variant;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void call(Object[] args) {
        switch (this.variant) {
            case 0:
                UserProfileViewModel.onUserStatusResponse((UserProfileViewModel) this.viewModel, args);
                return;
            case 1:
                CallSocketEvents.handleVideoDisconnect((CallSocketEvents) this.viewModel, args);
                return;
            default:
                // SocketEventRouter here is the imported class from the socket package, because
                // the single-type import shadows the listener of the same name in this package.
                SocketEventRouter.onFacePositionChange((SocketEventRouter) this.viewModel, args);
                return;
        }
    }
}
