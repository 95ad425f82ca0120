/*
 * Wraps a root whose single tracked view is a FragmentContainerView and passes that view to
 * FragmentHostBinding. It keeps a dirtyFlags long that l sets to 1, g clears and j tests under the
 * instance lock.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class HostFragmentBinding extends FragmentHostBinding {
    private long dirtyFlags = -1;

    public HostFragmentBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // With a slot count of 1 and no id table, only element 0 is read and cast to
        // FragmentContainerView; a view of another class throws ClassCastException.
        super(bindingComponent, view, (FragmentContainerView) androidx.databinding.g_2.n(bindingComponent, view, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        s(view);
        l();
    }

    @Override // androidx.databinding.g_2
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.g_2
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.g_2
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
