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

/**
 * Binding whose only bound behaviour is a click listener on adContainer. It implements
 * ClickHandler.Listener so the shared ClickHandler can call back into it.
 */
public final class DetailBinding2 extends MainScreenBinding4 implements ClickHandler.Listener {

    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not listed
     * here; the constructor reads them as the root and adContainer.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the click listener still has to be attached.
     */
    private long mDirtyFlags;
    private final ClickHandler mCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363774, 2);
        sparseIntArray.put(2131363014, 3);
        sparseIntArray.put(2131363183, 4);
        sparseIntArray.put(2131363965, 5);
        sparseIntArray.put(2131362767, 6);
        sparseIntArray.put(2131363964, 7);
        sparseIntArray.put(2131362248, 8);
        sparseIntArray.put(2131362170, 9);
        sparseIntArray.put(2131362174, 10);
        sparseIntArray.put(2131362654, 11);
        sparseIntArray.put(2131363070, 12);
        sparseIntArray.put(2131362518, 13);
        sparseIntArray.put(2131362223, 14);
        sparseIntArray.put(2131362656, 15);
        sparseIntArray.put(2131363075, 16);
        sparseIntArray.put(2131362149, 17);
        sparseIntArray.put(2131362116, 18);
        sparseIntArray.put(2131363850, 19);
        sparseIntArray.put(2131363116, 20);
        sparseIntArray.put(2131363115, 21);
        sparseIntArray.put(2131362837, 22);
        sparseIntArray.put(2131363286, 23);
        sparseIntArray.put(2131362377, 24);
        sparseIntArray.put(2131363117, 25);
        sparseIntArray.put(2131362838, 26);
        sparseIntArray.put(2131363892, 27);
        sparseIntArray.put(2131363891, 28);
        sparseIntArray.put(2131362345, 29);
        sparseIntArray.put(2131363464, 30);
        sparseIntArray.put(2131362354, 31);
        sparseIntArray.put(2131363039, 32);
        sparseIntArray.put(2131362764, 33);
        sparseIntArray.put(2131362763, 34);
        sparseIntArray.put(2131363794, 35);
        sparseIntArray.put(2131362175, 36);
        sparseIntArray.put(2131363176, 37);
        sparseIntArray.put(2131363679, 38);
        sparseIntArray.put(2131362040, 39);
        sparseIntArray.put(2131362967, 40);
        sparseIntArray.put(2131363459, 41);
        sparseIntArray.put(2131362035, 42);
        sparseIntArray.put(2131362671, 43);
        sparseIntArray.put(2131363181, 44);
        sparseIntArray.put(2131363962, 45);
        sparseIntArray.put(2131363788, 46);
        sparseIntArray.put(2131363737, 47);
        sparseIntArray.put(2131362125, 48);
        sparseIntArray.put(2131362160, 49);
        sparseIntArray.put(2131362133, 50);
        sparseIntArray.put(2131362270, 51);
        sparseIntArray.put(2131362839, 52);
        sparseIntArray.put(2131363385, 53);
        sparseIntArray.put(2131363384, 54);
        sparseIntArray.put(2131363083, 55);
        sparseIntArray.put(2131362627, 56);
    }

    public DetailBinding2(DataBindingComponent bindingComponent, View view) {
        // 57 is the size of the bindings array. Slots run from 0 to 56, the highest slot given in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 57, null, sViewsWithIds));
    }

    private DetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[42], (LottieAnimationView) bindings[39], (ImageView) bindings[48], (AppCompatImageView) bindings[50], (AppCompatImageView) bindings[49], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatButton) bindings[36], (TextView) bindings[14], (AppCompatImageView) bindings[8], (AppCompatEditText) bindings[13], (LottieAnimationView) bindings[56], (Guideline) bindings[11], (Guideline) bindings[15], (Guideline) bindings[43], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[52], (FrameLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[12], (LinearLayout) bindings[55], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[4], (TextView) bindings[23], (TextView) bindings[54], (TextView) bindings[53], (RecyclerView) bindings[41], (RecyclerView) bindings[30], (TextView) bindings[2], (TextView) bindings[46], (TextView) bindings[35], (TextView) bindings[28], (TextView) bindings[7], (TextView) bindings[5]);
        // Every bit is set until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views, so the layout's markers do not
        // stay on them.
        this.adContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // The id 1 is handed back to the listener on each click, so it can tell which callback
        // fired.
        this.mCallback = new ClickHandler(this, 1);
        // Must run after mCallback is assigned. The rebind it requests attaches mCallback, and it
        // would attach null if this ran earlier.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The flags are read and cleared under the same lock. An invalidateAll that races with
        // this either lands in this pass or stays set for the next one, so it is never lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 1 is ever set, so the listener is attached on the first pass and again after
        // each invalidateAll.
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
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }
}
