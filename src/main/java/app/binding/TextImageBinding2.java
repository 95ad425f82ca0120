/*
 * Fills TitleBinding2 from a three-slot layout whose root is a ConstraintLayout, passing an image
 * view from slot 1 and a text view from slot 2. The only rebind state is a lock-guarded dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class TextImageBinding2 extends TitleBinding2 {
    private static final SparseIntArray sViewIndices = new SparseIntArray();
    private long mDirtyFlags = -1;

    public TextImageBinding2(DataBindingComponent bindingComponent, View view) {
        // 3 is the highest index, 2, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIndices));
    }

    private TextImageBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Unlike the other bindings here, this superclass takes the root view first and the
        // binding component last. id_014d at slot 1 is the image and id_010e at slot 2 is the
        // text, and the text is passed first.
        super(view, (TextView) views[2], (AppCompatImageView) views[1], bindingComponent);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewIndices.put(R.id.id_014d, 1);
        sViewIndices.put(R.id.id_010e, 2);
    }
}
