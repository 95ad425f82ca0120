/*
 * Gives callers direct references to four views of a header layout (an image, two text views and a
 * divider), so they never search the view tree. A subclass supplies the views through the
 * protected constructor, and inflate builds the layout through the data-binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ActivityHeaderBinding extends androidx.databinding.g_2 {
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final View divider;
    public final TextView subtitleText;

    /**
     * Each argument is stored once in its final field, so the references stay fixed for the life
     * of the binding.
     */
    protected ActivityHeaderBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView, TextView textView, View divider, TextView textView2) {
        super(bindingComponent, root, 0);
        this.imageView = appCompatImageView;
        this.titleText = textView;
        this.divider = divider;
        this.subtitleText = textView2;
    }

    public static ActivityHeaderBinding inflate(LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // The layout is inflated with no parent and not attached, so the caller must add the root
        // view to a container itself; the cast throws ClassCastException if the layout maps to
        // another binding class.
        return (ActivityHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_changedappicon, null, false, null);
    }
}
