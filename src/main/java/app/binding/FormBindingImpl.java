/*
 * Binds a large form layout rooted in a CoordinatorLayout. Thirty-five views are located by id
 * into slots 1 to 35, and twenty-two of them are handed to the base in a fixed order. There are no
 * bound expressions, so the only state is dirtyFlags: the constructor sets it through l(), g()
 * clears it and j() tests it. The slot numbers in idMap, the count passed to mapBindings and the
 * argument order in the super call must change together when the layout gains or loses a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class FormBindingImpl extends ProfileFormBase
{
    /**
     * Each id appears once and maps to its own slot. The highest slot is 35, so 36 slots are
     * requested below. A put with an id already present would replace the earlier slot.
     */
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_014d, 1);
        FormBindingImpl.idMap.put(R.id.id_073d, 2);
        FormBindingImpl.idMap.put(R.id.id_019b, 3);
        FormBindingImpl.idMap.put(R.id.id_0640, 4);
        FormBindingImpl.idMap.put(R.id.id_0766, 5);
        FormBindingImpl.idMap.put(R.id.id_0148, 6);
        FormBindingImpl.idMap.put(R.id.id_07b3, 7);
        FormBindingImpl.idMap.put(R.id.id_02c3, 8);
        FormBindingImpl.idMap.put(R.id.id_0130, 9);
        FormBindingImpl.idMap.put(R.id.id_0767, 10);
        FormBindingImpl.idMap.put(R.id.id_0051, 11);
        FormBindingImpl.idMap.put(R.id.id_07bc, 12);
        FormBindingImpl.idMap.put(R.id.id_012f, 13);
        FormBindingImpl.idMap.put(R.id.id_081f, 14);
        FormBindingImpl.idMap.put(R.id.id_02c2, 15);
        FormBindingImpl.idMap.put(R.id.id_0463, 16);
        FormBindingImpl.idMap.put(R.id.id_02c4, 17);
        FormBindingImpl.idMap.put(R.id.id_04a6, 18);
        FormBindingImpl.idMap.put(R.id.id_0245, 19);
        FormBindingImpl.idMap.put(R.id.id_04a5, 20);
        FormBindingImpl.idMap.put(R.id.id_0338, 21);
        FormBindingImpl.idMap.put(R.id.id_06c6, 22);
        FormBindingImpl.idMap.put(R.id.id_06c2, 23);
        FormBindingImpl.idMap.put(R.id.id_06c5, 24);
        FormBindingImpl.idMap.put(R.id.id_01d1, 25);
        FormBindingImpl.idMap.put(R.id.id_0458, 26);
        FormBindingImpl.idMap.put(R.id.id_0877, 27);
        FormBindingImpl.idMap.put(R.id.id_0843, 28);
        FormBindingImpl.idMap.put(R.id.id_056a, 29);
        FormBindingImpl.idMap.put(R.id.id_01d0, 30);
        FormBindingImpl.idMap.put(R.id.id_0447, 31);
        FormBindingImpl.idMap.put(R.id.id_0875, 32);
        FormBindingImpl.idMap.put(R.id.id_07f6, 33);
        FormBindingImpl.idMap.put(R.id.id_06cd, 34);
        FormBindingImpl.idMap.put(R.id.id_06cb, 35);
    }
    
    public FormBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // If an id in the map is not found under the root, that array element stays null. The cast
        // of null succeeds, so the matching base field ends up null instead of failing here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, null, FormBindingImpl.idMap));
    }
    
    private FormBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots reach the base out of numeric order, for example slot 11 (an EditText) first and
        // slot 9 (a TextView) second. Swapping two slots of the same type compiles and runs but
        // wires the wrong view, while a type mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, view, (EditText)bindings[11], (TextView)bindings[9], (ConstraintLayout)bindings[6],
                (ImageView)bindings[1], (AppCompatImageView)bindings[3], (ConstraintLayout)bindings[30],
                (ConstraintLayout)bindings[25], (TextView)bindings[19], (EditText)bindings[15], (EditText)bindings[8],
                (EditText)bindings[17], (TextView)bindings[21], (ImageView)bindings[31], (ImageView)bindings[26],
                (ConstraintLayout)bindings[29], (RecyclerView)bindings[4], (TextView)bindings[23],
                (SwitchCompat)bindings[35], (SwitchCompat)bindings[34], (TextView)bindings[12],
                (TextView)bindings[32], (TextView)bindings[27]);
        this.dirtyFlags = -1L;
        final TextView label13 = (TextView)bindings[13];
        final TextView label16 = (TextView)bindings[16];
        final TextView label20 = (TextView)bindings[20];
        final TextView label18 = (TextView)bindings[18];
        final TextView label24 = (TextView)bindings[24];
        final TextView label22 = (TextView)bindings[22];
        final TextView label2 = (TextView)bindings[2];
        final TextView label5 = (TextView)bindings[5];
        final TextView label10 = (TextView)bindings[10];
        final TextView label7 = (TextView)bindings[7];
        final TextView label33 = (TextView)bindings[33];
        final TextView label14 = (TextView)bindings[14];
        final TextView label28 = (TextView)bindings[28];
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.l();
    }
    
    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void l() {
        synchronized (this) {
            // Any non-zero value marks the binding pending; 1 is what j() finds until g() runs.
            this.dirtyFlags = 1L;
        }
        this.p();
    }
}
