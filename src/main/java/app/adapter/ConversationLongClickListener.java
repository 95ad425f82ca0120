/*
 * Forwards a long press on a conversation row to the holder's long-click callback, reading both
 * the callback and the conversation from the holder when the press happens.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.ConversationListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationLongClickListener implements View.OnLongClickListener {

    public final ConversationViewHolder presenter;

    public ConversationLongClickListener(ConversationViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1<ConversationListModel, Unit> onLongClick = presenter.getOnItemLongClick();
        if (onLongClick != null) {
            Unit unit = onLongClick.invoke(presenter.getConversation());
        }
        // True consumes the press even with no callback set, so no normal click follows it.
        return true;
    }
}
