/*
 * Abstract holder for a card view and an image view, both nullable. Unlike the other abstract
 * bindings in this package, it has no inflate factory, so instances come only through a subclass
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding2 extends androidx.databinding.g_2 {

    public static final int STATE_DEFAULT = 0;

    @Nullable
    public final androidx.cardview.widget.CardView cardPane;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView arrowRight;

    /**
     * Arguments are positional: the card becomes cardPane and the image becomes arrowRight.
     */
    protected CardImageBinding2(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatImageView appCompatImageView) {
        super(bindingComponent, root, 0);
        this.cardPane = cardView;
        this.arrowRight = appCompatImageView;
    }

}
