/*
 * Abstract binding for the live-chat layout that keeps the included title bar binding and the chat
 * view, and passes 1 to g_2 as its third argument. Its static inflate casts the g_2.k result for
 * fragment_live_chat, made with no parent and no attachment, to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.livechatinc.inappchat.ChatWindowViewImpl;
import com.welsatia.R;

public abstract class ChatWindowBinding extends g_2 {
    public final TitleBinding2 appBar;
    public final ChatWindowViewImpl chatView;

    protected ChatWindowBinding(androidx.databinding.d_2 _bindingComponent, View _root, TitleBinding2 appBar,
            ChatWindowViewImpl chatView) {
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.chatView = chatView;
    }

    public static ChatWindowBinding inflate(LayoutInflater inflater) {
        // the default component is read but not handed on
        int defaultComponent = e_2.b;
        return (ChatWindowBinding) g_2.k(inflater, R.layout.fragment_live_chat, null, false, null);
    }
}
