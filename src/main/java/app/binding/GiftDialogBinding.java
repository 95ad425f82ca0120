/*
 * Casts the views of an inflated layout into BaseGiftDialogBinding's fields. A static table gives
 * nine view ids the slots 1 to 9 of a ten-slot array. Unlike the sibling bindings, slot 0 itself
 * becomes a field, rootLayout, and it is tagged with a string instead of null. A long flag,
 * guarded by this object's lock in g(), j() and l(), is set by l(), cleared by g() and tested by
 * j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class GiftDialogBinding extends BaseGiftDialogBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_0399, 1);
        sparseIntArray.put(R.id.id_04c1, 2);
        sparseIntArray.put(R.id.id_0688, 3);
        sparseIntArray.put(R.id.id_0232, 4);
        sparseIntArray.put(R.id.id_04df, 5);
        sparseIntArray.put(R.id.id_03cc, 6);
        sparseIntArray.put(R.id.id_03cb, 7);
        sparseIntArray.put(R.id.id_07d2, 8);
        sparseIntArray.put(R.id.id_01af, 9);
    }

    public GiftDialogBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Count 10 covers slots 0 to 9.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private GiftDialogBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Slots map as button 9, content 5, root 0, list 3 and title 8. Slots 1, 2, 4, 6 and 7
        // stay in locals.
        super(bindingComponent, view, (AppCompatButton) bindings[9], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[8]);
        AppCompatButton button = (AppCompatButton) bindings[9];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[4];
        Guideline guideline = (Guideline) bindings[1];
        ImageView firstImage = (ImageView) bindings[7];
        ImageView secondImage = (ImageView) bindings[6];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
        this.mDirtyFlags = -1;
        // Reads rootLayout, which the parent constructor filled from slot 0. The tag is the string
        // giftDialog where sibling bindings set null.
        this.rootLayout.setTag("giftDialog");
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
