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

public final class ProfileRowBinding extends BaseProfileRowBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ten ids fill slots 1 to 10. Slot 0 is the outer ConstraintLayout, so the array length is
        // 11.
        sparseIntArray.put(2131362415, 1);
        sparseIntArray.put(2131362911, 2);
        sparseIntArray.put(2131362700, 3);
        sparseIntArray.put(2131363108, 4);
        sparseIntArray.put(2131363886, 5);
        sparseIntArray.put(2131363173, 6);
        sparseIntArray.put(2131362846, 7);
        sparseIntArray.put(2131363952, 8);
        sparseIntArray.put(2131362888, 9);
        sparseIntArray.put(2131364063, 10);
    }

    public ProfileRowBinding(androidx.databinding.d_2 bindingComponent, View view) {
        this(bindingComponent, view, g_2.n(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private ProfileRowBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Positional mapping: slot 0 is root, 9 is icon, 2 is avatar, 4 is left, 6 is right, 5 is
        // name, 8 is status and 10 is divider. The three ConstraintLayouts share a type, so a slip
        // here still compiles.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[9], (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (View) bindings[10]);
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout outerLayout = (ConstraintLayout) bindings[0];
        Guideline guideline = (Guideline) bindings[3];
        ImageView imageView = (ImageView) bindings[7];
        this.mDirtyFlags = -1;
        // rootLayout is the same object as bindings[0], so this clears the root tag the way the
        // sibling bindings do.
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
