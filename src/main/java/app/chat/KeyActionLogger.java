/*
 * Key listener that reads the event's action without using it and never consumes the key.
 */
package app.chat;

import android.view.KeyEvent;
import android.view.View;

public final class KeyActionLogger
implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        keyEvent.getAction();
        return false;
    }
}
