// Stands in for androidx.databinding.DataBindingUtil (databinding-runtime 9.0.0) under the obfuscated
// name the project uses: d = inflate; b is the default component's slot that the binding classes read
// and never use (no default component is set).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class e_2 {
    public static int b;

    private e_2() {
    }

    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
