package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes a title and an image. Subclasses supply both views.
 */
public abstract class TitleBinding2 extends androidx.databinding.g_2 {

    public final TextView title;

    public final AppCompatImageView image;

    protected TitleBinding2(View view, TextView textView, AppCompatImageView appCompatImageView, DataBindingComponent bindingComponent) {
        // 0 means no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.title = textView;
        this.image = appCompatImageView;
    }

    /** The title under the name the earn-credits screen sets its text by. */
    public TextView getHeader() { return title; }
    // The title and the back icon under the names the settings-area screens read them by (delete account,
    // complaints, account froze, blocked users).
    public TextView getTitleText() { return title; }
    public TextView getTitleView() { return title; }
    public TextView getTvScreenName() { return title; }
    public AppCompatImageView getBackButton() { return image; }
    public AppCompatImageView getImgBack() { return image; }
    public AppCompatImageView getCloseButton() { return image; }
}
