/*
 * Casts the views of an inflated layout into the fields of its parent, AccountDeleteBinding. A
 * static table gives six view ids the slots 1 to 6 of a seven-slot array. A long flag, guarded by
 * this object's lock in g(), j() and l(), is set by l(), cleared by g() and tested by j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleAvatarBinding extends AccountDeleteBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_026f, 1);
        sparseIntArray.put(R.id.id_08b0, 2);
        sparseIntArray.put(R.id.id_03f9, 3);
        sparseIntArray.put(R.id.id_0750, 4);
        sparseIntArray.put(R.id.id_086b, 5);
        sparseIntArray.put(R.id.id_0186, 6);
    }

    public CircleAvatarBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Count 7 covers slots 0 to 6.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private CircleAvatarBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Only slot 6, a Button, and slot 2, a CircleImageView, go to the parent. Slots 1, 3, 4
        // and 5 stay in locals.
        super(bindingComponent, view, (Button) bindings[6], (CircleImageView) bindings[2]);
        Button button = (Button) bindings[6];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[3];
        TextView firstText = (TextView) bindings[4];
        TextView secondText = (TextView) bindings[5];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Writes 1 rather than -1 and then calls p(). This happens as the constructor's final step
        // and on any later call.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        p();
    }
}
