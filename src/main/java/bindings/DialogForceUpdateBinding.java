package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ButtonTextItemBinding;

/**
 * Binding of dialog_force_update (the core module's layout): the same views, ids and slots as
 * dialog_forceupdate, whose binding it is.
 */
public final class DialogForceUpdateBinding extends ButtonTextItemBinding {
    public DialogForceUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
