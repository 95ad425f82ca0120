/*
 * Builds the image binding from two slots. Slot 0 is the root FrameLayout, whose tag is set to
 * null, and slot 1, found through the single id entry, becomes imageView. The public constructor
 * asks g_2.n for the slots and the private one casts them. Afterwards l() sets mDirtyFlags to 1,
 * g() clears it, and j() returns true only while it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class ImageBindingImpl extends ImageBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ImageBindingImpl(androidx.databinding.d_2 bindings, View root) {
        // 2 covers slots 0 and 1.
        this(bindings, root, g_2.n(bindings, root, 2, (g_2.d_2) null, sViewsWithIds));
    }

    private ImageBindingImpl(androidx.databinding.d_2 bindings, View root, Object[] bindingRegions) {
        super(bindings, root, (AppCompatImageView) bindingRegions[1]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindingRegions[0]).setTag((Object) null);
        s(root);
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;

            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        p();
    }

    static {
        // view ids and their indexes among the bound views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_08b0, 1);
    }
}
