/*
 * Abstract binding that keeps final references to the avatars, buttons, cards, guidelines,
 * progress bar, relative layouts and text views of the fragment_video_call_user layout. A subclass
 * assigns them once through the protected constructor. The static inflate method inflates that
 * layout with no parent and no custom component and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding2 extends androidx.databinding.g_2 {
    public final CircleImageView avatarFirst;
    public final CircleImageView avatarSecond;
    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final ConstraintLayout constraintFirst;
    public final Guideline guidelineFirst;
    public final Guideline guidelineSecond;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeFirst;
    public final RelativeLayout relativeSecond;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;

    /**
     * Arguments are matched by position, and several share a type: two AppCompatButtons,
     * CardViews, Guidelines, RelativeLayouts and CircleImageViews, and four TextViews. Swapping
     * same-typed arguments compiles but binds the wrong view. relativeSecond arrives ninth and
     * avatarSecond last.
     */
    protected ProfileCardBinding2(DataBindingComponent bindingComponent, View view, RelativeLayout relativeLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView, CardView cardView, CardView cardView2, Guideline guideline, Guideline guideline2, RelativeLayout relativeLayout2, ConstraintLayout constraintLayout, CircleImageView circleImageView, TextView textView2, ProgressBar progressBar, TextView textView3, TextView textView4, CircleImageView circleImageView2) {
        super(bindingComponent, view, 0);
        this.relativeFirst = relativeLayout;
        this.buttonFirst = appCompatButton;
        this.buttonSecond = appCompatButton2;
        this.textFirst = textView;
        this.cardFirst = cardView;
        this.cardSecond = cardView2;
        this.guidelineFirst = guideline;
        this.guidelineSecond = guideline2;
        this.relativeSecond = relativeLayout2;
        this.constraintFirst = constraintLayout;
        this.avatarFirst = circleImageView;
        this.textSecond = textView2;
        this.progressBar = progressBar;
        this.textThird = textView3;
        this.textFourth = textView4;
        this.avatarSecond = circleImageView2;
    }

    public static ProfileCardBinding2 inflate(LayoutInflater layoutInflater) {
        // value unused; read before inflating without a component
        int unused = e_2.b;
        // Throws ClassCastException if the binding built for fragment_video_call_user does not
        // extend ProfileCardBinding2; the returned root is not attached to any parent.
        return (ProfileCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_video_call_user, null, false, null);
    }
}
