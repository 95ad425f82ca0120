/*
 * Wraps a constraint-layout screen with an image slider, images, texts and a button in the four
 * fields of SliderLayoutBinding, and sets no view values when bindings run. Nine slots are mapped
 * by id, four are passed up and the rest are type-checked. The root's tag is cleared and a single
 * dirty flag records pending rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.smarteist.autoimageslider.SliderView;
import com.welsatia.R;

public final class SliderScreenBinding extends SliderLayoutBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.id_026f, 1);
        viewIdMap.put(R.id.id_0126, 2);
        viewIdMap.put(R.id.id_015d, 3);
        viewIdMap.put(R.id.id_0746, 4);
        viewIdMap.put(R.id.id_0747, 5);
        viewIdMap.put(R.id.id_03c9, 6);
        viewIdMap.put(R.id.id_01c4, 7);
        viewIdMap.put(R.id.id_018c, 8);
    }

    // Member variables
    private long dirtyFlags = -1;

    public SliderScreenBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private SliderScreenBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // image comes from slot 3 (id_015d), title from 8, action from the button in 7 and slider
        // from 6. The other mapped views, in slots 1, 2, 4 and 5, get no field.
        super(bindingComponent, root, (ImageView) bindings[3] , (TextView) bindings[8] ,
              (Button) bindings[7] , (SliderView) bindings[6] );
        // Views without a field of their own are only type-checked.
        ImageView backgroundImage = (ImageView) bindings[2] ;
        TextView imageTitleText = (TextView) bindings[4] ;
        TextView imageDescriptionText = (TextView) bindings[5] ;
        ConstraintLayout imageLayout = (ConstraintLayout) bindings[1] ;
        ConstraintLayout container = (ConstraintLayout) bindings[0] ;
        container.setTag(null);
        // root
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The constructor's call moves the flag from -1 to 0x1, so hasPendingBindings is true until
     * the first executeBindings sets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
