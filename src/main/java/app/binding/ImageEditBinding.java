/*
 * Abstract binding that exposes two image views, a button and an edit text, with a factory that
 * inflates fragment_new_email and casts the generated binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ImageEditBinding extends androidx.databinding.g_2 {

    @androidx.annotation.NonNull
    public final android.widget.ImageView arrowLeft;
    @androidx.annotation.NonNull
    public final android.widget.ImageView arrowRight;
    @androidx.annotation.NonNull
    public final android.widget.Button paneOverlayButton;
    @androidx.annotation.NonNull
    public final android.widget.EditText paneOverlayField;

    /**
     * Parameter names do not match the fields: leftThumbnail becomes arrowLeft, rightMark becomes
     * arrowRight, searchButton becomes paneOverlayButton and searchField becomes paneOverlayField.
     * Argument order alone decides which view lands in which field.
     */
    protected ImageEditBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, android.widget.ImageView leftThumbnail, android.widget.ImageView rightMark, android.widget.Button searchButton, android.widget.EditText searchField) {
        super(bindingComponent, root, 0);
        this.arrowLeft = leftThumbnail;
        this.arrowRight = rightMark;
        this.paneOverlayButton = searchButton;
        this.paneOverlayField = searchField;
    }

    /**
     * Returns an unattached tree; add getRoot() to a parent before showing it.
     */
    public static ImageEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        int unused = androidx.databinding.e_2.b;
        return (ImageEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_email, null, false, null);
    }
}
