/*
 * Long-click listener that notifies the bound ChatFragment through ChatFragment.onLongPressed.
 */
package app.chat;

import android.view.View;

import com.welsatia.ui.fragments.chat.ChatFragment;

public final class ChatFragmentLongClickListener
implements View.OnLongClickListener {
    public final ChatFragment fragment;

    public ChatFragmentLongClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatFragment.onLongPressed(this.fragment);
        // Returning false leaves the long click unconsumed, so the view's other long-click
        // handling can still run.
        return false;
    }
}
