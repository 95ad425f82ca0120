/*
 * Holds six views as final fields set once by the constructor: an icon, a title TextView, a
 * ConstraintLayout container, two RecyclerViews and a SwitchCompat. inflate passes
 * R.layout.dialog_profile_sexual_orientation to the base class's k and casts the result to this
 * type.
 */
package app.binding;

import com.welsatia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PreferenceListBinding extends androidx.databinding.g_2 {
    public final TextView title;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final RecyclerView primaryList;
    public final SwitchCompat toggle;
    public final RecyclerView secondaryList;

    /**
     * The first RecyclerView argument becomes primaryList and the second becomes secondaryList.
     * Both share a type, so a subclass that swaps them still compiles.
     */
    protected PreferenceListBinding(androidx.databinding.d_2 bindingComponent, View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView, RecyclerView recyclerView2, SwitchCompat switchCompat) {
        super(bindingComponent, view, 0);
        this.icon = imageView;
        this.title = textView;
        this.container = constraintLayout;
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
        this.toggle = switchCompat;
    }

    public static PreferenceListBinding inflate(LayoutInflater layoutInflater) {
        int i = androidx.databinding.e_2.b;
        return (PreferenceListBinding) androidx.databinding.g_2.k(layoutInflater, R.layout.dialog_profile_sexual_orientation, null, false, null);
    }
}
