package app.adapter;

import android.content.Context;

import app.binding.LinearLayoutBinding;
import app.model.BaseModel;
import app.model.MessageHistoryModel;
import com.welsatia.core.base.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A chat message row: an empty LinearLayout that MessageAdapter fills with the message's bubble. Bind keeps the
 * message and both callbacks for the row's click listeners, and clears the bubble a reused row still holds.
 */
public final class ItemViewHolder extends BaseViewHolder {
    private final LinearLayoutBinding binding;
    private MessageHistoryModel model;
    private Function1<MessageHistoryModel, Unit> onClick;
    private Function1<MessageHistoryModel, Unit> onAction;
    /** Releases the voice player (and stops its timer) of the bubble the row showed before. */
    private Runnable releaseVoice;

    public ItemViewHolder(LinearLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(BaseModel model, Function1<? super BaseModel, Unit> listener,
                     Function1<? super BaseModel, Unit> clickListener, Context context, int position) {
        this.model = (MessageHistoryModel) model;
        this.onClick = (Function1<MessageHistoryModel, Unit>) (Function1<?, ?>) listener;
        this.onAction = (Function1<MessageHistoryModel, Unit>) (Function1<?, ?>) clickListener;
        if (releaseVoice != null) {
            releaseVoice.run();
            releaseVoice = null;
        }
        binding.linearLayout.removeAllViews();
    }

    public void setReleaseVoice(Runnable releaseVoice) {
        this.releaseVoice = releaseVoice;
    }

    public LinearLayoutBinding getBinding() {
        return binding;
    }

    public MessageHistoryModel getModel() {
        return model;
    }

    public Function1<MessageHistoryModel, Unit> getOnClick() {
        return onClick;
    }

    public Function1<MessageHistoryModel, Unit> getOnAction() {
        return onAction;
    }

    public void setSelected(boolean selected) {
        itemView.setSelected(selected);
    }

    /** onClick and model under the names app.adapter.MultiActionClickListener reads them by. */
    public Function1<MessageHistoryModel, Unit> getOnItemClick() {
        return onClick;
    }

    public MessageHistoryModel getItem() {
        return model;
    }
}
