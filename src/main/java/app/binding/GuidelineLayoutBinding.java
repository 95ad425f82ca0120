/*
 * Abstract binding for the dialog_call_end_survey layout that keeps a Guideline, an ImageView and
 * a LinearLayout as public final fields. A helper inflates the layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class GuidelineLayoutBinding extends androidx.databinding.g_2
{
    public final Guideline guideline;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    
    protected GuidelineLayoutBinding(final DataBindingComponent bindingComponent, final View view, final Guideline guideline, final ImageView imageView, final LinearLayout linearLayout) {
        super(bindingComponent, view, 0);
        this.guideline = guideline;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }
    
    /**
     * Inflates with no parent, attachToParent set to false and a null component, so the caller
     * must add the returned root to a view hierarchy itself.
     */
    public static GuidelineLayoutBinding inflate(final LayoutInflater layoutInflater) {
        // value is not used
        final int ignored = androidx.databinding.e_2.b;
        return (GuidelineLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_call_end_survey, null, false, null);
    }
}
