/*
 * Abstract binding that exposes one FragmentContainerView and passes 0 to g_2 as its third
 * argument. Its static inflate casts the g_2.k result for activity_complete_profile, made with a
 * null parent and false, to this type. A result of any other class throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.fragment.app.FragmentContainerView;
import com.welsatia.R;

public abstract class FragmentContainerBinding extends g_2 {
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding(androidx.databinding.d_2 bindingComponent, View root,
            FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        // the default component is read but not handed on
        int defaultComponent = e_2.b;
        return (FragmentContainerBinding) g_2.k(inflater, R.layout.activity_complete_profile, null, false, null);
    }
}
