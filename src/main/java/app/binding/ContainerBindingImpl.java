package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class ContainerBindingImpl extends ContainerBinding3 {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ContainerBindingImpl(androidx.databinding.d_2 bindings, View root) {
        // There are 3 slots. 0 is the FrameLayout root, and 1 and 2 come from the id table below.
        this(bindings, root, g_2.n(bindings, root, 3, (g_2.d_2) null, sViewsWithIds));
    }

    private ContainerBindingImpl(androidx.databinding.d_2 bindings, View root, Object[] bindingRegions) {
        // The array serves only the casts and the root tag here, because this base keeps no views.
        super(bindings, root, 0);
        // views without a field of their own are only type-checked
        ConstraintLayout contentLayout = (ConstraintLayout) bindingRegions[1];
        AppCompatImageView imageView = (AppCompatImageView) bindingRegions[2];
        // l() below replaces -1 with 1. Any non-zero value reads as dirty in j().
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
        // Id R.id.id_026f also appears in ProfileItemBindingImpl. Each class has its own table, so
        // shared ids do not clash.
        sViewsWithIds.put(R.id.id_026f, 1);
        sViewsWithIds.put(R.id.id_063e, 2);
    }
}
