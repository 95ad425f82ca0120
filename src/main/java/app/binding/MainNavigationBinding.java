/*
 * Holds a BottomNavigationView and a ShapeableImageView avatar as final fields set once by the
 * constructor. inflate passes R.layout.activity_main to the base class's k and casts the result to
 * this type.
 */
package app.binding;

import com.welsatia.R;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MainNavigationBinding extends androidx.databinding.g_2 {
    public final ShapeableImageView avatar;
    public final BottomNavigationView navigationBar;

    /**
     * The navigation bar comes before the avatar in the parameter list, the reverse of the field
     * declarations.
     */
    protected MainNavigationBinding(androidx.databinding.d_2 bindingComponent, View view, BottomNavigationView bottomNavigationView, ShapeableImageView shapeableImageView) {
        super(bindingComponent, view, 0);
        this.navigationBar = bottomNavigationView;
        this.avatar = shapeableImageView;
    }

    public static MainNavigationBinding inflate(LayoutInflater layoutInflater) {
        int i = androidx.databinding.e_2.b;
        return (MainNavigationBinding) androidx.databinding.g_2.k(layoutInflater, R.layout.activity_main, null, false, null);
    }
}
