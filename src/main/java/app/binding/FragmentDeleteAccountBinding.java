package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welsatia.R;

/**
 * Binding of fragment_delete_account: the delete-account screen, under the app_bar_with_back bar.
 * Views are found by the ids below, the root by its tag layout/fragment_delete_account_0.
 */
public final class FragmentDeleteAccountBinding extends TextButtonBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;

    static {
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"app_bar_with_back"}, new int[]{1}, new int[]{R.layout.app_bar_with_back});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView, 2);
        viewIds.put(R.id.paneOptionBox1, 3);
    }

    public FragmentDeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private FragmentDeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleBinding2) bindings[1], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[3]);
        setContainedBinding(bottomRight1Menu);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(bottomRight1Menu);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return bottomRight1Menu.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        bottomRight1Menu.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomRight1Menu.setLifecycleOwner(lifecycleOwner);
    }
}
