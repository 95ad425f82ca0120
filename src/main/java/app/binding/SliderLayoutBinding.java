/*
 * Abstract base holding an image, a title, a button and an image slider as public final fields,
 * set once by a subclass constructor such as SliderScreenBinding's. Its inflate creates the
 * binding for dialog_deletedphoto without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;
import com.welsatia.R;

public abstract class SliderLayoutBinding extends androidx.databinding.g_2 {

    // Fields
    public final ImageView image;
    public final TextView title;
    public final Button action;
    public final SliderView slider;

    // Constructor
    protected SliderLayoutBinding(DataBindingComponent bindingComponent, View root,
            ImageView image, TextView title, Button action, SliderView slider) {
        super(bindingComponent, root, 0);
        // Set fields
        this.image = image;
        this.title = title;
        this.action = action;
        this.slider = slider;
    }

    /**
     * The cast to SliderLayoutBinding throws ClassCastException if the binding made for that
     * layout is of another type.
     */
    public static SliderLayoutBinding inflate(final LayoutInflater inflater) {
        // Static read that precedes inflation.
        int staticValue = androidx.databinding.e_2.b;
        return (SliderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deletedphoto, null, false, null);
    }

}
