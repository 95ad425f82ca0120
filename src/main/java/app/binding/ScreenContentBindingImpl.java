package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.welsatia.R;

public final class ScreenContentBindingImpl extends ScreenContentBinding {
    /**
     * Slot 1 is the layout that holds the include, and slot 2 receives the included binding. The
     * string names the included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        // 58 slots: 0 is the root, 1 holds the include, 2 is the included binding, and 3 to 57 are
        // the views in the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(1, new String[]{"app_bar_bg_white"}, new int[]{2}, new int[]{R.layout.app_bar_bg_white});

        // These ids take slots 3 to 57. Slots 0 to 2 are set aside for the root, the include
        // holder and the include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362454, 3);
        sViewsWithIds.put(2131363130, 4);
        sViewsWithIds.put(2131362785, 5);
        sViewsWithIds.put(2131363676, 6);
        sViewsWithIds.put(2131363120, 7);
        sViewsWithIds.put(2131362202, 8);
        sViewsWithIds.put(2131362466, 9);
        sViewsWithIds.put(2131363093, 10);
        sViewsWithIds.put(2131362187, 11);
        sViewsWithIds.put(2131362462, 12);
        sViewsWithIds.put(2131363007, 13);
        sViewsWithIds.put(2131362127, 14);
        sViewsWithIds.put(2131363768, 15);
        sViewsWithIds.put(2131362455, 16);
        sViewsWithIds.put(2131363012, 17);
        sViewsWithIds.put(2131362129, 18);
        sViewsWithIds.put(2131362456, 19);
        sViewsWithIds.put(2131363034, 20);
        sViewsWithIds.put(2131362144, 21);
        sViewsWithIds.put(2131362458, 22);
        sViewsWithIds.put(2131363084, 23);
        sViewsWithIds.put(2131362183, 24);
        sViewsWithIds.put(2131362461, 25);
        sViewsWithIds.put(2131363134, 26);
        sViewsWithIds.put(2131362209, 27);
        sViewsWithIds.put(2131362470, 28);
        sViewsWithIds.put(2131363029, 29);
        sViewsWithIds.put(2131362139, 30);
        sViewsWithIds.put(2131363777, 31);
        sViewsWithIds.put(2131362457, 32);
        sViewsWithIds.put(2131362995, 33);
        sViewsWithIds.put(2131362114, 34);
        sViewsWithIds.put(2131362453, 35);
        sViewsWithIds.put(2131363073, 36);
        sViewsWithIds.put(2131362165, 37);
        sViewsWithIds.put(2131362460, 38);
        sViewsWithIds.put(2131363133, 39);
        sViewsWithIds.put(2131362207, 40);
        sViewsWithIds.put(2131362469, 41);
        sViewsWithIds.put(2131363166, 42);
        sViewsWithIds.put(2131362233, 43);
        sViewsWithIds.put(2131362471, 44);
        sViewsWithIds.put(2131362983, 45);
        sViewsWithIds.put(2131362443, 46);
        sViewsWithIds.put(2131362254, 47);
        sViewsWithIds.put(2131362446, 48);
        sViewsWithIds.put(2131362447, 49);
        sViewsWithIds.put(2131363076, 50);
        sViewsWithIds.put(2131363683, 51);
        sViewsWithIds.put(2131362969, 52);
        sViewsWithIds.put(2131362184, 53);
        sViewsWithIds.put(2131362235, 54);
        sViewsWithIds.put(2131362239, 55);
        sViewsWithIds.put(2131362164, 56);
        sViewsWithIds.put(2131363960, 57);
    }

    public ScreenContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes slot 2 hold a TextImageBinding rather than a plain view. Without
        // it the cast in the next constructor fails.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private ScreenContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the base constructor's parameter order, not ascending slot
        // numbers. Many neighbours share a type, so a swap compiles and binds the wrong view.
        super(bindingComponent, root, (TextImageBinding) bindings[2], (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[30],
                (ImageView) bindings[56], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[24],
                (ImageView) bindings[53], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[43],
                (ImageView) bindings[54], (ImageView) bindings[55], (AppCompatTextView) bindings[47],
                (View) bindings[46], (View) bindings[48], (View) bindings[49], (View) bindings[35], (View) bindings[3],
                (View) bindings[16], (View) bindings[19], (View) bindings[32], (View) bindings[22], (View) bindings[38],
                (View) bindings[25], (View) bindings[12], (View) bindings[9], (View) bindings[41], (View) bindings[28],
                (View) bindings[44], (AppCompatTextView) bindings[45], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[50], (ConstraintLayout) bindings[4], (TextView) bindings[6],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[31], (TextView) bindings[57]);
        // Views without their own field are still type-checked.
        AppCompatTextView extraText = (AppCompatTextView) bindings[21];
        ImageView headerImage = (ImageView) bindings[5];
        LinearLayout footerLayout = (LinearLayout) bindings[52];
        ConstraintLayout sectionLayoutOne = (ConstraintLayout) bindings[33];
        ConstraintLayout sectionLayoutTwo = (ConstraintLayout) bindings[13];
        ConstraintLayout sectionLayoutThree = (ConstraintLayout) bindings[17];
        ConstraintLayout sectionLayoutFour = (ConstraintLayout) bindings[29];
        ConstraintLayout sectionLayoutFive = (ConstraintLayout) bindings[36];
        ConstraintLayout sectionLayoutSix = (ConstraintLayout) bindings[23];
        ConstraintLayout sectionLayoutSeven = (ConstraintLayout) bindings[10];
        ConstraintLayout sectionLayoutEight = (ConstraintLayout) bindings[7];
        ConstraintLayout sectionLayoutNine = (ConstraintLayout) bindings[39];
        ConstraintLayout sectionLayoutTen = (ConstraintLayout) bindings[26];
        ConstraintLayout sectionLayoutEleven = (ConstraintLayout) bindings[42];
        TextView footerLabel = (TextView) bindings[51];
        // Registers the include as contained before l() runs, and l() then invalidates the include
        // as well.
        setContainedBinding(includedAppBar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        l();
    }

    @Override
    protected final void g() {
        // Clears this binding's flag under the lock, then runs the include's pending bindings
        // after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedAppBar);
    }

    @Override
    public final boolean j() {
        // Reads its own flag under the lock. The include is asked only after the lock is released,
        // so this lock is never held while calling into it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true if either this binding or the included app bar has pending work.
        if (this.includedAppBar.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Uses 2 rather than 1. j() only tests for non-zero, so either value means pending.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the include as well, so a full refresh also covers the app bar.
        this.includedAppBar.l();
        p();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included app bar uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedAppBar.setLifecycleOwner(lifecycleOwner);
    }
}
