/*
 * Concrete ScreenContentBinding. mapBindings walks the inflated tree into a 58-slot array:
 * sIncludes places the binding of the app bar layout included under slot 1 into slot 2, and
 * sViewsWithIds fills slots 3 to 57. The private constructor casts the slots into the superclass
 * fields, registers the nested binding as a child, clears the tags of slots 0 and 1, and tags the
 * root. g(), j(), l() and setLifecycleOwner each also act on the nested binding.
 */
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
     * Describes one include: the view in slot 1 contains the app_bar_bg_white layout, and that
     * layout's binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so j() is true before l() runs; l() later sets the word to 2.
     */
    private long mDirtyFlags = -1;

    static {
        // The 58 must stay equal to the slot count passed to mapBindings below and must exceed the
        // highest index used, 57.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // The arguments are parallel arrays holding one layout name, its target slot 2 and its
        // layout resource, all attached to the container in slot 1. Adding an include means
        // extending all three arrays together.
        sIncludes.setIncludes(1, new String[]{"app_bar_bg_white"}, new int[]{2}, new int[]{R.layout.app_bar_bg_white});

        // Slots 3 to 57 come from ids, because slots 0 to 2 are taken by the root, the include's
        // container and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0296, 3);
        sViewsWithIds.put(R.id.id_053a, 4);
        sViewsWithIds.put(R.id.id_03e1, 5);
        sViewsWithIds.put(R.id.id_075c, 6);
        sViewsWithIds.put(R.id.id_0530, 7);
        sViewsWithIds.put(R.id.id_019a, 8);
        sViewsWithIds.put(R.id.id_02a2, 9);
        sViewsWithIds.put(R.id.id_0515, 10);
        sViewsWithIds.put(R.id.id_018b, 11);
        sViewsWithIds.put(R.id.id_029e, 12);
        sViewsWithIds.put(R.id.id_04bf, 13);
        sViewsWithIds.put(R.id.id_014f, 14);
        sViewsWithIds.put(R.id.id_07b8, 15);
        sViewsWithIds.put(R.id.id_0297, 16);
        sViewsWithIds.put(R.id.id_04c4, 17);
        sViewsWithIds.put(R.id.id_0151, 18);
        sViewsWithIds.put(R.id.id_0298, 19);
        sViewsWithIds.put(R.id.id_04da, 20);
        sViewsWithIds.put(R.id.id_0160, 21);
        sViewsWithIds.put(R.id.id_029a, 22);
        sViewsWithIds.put(R.id.id_050c, 23);
        sViewsWithIds.put(R.id.id_0187, 24);
        sViewsWithIds.put(R.id.id_029d, 25);
        sViewsWithIds.put(R.id.id_053e, 26);
        sViewsWithIds.put(R.id.id_01a1, 27);
        sViewsWithIds.put(R.id.id_02a6, 28);
        sViewsWithIds.put(R.id.id_04d5, 29);
        sViewsWithIds.put(R.id.id_015b, 30);
        sViewsWithIds.put(R.id.id_07c1, 31);
        sViewsWithIds.put(R.id.id_0299, 32);
        sViewsWithIds.put(R.id.id_04b3, 33);
        sViewsWithIds.put(R.id.id_0142, 34);
        sViewsWithIds.put(R.id.id_0295, 35);
        sViewsWithIds.put(R.id.id_0501, 36);
        sViewsWithIds.put(R.id.id_0175, 37);
        sViewsWithIds.put(R.id.id_029c, 38);
        sViewsWithIds.put(R.id.id_053d, 39);
        sViewsWithIds.put(R.id.id_019f, 40);
        sViewsWithIds.put(R.id.id_02a5, 41);
        sViewsWithIds.put(R.id.id_055e, 42);
        sViewsWithIds.put(R.id.id_01b9, 43);
        sViewsWithIds.put(R.id.id_02a7, 44);
        sViewsWithIds.put(R.id.id_04a7, 45);
        sViewsWithIds.put(R.id.id_028b, 46);
        sViewsWithIds.put(R.id.id_01ce, 47);
        sViewsWithIds.put(R.id.id_028e, 48);
        sViewsWithIds.put(R.id.id_028f, 49);
        sViewsWithIds.put(R.id.id_0504, 50);
        sViewsWithIds.put(R.id.id_0763, 51);
        sViewsWithIds.put(R.id.id_0499, 52);
        sViewsWithIds.put(R.id.id_0188, 53);
        sViewsWithIds.put(R.id.id_01bb, 54);
        sViewsWithIds.put(R.id.id_01bf, 55);
        sViewsWithIds.put(R.id.id_0174, 56);
        sViewsWithIds.put(R.id.id_0878, 57);
    }

    public ScreenContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private ScreenContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the slot for one superclass parameter, in declared order. For example,
        // titleText comes from slot 34, and the sixteen dividers come from slots 46, 48, 49, 35,
        // 3, 16, 19, 32, 22, 38, 25, 12, 9, 41, 28 and 44. This order is the only link between a
        // slot and a field.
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
        // Registers the app bar binding as a child of this one. It must come after super() has
        // stored includedAppBar.
        setContainedBinding(includedAppBar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs last, after tagging, so both this binding and the app bar binding start dirty.
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Forwards to the app bar binding after this binding's own flags are cleared, so the
        // nested binding's pending work runs as part of this one's.
        ViewDataBinding.executeBindingsOn(this.includedAppBar);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // The own flags are checked under the lock, which is released before the nested
            // binding is asked, so the two checks are not one atomic read.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when the app bar binding has any, even if this binding's own flags
        // are clear.
        if (this.includedAppBar.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Sets 2 rather than the 1 used by the other bindings here. Either value is nonzero,
            // which is all j() tests.
            this.mDirtyFlags = 2L;
        }
        // Marks the app bar binding dirty before p() is called for this one.
        this.includedAppBar.l();
        p();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the same owner to the app bar binding after super has received it, so both
        // bindings use one lifecycle.
        this.includedAppBar.setLifecycleOwner(lifecycleOwner);
    }
}
