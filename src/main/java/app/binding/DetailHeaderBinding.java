/*
 * Abstract base for the detail-header screen. It holds the included toolbar binding and seventeen
 * views as public final fields, set once by a subclass constructor such as
 * CollapsingDetailBinding's. Its static inflate creates the binding for the fragment_messages
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public abstract class DetailHeaderBinding extends androidx.databinding.g_2 {

    // Included layouts
    public final AbstractTwoTextBinding toolbarBinding;

    // Fields
    public final AppBarLayout appBar;
    public final ImageView coverImage;
    public final AppCompatImageView backButton;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView thumbnailImage;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView ratingText;

    // Constructor
    protected DetailHeaderBinding(DataBindingComponent bindingComponent, View root,
            AbstractTwoTextBinding toolbarBinding, AppBarLayout appBar, ImageView coverImage,
            AppCompatImageView backButton, View divider1, View divider2, View divider3,
            ShapeableImageView avatarImage, ShapeableImageView thumbnailImage,
            ConstraintLayout infoLayout, ConstraintLayout detailLayout,
            ConstraintLayout actionLayout, ConstraintLayout bottomLayout, RecyclerView recyclerView,
            TextView titleText, TextView subtitleText, TextView priceText, TextView ratingText) {
        // Passes 1 where CheckableRowBinding, ProfileDetailsBinding2 and SliderLayoutBinding pass
        // 0. HomeListBinding, the other base holding an included binding, also passes 1.
        super(bindingComponent, root, 1);
        // Set included layouts
        this.toolbarBinding = toolbarBinding;
        // Set fields
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.backButton = backButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.ratingText = ratingText;
    }

    /**
     * Inflates fragment_messages with no parent, without attaching and with no binding component,
     * then casts the result. The cast throws ClassCastException if the binding built for that
     * layout is not a DetailHeaderBinding, and the caller must place the returned root in a view
     * hierarchy itself.
     */
    public static DetailHeaderBinding inflate(final LayoutInflater inflater) {
        // Static read that precedes inflation.
        int staticValue = androidx.databinding.e_2.b;
        return (DetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, null, false, null);
    }

}
