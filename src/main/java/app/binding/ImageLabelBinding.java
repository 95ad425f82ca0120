/*
 * Wraps a small constraint layout with one text view and one image in the label and icon fields of
 * TextImageBinding, and sets no view values when bindings run. A three-slot view array is mapped
 * by id, the root's tag is cleared and a single dirty flag tracks pending rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class ImageLabelBinding extends TextImageBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.id_014d, 1);
        viewIdMap.put(R.id.id_010e, 2);
    }

    // Member variables
    private long dirtyFlags = -1;

    public ImageLabelBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ImageLabelBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other subclasses here, this superclass takes the root first and the component
        // last. Slot 2 (id_010e) is the text view and slot 1 (id_014d) the image.
        super(root, (TextView) bindings[2] , (AppCompatImageView) bindings[1] , bindingComponent);
        ConstraintLayout container = (ConstraintLayout) bindings[0] ;
        container.setTag(null);
        // root
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
