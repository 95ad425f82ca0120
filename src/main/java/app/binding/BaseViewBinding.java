/*
 * Abstract base whose constructor forwards a component, a root view and a count unchanged to its
 * superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends androidx.databinding.g_2 {
    public static final int defaultIndex = 0;

    public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
