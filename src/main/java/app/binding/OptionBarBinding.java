/*
 * Binds an option bar layout of nine slots rooted in a ConstraintLayout. mapBindings gathers the
 * views by the ids in sViewsWithIds, slots 8 and 5 go to the base as button and container, and the
 * other views are cast locally. The dirty flag is set on construction and by invalidateAll, and
 * executeBindings clears it without assigning any views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class OptionBarBinding extends OptionBarBaseBinding {
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids at indexes 1 to 5 are the ones ButtonBarBinding2 maps to the same indexes; each
        // class keeps its own map.
        sViewsWithIds.put(R.id.id_0372, 1);
        sViewsWithIds.put(R.id.id_0451, 2);
        sViewsWithIds.put(R.id.id_086e, 3);
        sViewsWithIds.put(R.id.id_086a, 4);
        sViewsWithIds.put(R.id.id_04dc, 5);
        sViewsWithIds.put(R.id.id_084f, 6);
        sViewsWithIds.put(R.id.id_07ce, 7);
        sViewsWithIds.put(R.id.id_01ca, 8);
    }

    public OptionBarBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the largest index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OptionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast in this constructor throws ClassCastException if the layout's view at that
        // slot has another type.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (LinearLayout) bindings[5]);
        this.mDirtyFlags = -1;
        Guideline guideline = (Guideline) bindings[1];
        ImageView image = (ImageView) bindings[2];
        TextView otherText = (TextView) bindings[7];
        TextView subtitleText = (TextView) bindings[6];
        TextView titleText = (TextView) bindings[4];
        TextView headerText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No view value is assigned; the rebind only clears the flag.
            this.mDirtyFlags = 0;
        }
    }
}
