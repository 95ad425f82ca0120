/*
 * Casts the views of an inflated layout into the fields of BaseAvatarCardBinding. A static table
 * gives seven view ids the slots 1 to 7 of an eight-slot array. A long flag, guarded by this
 * object's lock in g(), j() and l(), is set by l(), cleared by g() and tested by j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class AvatarCardBinding extends BaseAvatarCardBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_014d, 1);
        sparseIntArray.put(R.id.id_0199, 2);
        sparseIntArray.put(R.id.id_03a1, 3);
        sparseIntArray.put(R.id.id_03e0, 4);
        sparseIntArray.put(R.id.id_075a, 5);
        sparseIntArray.put(R.id.id_075b, 6);
        sparseIntArray.put(R.id.id_0172, 7);
    }

    public AvatarCardBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Count 8 is the top slot, 7, plus one, and null means no include table is passed.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private AvatarCardBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // The parent takes the button, icon, title and subtitle in that order, from slots 7, 1, 2
        // and 6. Slots 3 to 5 reach only locals and go to no field.
        super(view, (Button) bindings[7], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], bindingComponent);
        ImageView imageView = (ImageView) bindings[1];
        Button button = (Button) bindings[7];
        TextView textView = (TextView) bindings[2];
        Guideline guideline = (Guideline) bindings[3];
        ImageView decorationImage = (ImageView) bindings[4];
        TextView labelText = (TextView) bindings[5];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(view);
        // Sets the flag to 1, replacing the -1 written above, and then calls p().
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        p();
    }
}
