/*
 * Holds ten card views as final fields set once by the protected constructor: image views, two
 * CardViews, a Button, three TextViews and an AppCompatImageView. A subclass must pass the views
 * in the constructor's parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class ProfileCardBinding extends androidx.databinding.g_2 {
    /**
     * It is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant. Every read goes through this class, which runs its static initializer
     * first.
     */
    public static final int DEFAULT_INDEX;
    public final ImageView badge;
    public final Button actionButton;
    public final ImageView icon;
    public final CardView iconCard;
    public final TextView detailLabel;
    public final AppCompatImageView closeIcon;
    public final TextView titleLabel;
    public final ImageView thumbnail;
    public final CardView thumbnailCard;
    public final TextView subtitleLabel;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Cards and images pair by position. The first ImageView and first CardView become thumbnail
     * and thumbnailCard, while the third ImageView and second CardView become icon and iconCard.
     */
    protected ProfileCardBinding(androidx.databinding.d_2 bindingComponent, View view, ImageView imageView, CardView cardView, ImageView imageView2, Button button, ImageView imageView3, CardView cardView2, TextView textView, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, 0);
        this.thumbnail = imageView;
        this.thumbnailCard = cardView;
        this.badge = imageView2;
        this.actionButton = button;
        this.icon = imageView3;
        this.iconCard = cardView2;
        this.titleLabel = textView;
        this.subtitleLabel = textView2;
        this.detailLabel = textView3;
        this.closeIcon = appCompatImageView;
    }
}
