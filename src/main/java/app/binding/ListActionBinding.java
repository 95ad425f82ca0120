/*
 * Holds an action Button and a RecyclerView as final fields, set by the constructor in that order.
 * inflate obtains an instance through the base class's k with R.layout.dialog_region_select and
 * casts the result to this type.
 */
package app.binding;

import com.welsatia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListActionBinding extends androidx.databinding.g_2 {
    public final Button actionButton;
    public final RecyclerView itemList;

    protected ListActionBinding(androidx.databinding.d_2 bindingComponent, View view, Button button, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.actionButton = button;
        this.itemList = recyclerView;
    }

    public static ListActionBinding inflate(LayoutInflater layoutInflater) {
        int i = androidx.databinding.e_2.b;
        return (ListActionBinding) androidx.databinding.g_2.k(layoutInflater, R.layout.dialog_region_select, null, false, null);
    }
}
