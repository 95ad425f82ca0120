/*
 * Abstract binding for a layout that holds an image and a text view, exposing both as final fields
 * that the subclass constructor sets once. The static inflate method casts the result of the
 * inflation call to this type.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends androidx.databinding.g_2 {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView imageView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the superclass call: root comes first and the component
     * last, and subclasses must pass their arguments in this order.
     */
    protected ImageTextBinding(View root, TextView textView, AppCompatImageView imageView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the call returns a binding of another type.
        return (ImageTextBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.item_history, parent, attachToParent, null);
    }
}
