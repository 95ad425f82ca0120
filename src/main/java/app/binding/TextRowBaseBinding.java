package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class TextRowBaseBinding extends androidx.databinding.g_2 {
    public final TitleBinding2 header;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final TextView tertiaryText;

    protected TextRowBaseBinding(DataBindingComponent bindingComponent, View root, TitleBinding2 header2, AppCompatTextView primaryText2, AppCompatTextView secondaryText2, TextView tertiaryText2) {
        // A count of 1 reserves an observed local field slot, as in ListBaseBinding, which also
        // holds an included TitleBinding2.
        super(bindingComponent, root, 1);
        this.header = header2;
        this.primaryText = primaryText2;
        this.secondaryText = secondaryText2;
        this.tertiaryText = tertiaryText2;
    }

    public static TextRowBaseBinding inflate(LayoutInflater layoutInflater) {
        // Reading the field makes sure its class is initialized first
        int ignored = androidx.databinding.e_2.b;
        // Inflates detached, so the caller attaches the root. The resource must map to a
        // TextRowBaseBinding subclass.
        return (TextRowBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_earn_credits, null, false, null);
    }

    /** The notes text shown with the dialog layer, under the name the earn-credits screen reads it by. */
    public TextView getNotes() { return getRoot().findViewById(com.welsatia.R.id.id_0746); }
}
