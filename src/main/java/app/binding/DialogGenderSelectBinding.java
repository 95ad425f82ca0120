package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welsatia.R;

/**
 * Binding of dialog_gender_select: the gender choice dialog: three radio buttons and a confirm button.
 * Views are found by the ids below, the root by its tag layout/dialog_gender_select_0.
 */
public final class DialogGenderSelectBinding extends RadioGroupBinding {
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.radioFourth, 1);
        viewIds.put(R.id.radioFirst, 2);
        viewIds.put(R.id.radioSecond, 3);
        viewIds.put(R.id.radioThird, 4);
    }

    public DialogGenderSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private DialogGenderSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.RadioButton) bindings[2], (android.widget.RadioButton) bindings[3], (android.widget.RadioButton) bindings[4]);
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
