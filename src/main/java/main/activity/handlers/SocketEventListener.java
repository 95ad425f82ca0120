/*
 * Socket.IO listener that sends the event arguments, unchanged, to one of two view-model handlers,
 * chosen by kind. Kind 0 casts the target to MainViewModel, and any other kind casts it to
 * SearchSocketController, so a target of the wrong type throws ClassCastException.
 */
package main.activity.handlers;

import app.videocall.SearchSocketController;

import com.welsatia.core.base.BaseViewModel;
import com.welsatia.ui.activities.main.MainViewModel;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    public final int kind;
    public final BaseViewModel target;

    public SocketEventListener(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object[] apply) {
        switch (kind) {
            case 0:
                MainViewModel.onDirectCallReject((MainViewModel) target, apply);
                return;
            default:
                SearchSocketController.handleSearchAccept((SearchSocketController) target, apply);
                return;
        }
    }
}
