/*
 * Exposes the currency dialog's title, search field, guideline and result list as final fields
 * that a subclass sets once. inflate builds R.layout.dialog_currencies detached from any parent
 * and casts the result to this type. If the layout yields a different binding class, that cast
 * throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class SearchListBinding extends androidx.databinding.g_2 {

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.widget.EditText searchInput;

    public final android.widget.TextView title;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    // Define the constructor with all parameters
    protected SearchListBinding(DataBindingComponent bindingComponent, View root,
                                android.widget.TextView title,
                                android.widget.EditText searchInput,
                                androidx.constraintlayout.widget.Guideline guideline,
                                RecyclerView resultList) {
        // A subclass must pass views in this parameter order: title, searchInput, guideline,
        // resultList.
        super(bindingComponent, root, 0);
        this.title = title;
        this.searchInput = searchInput;
        this.guideline = guideline;
        this.resultList = resultList;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        int buildSdkInt = androidx.databinding.e_2.b;
        return (SearchListBinding) inflateInternal(inflater, R.layout.dialog_currencies, null, false, null);
    }
}
