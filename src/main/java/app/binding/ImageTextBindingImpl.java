/*
 * Concrete binding for a 9-slot row layout of images, texts and a button. mapBindings builds the
 * slot array through viewIndexMap. Three slots go to ImageRowBaseBinding, and five others are only
 * cast. One lock-guarded dirty word is set by l() at the end of construction, read by j() and
 * cleared by g().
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

public final class ImageTextBindingImpl extends ImageRowBaseBinding {
    /**
     * Ids map to slots 1 to 8. The root ConstraintLayout is slot 0.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 is one more than the highest mapped index, 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexMap));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives the Button from slot 7, the ImageView from slot 3 and the TextView
        // from slot 8, with the root view first and the component last.
        super(view, (Button) bindings[7], (ImageView) bindings[3], (TextView) bindings[8], bindingComponent);
        // This is immediately superseded by the 1 that l() writes at the end of the constructor.
        this.dirtyFlags = -1L;
        // Views without a field in the base binding, still type-checked
        ImageView leadingImage = (ImageView) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        TextView firstText = (TextView) bindings[4];
        TextView secondText = (TextView) bindings[5];
        TextView thirdText = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The flags are now 1, so j() returns true until g() resets them.
        l();
    }

    static {
        viewIndexMap.put(R.id.id_026f, 1);
        viewIndexMap.put(R.id.id_0126, 2);
        viewIndexMap.put(R.id.id_015d, 3);
        viewIndexMap.put(R.id.id_0746, 4);
        viewIndexMap.put(R.id.id_0747, 5);
        viewIndexMap.put(R.id.id_0764, 6);
        viewIndexMap.put(R.id.id_0158, 7);
        viewIndexMap.put(R.id.id_018c, 8);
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
            // Only 0 means nothing is pending.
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
