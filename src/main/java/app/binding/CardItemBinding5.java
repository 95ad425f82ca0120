/*
 * Abstract binding that exposes one CardView field and passes 0 to g_2 as its third constructor
 * argument; the implementation class supplies the card view.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;

public abstract class CardItemBinding5 extends g_2 {
    public final CardView cardView;

    protected CardItemBinding5(androidx.databinding.d_2 _bindingComponent, View _root, CardView cardView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public static final int DEFAULT_FLAGS = 0;
}
