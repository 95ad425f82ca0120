/*
 * Wraps a coordinator-layout screen with an app bar, collapsing toolbar, list and text views, plus
 * one included toolbar layout, in the fields of DetailHeaderBinding. The public constructor maps
 * 25 slots, including the nested binding for app_bar_match_pub, and the private one casts them
 * into the superclass. Rebinds, dirty checks, invalidation and the lifecycle owner are all passed
 * on to that nested toolbarBinding, so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class CollapsingDetailBinding extends DetailHeaderBinding {

    // Included layouts
    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // Slot 1 is the view holding the include, and the included app_bar_match_pub binding goes
        // to slot 2. Slots 3 to 24 come from viewIdMap and slot 0 is the root, so indices 0 to 24
        // are all assigned.
        includes = new IncludedLayouts(25);
        includes.setIncludes(1,
                new String[] {"app_bar_match_pub"},
                new int[] {2},
                new int[] {R.layout.app_bar_match_pub});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.id_0106, 3);
        viewIdMap.put(R.id.id_0209, 4);
        viewIdMap.put(R.id.id_0169, 5);
        viewIdMap.put(R.id.id_07c6, 6);
        viewIdMap.put(R.id.id_050e, 7);
        viewIdMap.put(R.id.id_012e, 8);
        viewIdMap.put(R.id.id_0689, 9);
        viewIdMap.put(R.id.id_0516, 10);
        viewIdMap.put(R.id.id_0825, 11);
        viewIdMap.put(R.id.id_04b2, 12);
        viewIdMap.put(R.id.id_044d, 13);
        viewIdMap.put(R.id.id_044e, 14);
        viewIdMap.put(R.id.id_0555, 15);
        viewIdMap.put(R.id.id_055c, 16);
        viewIdMap.put(R.id.id_0525, 17);
        viewIdMap.put(R.id.id_0830, 18);
        viewIdMap.put(R.id.id_02a0, 19);
        viewIdMap.put(R.id.id_0531, 20);
        viewIdMap.put(R.id.id_0838, 21);
        viewIdMap.put(R.id.id_02a3, 22);
        viewIdMap.put(R.id.id_02a1, 23);
        viewIdMap.put(R.id.id_032e, 24);
    }

    // Member variables
    private long dirtyFlags = -1;

    public CollapsingDetailBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 25, includes, viewIdMap));
    }

    private CollapsingDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, which has no id entry, becomes infoLayout. Slot 2 is the included binding object
        // rather than a view, so it is cast to AbstractTwoTextBinding.
        super(bindingComponent, root, (AbstractTwoTextBinding) bindings[2] ,
              (AppBarLayout) bindings[3] , (ImageView) bindings[8] , (AppCompatImageView) bindings[5] ,
              (View) bindings[19] , (View) bindings[23] ,
              (View) bindings[22] , (ShapeableImageView) bindings[13] ,
              (ShapeableImageView) bindings[14] , (ConstraintLayout) bindings[1] ,
              (ConstraintLayout) bindings[10] , (ConstraintLayout) bindings[17] ,
              (ConstraintLayout) bindings[20] , (RecyclerView) bindings[9] ,
              (TextView) bindings[6] , (TextView) bindings[11] ,
              (TextView) bindings[18] , (TextView) bindings[21] );
        // Views without a field of their own are only type-checked.
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4] ;
        FrameLayout content = (FrameLayout) bindings[24] ;
        ConstraintLayout summaryLayout = (ConstraintLayout) bindings[12] ;
        ConstraintLayout inputLayout = (ConstraintLayout) bindings[7] ;
        LinearLayout labels = (LinearLayout) bindings[15] ;
        LinearLayout location = (LinearLayout) bindings[16] ;
        // Links toolbarBinding to this binding as its container before invalidateAll below first
        // asks for a rebind.
        setContainedBinding(this.toolbarBinding);
        this.infoLayout.setTag(null);
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0] ;
        rootLayout.setTag(null);
        // root
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears its own flag first, then runs the nested toolbar binding's pending bindings, so a
     * rebind of this screen also brings the included layout up to date.
     */
    @Override
    protected void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Reports pending work when this binding's flag is set or when toolbarBinding still has
     * pending bindings. After executeBindings both are clear and it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Uses bit 0x2 rather than 0x1, and any nonzero value counts as pending. The nested binding is
     * invalidated too, so the requested rebind refreshes the toolbar as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

}
