/*
 * Binds a layout of 57 view slots with a FrameLayout root and one click callback. The public
 * constructor maps the view tree into a slot array, the private one passes typed views to
 * MainScreenBinding4 and creates the callback, and executeBindings attaches that callback to
 * adContainer. mDirtyFlags holds the only state: invalidateAll sets bit 0 and schedules a rebind,
 * executeBindings takes and clears it under the lock, and hasPendingBindings reports whether it is
 * still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.callback.ClickHandler;
import com.welsatia.R;

public final class DetailBinding2 extends MainScreenBinding4 implements ClickHandler.Listener {

    /**
     * View ids for slots 2 to 56 of the array that mapBindings fills. Slots 0 and 1 have no entry
     * here: they are the root and the FrameLayout read from slot 1. Each index must stay below the
     * slot count of 57.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Made once with this binding as its listener and id 1, so every pass attaches the same
     * instance.
     */
    private final ClickHandler mCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_07be, 2);
        sparseIntArray.put(R.id.id_04c6, 3);
        sparseIntArray.put(R.id.id_056f, 4);
        sparseIntArray.put(R.id.id_087d, 5);
        sparseIntArray.put(R.id.id_03cf, 6);
        sparseIntArray.put(R.id.id_087c, 7);
        sparseIntArray.put(R.id.id_01c8, 8);
        sparseIntArray.put(R.id.id_017a, 9);
        sparseIntArray.put(R.id.id_017e, 10);
        sparseIntArray.put(R.id.id_035e, 11);
        sparseIntArray.put(R.id.id_04fe, 12);
        sparseIntArray.put(R.id.id_02d6, 13);
        sparseIntArray.put(R.id.id_01af, 14);
        sparseIntArray.put(R.id.id_0360, 15);
        sparseIntArray.put(R.id.id_0503, 16);
        sparseIntArray.put(R.id.id_0165, 17);
        sparseIntArray.put(R.id.id_0144, 18);
        sparseIntArray.put(R.id.id_080a, 19);
        sparseIntArray.put(R.id.id_052c, 20);
        sparseIntArray.put(R.id.id_052b, 21);
        sparseIntArray.put(R.id.id_0415, 22);
        sparseIntArray.put(R.id.id_05d6, 23);
        sparseIntArray.put(R.id.id_0249, 24);
        sparseIntArray.put(R.id.id_052d, 25);
        sparseIntArray.put(R.id.id_0416, 26);
        sparseIntArray.put(R.id.id_0834, 27);
        sparseIntArray.put(R.id.id_0833, 28);
        sparseIntArray.put(R.id.id_0229, 29);
        sparseIntArray.put(R.id.id_0688, 30);
        sparseIntArray.put(R.id.id_0232, 31);
        sparseIntArray.put(R.id.id_04df, 32);
        sparseIntArray.put(R.id.id_03cc, 33);
        sparseIntArray.put(R.id.id_03cb, 34);
        sparseIntArray.put(R.id.id_07d2, 35);
        sparseIntArray.put(R.id.id_017f, 36);
        sparseIntArray.put(R.id.id_0568, 37);
        sparseIntArray.put(R.id.id_075f, 38);
        sparseIntArray.put(R.id.id_00f8, 39);
        sparseIntArray.put(R.id.id_0497, 40);
        sparseIntArray.put(R.id.id_0683, 41);
        sparseIntArray.put(R.id.id_00f3, 42);
        sparseIntArray.put(R.id.id_036f, 43);
        sparseIntArray.put(R.id.id_056d, 44);
        sparseIntArray.put(R.id.id_087a, 45);
        sparseIntArray.put(R.id.id_07cc, 46);
        sparseIntArray.put(R.id.id_0799, 47);
        sparseIntArray.put(R.id.id_014d, 48);
        sparseIntArray.put(R.id.id_0170, 49);
        sparseIntArray.put(R.id.id_0155, 50);
        sparseIntArray.put(R.id.id_01de, 51);
        sparseIntArray.put(R.id.id_0417, 52);
        sparseIntArray.put(R.id.id_0639, 53);
        sparseIntArray.put(R.id.id_0638, 54);
        sparseIntArray.put(R.id.id_050b, 55);
        sparseIntArray.put(R.id.id_0343, 56);
    }

    public DetailBinding2(DataBindingComponent bindingComponent, View view) {
        // Builds the slot array before delegating, because the super call in the private
        // constructor needs typed views from it and Java allows no statements before super.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 57, null, sViewsWithIds));
    }

    private DetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each argument takes a fixed slot, and the argument order must match MainScreenBinding4's
        // parameters. Moving a view to another slot in sViewsWithIds means changing its index
        // here, or a cast fails or a field gets the wrong view.
        super(bindingComponent, view, (View) bindings[42], (LottieAnimationView) bindings[39], (ImageView) bindings[48], (AppCompatImageView) bindings[50], (AppCompatImageView) bindings[49], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatButton) bindings[36], (TextView) bindings[14], (AppCompatImageView) bindings[8], (AppCompatEditText) bindings[13], (LottieAnimationView) bindings[56], (Guideline) bindings[11], (Guideline) bindings[15], (Guideline) bindings[43], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[52], (FrameLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[12], (LinearLayout) bindings[55], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[4], (TextView) bindings[23], (TextView) bindings[54], (TextView) bindings[53], (RecyclerView) bindings[41], (RecyclerView) bindings[30], (TextView) bindings[2], (TextView) bindings[46], (TextView) bindings[35], (TextView) bindings[28], (TextView) bindings[7], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.adContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the callback exists by the time the first binding pass
        // runs.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so an invalidateAll that lands after the
        // snapshot leaves its bit set for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after invalidateAll the snapshot is 1 and 1 & 1 is 1, so the listener is set; a
        // later pass with no new invalidation sees 0 and skips it.
        if ((dirtyFlags & 1) != 0) {
            this.adContainer.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
