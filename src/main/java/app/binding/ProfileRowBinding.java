/*
 * Casts the views of an inflated layout into BaseProfileRowBinding's eight fields. A static table
 * gives ten view ids the slots 1 to 10 of an eleven-slot array, and slot 0 becomes rootLayout. A
 * long flag, guarded by this object's lock in g(), j() and l(), is set to 1 by l(), which then
 * calls p(); g() clears it and j() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.g_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class ProfileRowBinding extends BaseProfileRowBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Filled once when the class loads. Each slot number must match the index that the private
        // constructor reads and casts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_026f, 1);
        sparseIntArray.put(R.id.id_045f, 2);
        sparseIntArray.put(R.id.id_038c, 3);
        sparseIntArray.put(R.id.id_0524, 4);
        sparseIntArray.put(R.id.id_082e, 5);
        sparseIntArray.put(R.id.id_0565, 6);
        sparseIntArray.put(R.id.id_041e, 7);
        sparseIntArray.put(R.id.id_0870, 8);
        sparseIntArray.put(R.id.id_0448, 9);
        sparseIntArray.put(R.id.id_08df, 10);
    }

    public ProfileRowBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Count 11 covers slots 0 to 10.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private ProfileRowBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Slots map as root 0, icon 9, avatar 2, left 4, right 6, name 5, status 8 and divider 10.
        // Slots 1, 3 and 7 stay in locals.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[9], (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (View) bindings[10]);
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout outerLayout = (ConstraintLayout) bindings[0];
        Guideline guideline = (Guideline) bindings[3];
        ImageView imageView = (ImageView) bindings[7];
        this.mDirtyFlags = -1;
        // rootLayout is slot 0, so this clears the tag on the same view that the local outerLayout
        // names.
        this.rootLayout.setTag(null);
        s(view);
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
