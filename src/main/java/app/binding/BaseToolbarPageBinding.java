/*
 * Abstract holder of a nested TitleBinding2 and a RecyclerView. Its factory inflates
 * fragment_delete_account_choice through g_2.k, and ToolbarPageBinding supplies the concrete slot
 * mapping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class BaseToolbarPageBinding extends g_2 {
    public final RecyclerView listView;
    public final TitleBinding2 toolbar;

    protected BaseToolbarPageBinding(androidx.databinding.d_2 bindingComponent, View view, TitleBinding2 titleBinding2, RecyclerView recyclerView) {
        // Passes 1 to g_2, as does the other base here that holds a nested TitleBinding2.
        super(bindingComponent, view, 1);
        this.toolbar = titleBinding2;
        this.listView = recyclerView;
    }

    public static BaseToolbarPageBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        return (BaseToolbarPageBinding) g_2.k(layoutInflater, R.layout.fragment_delete_account_choice, null, false, null);
    }
}
