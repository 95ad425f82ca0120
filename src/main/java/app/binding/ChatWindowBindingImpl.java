/*
 * Builds the chat binding from three slots: 0 is the root ConstraintLayout, 1 is the included
 * title bar binding, and 2 is the chat view found through the id table. Unlike the bindings
 * without includes, every method here also reaches the nested appBar. g() calls g_2.h on it, j()
 * asks it whenever this binding's own flags are 0, l() calls its l(), and r() passes it the same
 * lifecycle owner.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import com.livechatinc.inappchat.ChatWindowViewImpl;
import com.welsatia.R;

public final class ChatWindowBindingImpl extends ChatWindowBinding {
    private static final g_2.d_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ChatWindowBindingImpl(androidx.databinding.d_2 bindings, View root) {
        this(bindings, root, g_2.n(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatWindowBindingImpl(androidx.databinding.d_2 bindings, View root, Object[] bindingRegions) {
        super(bindings, root, (TitleBinding2) bindingRegions[1],
                (ChatWindowViewImpl) bindingRegions[2]);
        this.mDirtyFlags = -1L;
        q(this.appBar);
        ((ConstraintLayout) bindingRegions[0]).setTag((Object) null);
        s(root);
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        g_2.h(this.appBar);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Reached only when the own flags are 0, so a true answer from appBar.j() alone makes this
        // binding report true.
        return this.appBar.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.appBar.l();
        p();
    }

    @Override
    public final void r(androidx.lifecycle.s_2 lifecycleOwner) {
        super.r(lifecycleOwner);
        this.appBar.r(lifecycleOwner);
    }

    static {
        sIncludes = new g_2.d_2(3);
        // The entry passes slot 0, the root, with the layout name app_bar_with_back and slot 1.
        // Slot 1 is the one the constructor casts to TitleBinding2 for appBar.
        sIncludes.a(0, new String[]{"app_bar_with_back"}, new int[]{1},
                new int[]{R.layout.app_bar_with_back});
        // view ids and their indexes among the bound views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_02c9, 2);
    }
}
