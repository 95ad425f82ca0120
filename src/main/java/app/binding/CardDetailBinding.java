/*
 * Holds six views of a card layout as public final fields: the card itself, three text views, an
 * inner constraint layout and an avatar image. The protected constructor sets each field once from
 * the views a subclass maps out of the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends androidx.databinding.g_2 {

    public static final int DEFAULT_FLAGS = 0;

    public final CardView cardView;
    public final TextView nameText;
    public final TextView emailText;
    public final ConstraintLayout detailLayout;
    public final TextView statusText;
    public final AppCompatImageView avatarImage;

    /**
     * Parameter order fixes the field each view lands in, so a subclass must pass the card first
     * and the avatar image last.
     */
    protected CardDetailBinding(DataBindingComponent bindingComponent, View root, CardView cardView, TextView nameText, TextView emailText, ConstraintLayout detailLayout, TextView statusText, AppCompatImageView avatarImage) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.nameText = nameText;
        this.emailText = emailText;
        this.detailLayout = detailLayout;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
    }
}
