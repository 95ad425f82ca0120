/*
 * Concrete binding for a 7-slot dialog layout. mapBindings fills the slot array through
 * viewIndexMap. Only two slots reach the base fields, and four more are type-checked as locals. A
 * lock-guarded flag word is set by l() when construction ends, reported by j() and cleared by g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
    /**
     * Maps ids to slots 1 to 6. The root ConstraintLayout uses slot 0.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is one more than the highest mapped index, 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The Button comes from slot 5 and the title TextView from slot 6. The arguments follow
        // the base signature, with the view first and the component last.
        super(view, (Button) bindings[5], (TextView) bindings[6], bindingComponent);
        // l() at the end of the constructor overwrites this with 1.
        this.dirtyFlags = -1L;
        // Views without a field in the base binding, still type-checked
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        TextView firstText = (TextView) bindings[3];
        TextView secondText = (TextView) bindings[4];
        ImageView iconImage = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // After this, j() reports pending work until g() runs.
        l();
    }

    static {
        viewIndexMap.put(R.id.id_026f, 1);
        viewIndexMap.put(R.id.id_08b0, 2);
        viewIndexMap.put(R.id.id_0750, 3);
        viewIndexMap.put(R.id.id_086b, 4);
        viewIndexMap.put(R.id.id_0181, 5);
        viewIndexMap.put(R.id.id_0180, 6);
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Any nonzero value, whether 1 or -1, returns true.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
