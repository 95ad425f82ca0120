package app.callback;

import android.view.View;

/**
 * The click listener that data binding makes for a view with a bound click: it hands the click on
 * to its binding together with the number of the view it came from.
 */
public final class ClickHandler implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    /** A binding that receives its views' clicks; one whose layout binds no handler ignores them. */
    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, View view) {
        }
    }
}
