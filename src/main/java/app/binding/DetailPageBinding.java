/*
 * Declares typed, final references to the views of the fragment_my_profile layout, so callers
 * reach each view through a field instead of looking it up. A concrete subclass finds the views
 * and passes them to the protected constructor, which stores each one in its field. The static
 * inflate method inflates that layout and returns the binding the data-binding library builds for
 * it, cast to this type. Fields are set only in the constructor, so the set of views is fixed for
 * the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.welsatia.R;
import io.feeeei.circleseekbar.CircleSeekBar;

public abstract class DetailPageBinding extends androidx.databinding.g_2 {
    /**
     * Every field is public and final and is assigned once, in the constructor; a field is null
     * when the subclass passes null in its position.
     */
    public final Button buttonFirst;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout constraintEighth;
    public final ConstraintLayout constraintEleventh;
    public final ConstraintLayout constraintFifth;
    public final ConstraintLayout constraintFirst;
    public final ConstraintLayout constraintFourteenth;
    public final ConstraintLayout constraintFourth;
    public final ConstraintLayout constraintNinth;
    public final ConstraintLayout constraintSecond;
    public final ConstraintLayout constraintSeventh;
    public final ConstraintLayout constraintSixth;
    public final ConstraintLayout constraintTenth;
    public final ConstraintLayout constraintThird;
    public final ConstraintLayout constraintThirteenth;
    public final ConstraintLayout constraintTwelfth;
    public final ImageView imageFirst;
    public final AppCompatImageView imageFourth;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final LottieAnimationView lottieFirst;
    public final LottieAnimationView lottieSecond;
    public final LottieAnimationView lottieThird;
    public final RecyclerView recyclerView;
    public final CircleSeekBar seekBar;
    public final TextView textEighth;
    public final TextView textEleventh;
    public final TextView textFifth;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textNinth;
    public final TextView textSecond;
    public final TextView textSeventh;
    public final TextView textSixth;
    public final TextView textTenth;
    public final TextView textThird;
    public final TextView textTwelfth;
    public final View viewFirst;
    public final View viewFourth;
    public final View viewSecond;
    public final View viewThird;

    /**
     * Arguments are matched by position, not by name: the fourteen ConstraintLayouts, twelve
     * TextViews, four LottieAnimationViews and five Views are interleaved in the order the
     * subclass supplies them. For example, constraintLayout2 fills constraintSecond, while
     * textView2 comes only after constraintLayout14.
     */
    protected DetailPageBinding(DataBindingComponent bindingComponent, View view, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, ConstraintLayout constraintLayout, ImageView imageView, Button button, ImageView imageView2, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView, ConstraintLayout constraintLayout2, CardView cardView, View view2, View view3, View view4, ImageView imageView3, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, CardView cardView2, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14, TextView textView2, AppCompatImageView appCompatImageView, CircleSeekBar circleSeekBar, TextView textView3, RecyclerView recyclerView, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, LottieAnimationView lottieAnimationView3, View view5) {
        super(bindingComponent, view, 0);
        // Assignments follow parameter order, and many parameters share a type, so swapping two
        // same-typed arguments in a subclass call still compiles but binds the wrong view.
        this.lottieFirst = lottieAnimationView;
        this.lottieSecond = lottieAnimationView2;
        this.constraintFirst = constraintLayout;
        this.imageFirst = imageView;
        this.buttonFirst = button;
        this.imageSecond = imageView2;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.textFirst = textView;
        this.constraintSecond = constraintLayout2;
        this.cardFirst = cardView;
        this.viewFirst = view2;
        this.viewSecond = view3;
        this.viewThird = view4;
        this.imageThird = imageView3;
        this.constraintThird = constraintLayout3;
        this.constraintFourth = constraintLayout4;
        this.constraintFifth = constraintLayout5;
        this.constraintSixth = constraintLayout6;
        this.cardSecond = cardView2;
        this.constraintSeventh = constraintLayout7;
        this.constraintEighth = constraintLayout8;
        this.constraintNinth = constraintLayout9;
        this.constraintTenth = constraintLayout10;
        this.constraintEleventh = constraintLayout11;
        this.constraintTwelfth = constraintLayout12;
        this.constraintThirteenth = constraintLayout13;
        this.constraintFourteenth = constraintLayout14;
        this.textSecond = textView2;
        this.imageFourth = appCompatImageView;
        this.seekBar = circleSeekBar;
        this.textThird = textView3;
        this.recyclerView = recyclerView;
        this.textFourth = textView4;
        this.textFifth = textView5;
        this.textSixth = textView6;
        this.textSeventh = textView7;
        this.textEighth = textView8;
        this.textNinth = textView9;
        this.textTenth = textView10;
        this.textEleventh = textView11;
        this.textTwelfth = textView12;
        // lottieThird is the second-to-last parameter, even though lottieFirst and lottieSecond
        // are the first two view arguments.
        this.lottieThird = lottieAnimationView3;
        this.viewFourth = view5;
    }

    /**
     * Inflates with no parent and attachToParent false, so the returned root is not in any
     * hierarchy and the caller must add it; the final null means no custom DataBindingComponent is
     * used.
     */
    public static DetailPageBinding inflate(LayoutInflater layoutInflater) {
        // value unused; read before inflating without a component
        int unused = e_2.b;
        // The cast succeeds only if the binding built for fragment_my_profile extends
        // DetailPageBinding, as HomeBinding2 does; any other binding type throws
        // ClassCastException here.
        return (DetailPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_my_profile, null, false, null);
    }
}
