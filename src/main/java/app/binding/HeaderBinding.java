/*
 * Abstract data-binding holder for a header layout. It keeps a nested TextImageBinding, two text
 * views and three divider views in final fields. A static helper inflates the layout detached and
 * returns it cast to this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import com.welsatia.R;

public abstract class HeaderBinding extends androidx.databinding.g_2 {
    public final TextImageBinding includedHeader;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;

    protected HeaderBinding(androidx.databinding.d_2 component, View root, TextImageBinding includedHeader,
                            AppCompatTextView titleText, AppCompatTextView subtitleText,
                            View dividerTop, View dividerMiddle, View dividerBottom) {
        // The 1 is forwarded unchanged to the base constructor. None of the fields set below
        // depend on it.
        super(component, root, 1);
        this.includedHeader = includedHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        int defaultComponent = e_2.b;
        // Inflates with a null parent and attachToParent false, so the returned root has no parent
        // and the caller must add it to a view tree. The cast requires that the binding for this
        // layout extends HeaderBinding.
        return (HeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_settings, null, false, null);
    }
}
