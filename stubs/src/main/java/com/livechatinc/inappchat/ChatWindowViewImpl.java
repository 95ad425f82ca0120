// Stand-in for the LiveChat SDK's chat window view (no registry serves it): the view the layouts inflate and the bindings
// cast to; it draws nothing of its own.
package com.livechatinc.inappchat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatWindowViewImpl extends FrameLayout {
    public ChatWindowViewImpl(Context context) {
        super(context);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
