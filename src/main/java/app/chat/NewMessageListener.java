/*
 * Socket.IO listener that forwards each event's argument array, unchanged, to
 * ChatViewModel.onNewMessage for the bound view model.
 */
package app.chat;

import com.welsatia.ui.fragments.chat.ChatViewModel;

import io.socket.emitter.Emitter;

public final class NewMessageListener
implements Emitter.Listener {
    public final ChatViewModel viewModel;

    public NewMessageListener(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void call(Object ... objectArray) {
        ChatViewModel.onNewMessage(this.viewModel, objectArray);
    }
}
