/*
 * Declares the card layout's three views as final fields that a subclass sets once through the
 * protected constructor. The field named root holds the inner ConstraintLayout passed as
 * cardLayout, not the binding's root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends androidx.databinding.g_2 {

    public static final int defaultId = 0;

    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView image;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    protected CardBinding2(DataBindingComponent bindingComponent, View root,
                           androidx.cardview.widget.CardView card,
                           android.widget.ImageView image,
                           androidx.constraintlayout.widget.ConstraintLayout cardLayout) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.image = image;
        this.root = cardLayout;
    }
}
