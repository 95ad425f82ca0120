/*
 * Socket.IO listener that calls ChatViewModel.onSocketConnected for the bound view model on each
 * event, dropping any event arguments.
 */
package app.chat;

import com.welsatia.ui.fragments.chat.ChatViewModel;

import io.socket.emitter.Emitter;

public final class SocketConnectedListener
implements Emitter.Listener {
    public final ChatViewModel viewModel;

    public SocketConnectedListener(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void call(Object ... objectArray) {
        ChatViewModel.onSocketConnected(this.viewModel);
    }
}
