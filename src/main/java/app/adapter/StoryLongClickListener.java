/*
 * Forwards a long press to the holder's action callback with the holder's model, both read at
 * press time, and consumes the press by returning true even when no callback is set.
 */
package app.adapter;

import android.view.View;

import app.model.MessageHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoryLongClickListener implements View.OnLongClickListener {

    public final ItemViewHolder presenter;

    public StoryLongClickListener(ItemViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1<MessageHistoryModel, Unit> onLongClick = presenter.getOnAction();
        if (onLongClick != null) {
            Unit unit = onLongClick.invoke(presenter.getModel());
        }
        return true;
    }
}
