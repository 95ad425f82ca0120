/*
 * Abstract binding for the dialog_story_report_choice layout that exposes a left and a right
 * LinearLayout. inflate() builds the tree with no parent and casts the result, and
 * SplitLinearBindingImpl fills the two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import com.welsatia.R;

public abstract class SplitLinearBinding extends androidx.databinding.g_2 {

    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;

    protected SplitLinearBinding(DataBindingComponent component, View root, LinearLayout leftContainer, LinearLayout rightContainer) {
        // Zero is passed as the field count, as in the other view-only bindings here.
        super(component, root,             0);

        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

        public static SplitLinearBinding inflate(LayoutInflater layoutInflater) {
        int unused = e_2.b;
        int layoutId = R.layout.dialog_story_report_choice;
        return (SplitLinearBinding) ViewDataBinding.inflateInternal(layoutInflater, layoutId,
                null, false,
                null);
    }
}
