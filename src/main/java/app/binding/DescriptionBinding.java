/*
 * Gives typed access to the login screen's views as final fields set once by a subclass. These
 * include a MultiLinkTextView, two buttons, a label, an image and a separator. inflate builds
 * R.layout.fragment_login detached from any parent and casts the result, so the subclass produced
 * for that layout is what locates the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatia.R;
import com.welsatia.helpers.multiplelinktextview.MultiLinkTextView;

public abstract class DescriptionBinding extends androidx.databinding.g_2 {

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final MultiLinkTextView description;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.Button primaryButton;

    @NonNull
    public final android.widget.Button secondaryButton;

    @NonNull
    public final View separator;

    @NonNull
    public final android.widget.TextView label;

    protected DescriptionBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 MultiLinkTextView description,
                                 android.widget.Button primaryButton,
                                 android.widget.Button secondaryButton,
                                 android.widget.FrameLayout container,
                                 android.widget.TextView label,
                                 android.widget.ImageView image,
                                 View separator) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.label = label;
        this.image = image;
        this.separator = separator;
    }

    @NonNull
    public static DescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        int buildSdkInt = androidx.databinding.e_2.b;
        return (DescriptionBinding) inflateInternal(
                inflater,
                R.layout.fragment_login,
                null,
                false,
                null);
    }
}
