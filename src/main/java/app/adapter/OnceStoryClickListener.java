/*
 * Shares one click listener between two uses picked by kind: 0 hands a country model to an
 * optional callback, and any other value forwards a like tap to the story dialog together with its
 * player binding.
 */
package app.adapter;

import android.view.View;

import app.binding.MediaPlayerBinding;
import app.model.MtcpubPlusCountryModel;

import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnceStoryClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Either a callback or the dialog, depending on kind; story is likewise either a country model
     * or a player binding.
     */
    public final Object onStoryClick;
    public final Object story;

    public OnceStoryClickListener(int kind, Object onStoryClick, Object story) {
        this.kind = kind;
        this.onStoryClick = onStoryClick;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Function1 onClick = (Function1) onStoryClick;
                if (onClick != null) {
                    Unit unit = (Unit) onClick.invoke((MtcpubPlusCountryModel) story);
                }
                break;
            }

            default: {
                OnceStoryDialog.onLikeClick(
                        (OnceStoryDialog) onStoryClick,
                        (MediaPlayerBinding) story,
                        view
                );
                break;
            }
        }
    }
}
