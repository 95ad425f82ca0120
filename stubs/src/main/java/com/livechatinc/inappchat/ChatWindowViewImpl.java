// Stand-in for the LiveChat SDK's chat window view (no registry serves it): the view the layouts inflate and the bindings
// cast to. It keeps the configuration and listener it is given, reports initialisation and showing to the listener,
// and its window shows the configuration it was handed (group, customer, custom parameters); no chat service is reached.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ChatWindowViewImpl extends FrameLayout {
    private ChatWindowConfiguration configuration;
    private ChatWindowEventsListener listener;

    public ChatWindowViewImpl(Context context) {
        super(context);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConfiguration(ChatWindowConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setEventsListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    public void initialize() {
        if (configuration == null) {
            throw new IllegalStateException("setConfiguration() must be called before initialize()");
        }
        if (listener != null) listener.onWindowInitialized();
    }

    public void showChatWindow() {
        StringBuilder text = new StringBuilder("Support chat, group ").append(configuration.groupId)
                .append("\n").append(configuration.visitorName).append(" <").append(configuration.visitorEmail).append(">");
        for (java.util.Map.Entry<String, String> p : configuration.customParams.entrySet())
            text.append("\n").append(p.getKey()).append(": ").append(p.getValue());
        removeAllViews();
        TextView window = new TextView(getContext());
        window.setText(text);
        addView(window);
        setVisibility(View.VISIBLE);
        if (listener != null) listener.onChatWindowVisibilityChanged(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked file has nowhere to go: the stand-in's window uploads nothing.
    }
}
