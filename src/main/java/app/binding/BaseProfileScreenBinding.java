/*
 * Abstract holder of thirty-six view references for the screen inflated from dialog_user_profile.
 * They include ConstraintLayouts, images, texts, a Guideline, a LinearLayout, a ViewPager2 and a
 * RecyclerView. Subclasses pass every view through one long protected constructor, and the static
 * factory inflates the layout through g_2.k and casts the result. Field declaration order and
 * constructor parameter order differ, so only the assignment list in the constructor shows which
 * argument becomes which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.welsatia.R;

public abstract class BaseProfileScreenBinding extends g_2 {
    public final AppCompatImageView avatarIcon;
    public final ConstraintLayout bodyLayout;
    public final AppCompatImageView backIcon;
    public final ImageView badgeIcon;
    public final Button followButton;
    public final ConstraintLayout actionsLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout extraLayout;
    public final ConstraintLayout statsLayout;
    public final ConstraintLayout mediaLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView dateText;
    public final TextView countText;
    public final ImageView moreIcon;
    public final Guideline guideline;
    public final TextView nameText;
    public final ImageView shareIcon;
    public final ImageView playIcon;
    public final ImageView thumbnail;
    public final ViewPager2 pager;
    public final ImageView coverImage;
    public final AppCompatTextView priceText;
    public final TextView descriptionText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final TextView errorText;
    public final LinearLayout tagsLayout;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final View overlay;
    public final View separator;

    /**
     * Many parameters share a type, so a shifted argument still compiles. The nine
     * ConstraintLayouts go, in order, to header, body, footer, actions, info, media, stats, extra
     * and bottom. The seven AppCompatTextViews go to titleText, dateText, priceText, emptyText and
     * label1 to label3.
     */
    protected BaseProfileScreenBinding(androidx.databinding.d_2 bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, ImageView imageView, TextView textView, AppCompatImageView appCompatImageView2, Button button, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView2, TextView textView3, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, Guideline guideline2, ImageView imageView5, AppCompatTextView appCompatTextView3, ImageView imageView6, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, TextView textView4, ViewPager2 viewPager2, RecyclerView recyclerView2, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, View view2, View view3) {
        // Third argument 0, as in the other bases that hold no nested binding.
        super(bindingComponent, view, 0);
        // Assignments follow parameter order, not the order in which the fields are declared.
        this.titleText = appCompatTextView;
        // The three AppCompatImageView parameters become backIcon, avatarIcon and closeIcon. The
        // last of these comes near the end of the list, after the RecyclerView and emptyText.
        this.backIcon = appCompatImageView;
        this.coverImage = imageView;
        this.nameText = textView;
        this.avatarIcon = appCompatImageView2;
        this.followButton = button;
        this.badgeIcon = imageView2;
        this.shareIcon = imageView3;
        this.moreIcon = imageView4;
        this.countText = textView2;
        this.descriptionText = textView3;
        this.tagsLayout = linearLayout;
        this.dateText = appCompatTextView2;
        this.guideline = guideline2;
        this.thumbnail = imageView5;
        this.priceText = appCompatTextView3;
        this.playIcon = imageView6;
        // The nine ConstraintLayout parameters land here one after another; swapping two at the
        // call site would go unnoticed by the compiler.
        this.headerLayout = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.actionsLayout = constraintLayout4;
        this.infoLayout = constraintLayout5;
        this.mediaLayout = constraintLayout6;
        this.statsLayout = constraintLayout7;
        this.extraLayout = constraintLayout8;
        this.bottomLayout = constraintLayout9;
        this.errorText = textView4;
        this.pager = viewPager2;
        this.recyclerView = recyclerView2;
        this.emptyText = appCompatTextView4;
        this.closeIcon = appCompatImageView3;
        // The labels take the last three AppCompatTextView parameters, in order.
        this.label1 = appCompatTextView5;
        this.label2 = appCompatTextView6;
        this.label3 = appCompatTextView7;
        // overlay and separator are both plain Views, told apart only by position: view2 first,
        // view3 second.
        this.overlay = view2;
        this.separator = view3;
    }

    public static BaseProfileScreenBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        // The cast throws ClassCastException if g_2.k returns a binding not derived from this
        // class.
        return (BaseProfileScreenBinding) g_2.k(layoutInflater, R.layout.dialog_user_profile, null, false, null);
    }
}
