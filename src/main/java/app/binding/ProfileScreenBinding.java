/*
 * Abstract binding for a profile-style screen that exposes images, layouts, a SwipeRefreshLayout,
 * three RecyclerViews, a caption and one nested AvatarImageBinding as public final fields. A
 * subclass passes every view in one constructor call, and the static inflate builds the binding
 * from the fragment_mtcpubplus layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ProfileScreenBinding extends androidx.databinding.g_2 {

    // Variables
    public final AvatarImageBinding includedHeader;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final android.widget.LinearLayout actionsLayout;

    public final com.google.android.material.imageview.ShapeableImageView coverImage;

    public final android.widget.ImageView logoImage;

    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    public final android.widget.ImageView thumbImage;

    public final android.widget.ImageView badgeImage;

    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    public final androidx.appcompat.widget.AppCompatImageView playIcon;

    public final androidx.appcompat.widget.AppCompatImageView shareButton;

    /**
     * Only held here; no refresh listener is set and the refreshing state is never changed in this
     * class.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public final android.widget.LinearLayout emptyLayout;

    /**
     * None of the three lists gets an adapter or layout manager in this class.
     */
    public final androidx.recyclerview.widget.RecyclerView feedList;

    public final androidx.recyclerview.widget.RecyclerView commentsList;

    public final androidx.recyclerview.widget.RecyclerView tagsList;

    public final android.widget.TextView captionText;

    /**
     * Parameter order differs from field order: images come first, then layouts, and the nested
     * binding sits between emptyLayout and feedList; subclasses must follow this order, and
     * same-typed swaps still compile.
     */
    protected ProfileScreenBinding(
            DataBindingComponent bindingComp,
            View view,
            com.google.android.material.imageview.ShapeableImageView coverImage,
            androidx.appcompat.widget.AppCompatImageView playIcon,
            androidx.appcompat.widget.AppCompatImageView shareButton,
            android.widget.ImageView logoImage,
            androidx.appcompat.widget.AppCompatImageView closeButton,
            android.widget.ImageView thumbImage,
            android.widget.ImageView badgeImage,
            com.google.android.material.imageview.ShapeableImageView avatarImage,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            android.widget.LinearLayout actionsLayout,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            android.widget.LinearLayout emptyLayout,
            AvatarImageBinding includedView,

            androidx.recyclerview.widget.RecyclerView feedList,
            androidx.recyclerview.widget.RecyclerView commentsList,
            androidx.recyclerview.widget.RecyclerView tagsList,
            android.widget.TextView captionText
    ) {

        // The 1 equals the single nested binding field, includedHeader; MainSlideBinding passes 5
        // for its five.
        super(bindingComp, view, 1);
        //Views
        this.coverImage     = coverImage;
        this.playIcon       = playIcon;
        this.shareButton    = shareButton;
        this.logoImage      = logoImage;
        this.closeButton    = closeButton;
        this.thumbImage     = thumbImage;
        this.badgeImage     = badgeImage;
        this.avatarImage    = avatarImage;

        this.headerLayout   = headerLayout;
        this.bodyLayout     = bodyLayout;
        this.footerLayout   = footerLayout;
        this.actionsLayout  = actionsLayout;

        this.refreshLayout  = refreshLayout;
        this.emptyLayout    = emptyLayout;

        // The includedView argument is stored in includedHeader; the names differ but it is the
        // same object.
        this.includedHeader = includedView;
        this.feedList       = feedList;
        this.commentsList   = commentsList;
        this.tagsList       = tagsList;
        this.captionText    = captionText;
        }

    @androidx.annotation.NonNull
    public static ProfileScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
    {
        int ignored = androidx.databinding.e_2.b;
        // Inflates fragment_mtcpubplus without a parent or binding component; the cast throws
        // ClassCastException if that layout's binding is another class.
        return (ProfileScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mtcpubplus, null, false, null);
    }}
