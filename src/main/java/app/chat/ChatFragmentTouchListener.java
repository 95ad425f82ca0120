/*
 * Touch listener that passes each touch, with its view and event, to ChatFragment.onRootTouched
 * for the bound fragment.
 */
package app.chat;

import android.view.MotionEvent;
import android.view.View;

import com.welsatia.ui.fragments.chat.ChatFragment;

public final class ChatFragmentTouchListener
implements View.OnTouchListener {
    public final ChatFragment fragment;

    public ChatFragmentTouchListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ChatFragment.onRootTouched(this.fragment, view, motionEvent);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
