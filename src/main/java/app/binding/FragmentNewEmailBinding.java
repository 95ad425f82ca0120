package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welsatia.R;

/**
 * Binding of fragment_new_email: the new e-mail screen.
 * Views are found by the ids below, the root by its tag layout/fragment_new_email_0.
 */
public final class FragmentNewEmailBinding extends ImageEditBinding {
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.arrowLeft, 1);
        viewIds.put(R.id.arrowRight, 2);
        viewIds.put(R.id.paneOverlayButton, 3);
        viewIds.put(R.id.paneOverlayField, 4);
    }

    public FragmentNewEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private FragmentNewEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.Button) bindings[3], (android.widget.EditText) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
