/*
 * Wraps a fixed layout of three buttons, two text views and two guidelines inside a
 * constraint-layout root, and sets no view values when bindings run. The public constructor maps
 * the view tree into an 8-slot array and hands it to the private one. That constructor passes the
 * three buttons up to ThreeButtonBarBinding, checks the rest by cast, clears the root's tag and
 * marks the binding dirty. The dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class ButtonsLayoutBinding extends ThreeButtonBarBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.id_08bc, 1);
        viewIdMap.put(R.id.id_08bd, 2);
        viewIdMap.put(R.id.id_0740, 3);
        viewIdMap.put(R.id.id_074a, 4);
        viewIdMap.put(R.id.id_08c2, 5);
        viewIdMap.put(R.id.id_08c0, 6);
        viewIdMap.put(R.id.id_08c1, 7);
    }

    // Member variables
    private long dirtyFlags = -1;

    public ButtonsLayoutBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ButtonsLayoutBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: id_08c0 sits in slot 6
        // and becomes the first button, slot 7 the second and slot 5 the third.
        super(bindingComponent, root, (Button) bindings[6], (Button) bindings[7] ,
              (Button) bindings[5]);
        // Views without a field of their own are only type-checked.
        TextView firstText = (TextView) bindings[3] ;
        TextView secondText = (TextView) bindings[4] ;
        Guideline startGuideline = (Guideline) bindings[1] ;
        Guideline endGuideline = (Guideline) bindings[2] ;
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
