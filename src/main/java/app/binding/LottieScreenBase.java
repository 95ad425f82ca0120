/*
 * Exposes three LottieAnimationViews, an ImageView, a RecyclerView and a title TextView from one
 * dialog layout, and inflates it unattached via ViewDataBinding.inflateInternal. The protected
 * constructor only stores views that a subclass has already located.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;

public abstract class LottieScreenBase extends androidx.databinding.g_2 {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The three animation views are matched by position, and LottieScreenImpl passes slots 10, 11
     * and 9 as one, three and two. Swapping them would compile and silently bind the wrong view to
     * each field.
     */
    protected LottieScreenBase(DataBindingComponent _bindingComponent, View _root,
                               LottieAnimationView lottieOne, LottieAnimationView lottieThree,
                               LottieAnimationView lottieTwo, ImageView imageView,
                               RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.lottieOne = lottieOne;
        this.lottieThree = lottieThree;
        this.lottieTwo = lottieTwo;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public final LottieAnimationView lottieOne;

    public final LottieAnimationView lottieThree;

    public final LottieAnimationView lottieTwo;

    public static LottieScreenBase inflate(LayoutInflater inflater) {
        int bindingFlag = androidx.databinding.e_2.b;
        return (LottieScreenBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buycoin, null, false, null);
    }

}
