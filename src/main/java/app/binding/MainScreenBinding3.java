/*
 * Wraps a coordinator-layout list screen with an included app_bar_with_back layout in the fields
 * of HomeListBinding, and sets no view values of its own. The public constructor maps fifteen
 * slots, including the nested app-bar binding, and the private one casts them into the superclass.
 * Each rebind, dirty check, invalidation and lifecycle-owner change is handled for this binding
 * first and then passed on to the nested appBar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class MainScreenBinding3 extends HomeListBinding {

    // Included layouts
    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // The include sits inside slot 1 and its binding fills slot 2. viewIdMap covers slots 3 to
        // 14, and slot 0 is the root.
        includes = new IncludedLayouts(15);
        includes.setIncludes(1,
                new String[] {"app_bar_with_back"},
                new int[] {2},
                new int[] {R.layout.app_bar_with_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.id_052b, 3);
        viewIdMap.put(R.id.id_03f6, 4);
        viewIdMap.put(R.id.id_0737, 5);
        viewIdMap.put(R.id.id_0510, 6);
        viewIdMap.put(R.id.id_0682, 7);
        viewIdMap.put(R.id.id_04f9, 8);
        viewIdMap.put(R.id.id_0270, 9);
        viewIdMap.put(R.id.id_0233, 10);
        viewIdMap.put(R.id.id_0156, 11);
        viewIdMap.put(R.id.id_0738, 12);
        viewIdMap.put(R.id.id_01c0, 13);
        viewIdMap.put(R.id.id_0871, 14);
    }

    // Member variables
    private long dirtyFlags = -1;

    public MainScreenBinding3(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    private MainScreenBinding3(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows HomeListBinding: appBar from slot 2, contentLayout from 11,
        // headerLayout from 13, guideline from 9, footerLayout from 8, listLayout from 6,
        // emptyLayout from 3, recyclerView from 7 and titleText from 14.
        super(bindingComponent, root, (TitleBinding2) bindings[2] , (ConstraintLayout) bindings[11] ,
              (ConstraintLayout) bindings[13] , (Guideline) bindings[9] , (ConstraintLayout) bindings[8] ,
              (ConstraintLayout) bindings[6] , (ConstraintLayout) bindings[3] ,
              (RecyclerView) bindings[7] , (TextView) bindings[14] );
        // Views without a field of their own are only type-checked.
        ImageView backgroundImage = (ImageView) bindings[4] ;
        // This local is slot 10, a different view from the contentLayout field, which holds slot
        // 11.
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[10] ;
        TextView descriptionText = (TextView) bindings[5] ;
        TextView messageText = (TextView) bindings[12] ;
        setContainedBinding(this.appBar);
        CoordinatorLayout container = (CoordinatorLayout) bindings[0] ;
        container.setTag(null);
        // Slot 1, the parent of the include, has no field; only its tag is reset.
        ConstraintLayout appBarContainer = (ConstraintLayout) bindings[1] ;
        appBarContainer.setTag(null);
        // root
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 and invalidates the nested appBar too, so the requested rebind refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

}
