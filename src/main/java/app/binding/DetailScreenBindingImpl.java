/*
 * Concrete binding for a screen whose root is a CoordinatorLayout. The constructor has mapBindings
 * collect the layout's views into a 55-slot array, using the id-to-slot table. It then hands
 * twelve of those views to the base class, casts the others by type, and finally attaches itself
 * to the root. A long dirty-flag word, guarded by the binding's own monitor, tracks pending work:
 * l() marks it and calls p(), j() reports whether it is non-zero, and g() clears it. No values are
 * written into the views by this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;

public final class DetailScreenBindingImpl extends DetailScreenBindingBase {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * left for the root view, so the entries here run from 1 to 54 without gaps, and each id
     * appears once. A second put with the same id would replace the earlier slot.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.id_06aa, 1);
        viewIdIndex.put(R.id.id_0361, 2);
        viewIdIndex.put(R.id.id_034b, 3);
        viewIdIndex.put(R.id.id_03d7, 4);
        viewIdIndex.put(R.id.id_015d, 5);
        viewIdIndex.put(R.id.id_03cb, 6);
        viewIdIndex.put(R.id.id_0775, 7);
        viewIdIndex.put(R.id.id_01e7, 8);
        viewIdIndex.put(R.id.id_0777, 9);
        viewIdIndex.put(R.id.id_0778, 10);
        viewIdIndex.put(R.id.id_0883, 11);
        viewIdIndex.put(R.id.id_0353, 12);
        viewIdIndex.put(R.id.id_0352, 13);
        viewIdIndex.put(R.id.id_042c, 14);
        viewIdIndex.put(R.id.id_042d, 15);
        viewIdIndex.put(R.id.id_0280, 16);
        viewIdIndex.put(R.id.id_0884, 17);
        viewIdIndex.put(R.id.id_0355, 18);
        viewIdIndex.put(R.id.id_0354, 19);
        viewIdIndex.put(R.id.id_0422, 20);
        viewIdIndex.put(R.id.id_0423, 21);
        viewIdIndex.put(R.id.id_028b, 22);
        viewIdIndex.put(R.id.id_0885, 23);
        viewIdIndex.put(R.id.id_0357, 24);
        viewIdIndex.put(R.id.id_0356, 25);
        viewIdIndex.put(R.id.id_0424, 26);
        viewIdIndex.put(R.id.id_0425, 27);
        viewIdIndex.put(R.id.id_028e, 28);
        viewIdIndex.put(R.id.id_0886, 29);
        viewIdIndex.put(R.id.id_0359, 30);
        viewIdIndex.put(R.id.id_0358, 31);
        viewIdIndex.put(R.id.id_0426, 32);
        viewIdIndex.put(R.id.id_0427, 33);
        viewIdIndex.put(R.id.id_028f, 34);
        viewIdIndex.put(R.id.id_0887, 35);
        viewIdIndex.put(R.id.id_035b, 36);
        viewIdIndex.put(R.id.id_035a, 37);
        viewIdIndex.put(R.id.id_0428, 38);
        viewIdIndex.put(R.id.id_0429, 39);
        viewIdIndex.put(R.id.id_0290, 40);
        viewIdIndex.put(R.id.id_0888, 41);
        viewIdIndex.put(R.id.id_035d, 42);
        viewIdIndex.put(R.id.id_035c, 43);
        viewIdIndex.put(R.id.id_042a, 44);
        viewIdIndex.put(R.id.id_042b, 45);
        viewIdIndex.put(R.id.id_0559, 46);
        viewIdIndex.put(R.id.id_0690, 47);
        viewIdIndex.put(R.id.id_0558, 48);
        viewIdIndex.put(R.id.id_00f8, 49);
        viewIdIndex.put(R.id.id_07c5, 50);
        viewIdIndex.put(R.id.id_048d, 51);
        viewIdIndex.put(R.id.id_01a0, 52);
        viewIdIndex.put(R.id.id_01ba, 53);
        viewIdIndex.put(R.id.id_01ac, 54);
    }

    /**
     * Bit set of pending work; any non-zero value makes j() return true. g(), j() and l() touch it
     * inside synchronized (this), while the constructor writes it without taking the lock.
     */
    private long dirtyFlags;

    public DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 55 is the array length: one more than the highest slot (54) in viewIdIndex, so
        // adding a view at slot 55 means raising this count too. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, viewIdIndex));
    }

    private DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the table above. For example, bindings[5] is the view whose id maps
        // to 5 (R.id.id_015d), cast to ImageView. The arguments follow the base constructor's
        // parameter order, not slot order, so reordering them would hand views to the wrong
        // parameters.
        super(
                bindingComponent,
                root,
                (ImageView) bindings[5],
                (TextView) bindings[52],
                (TextView) bindings[54],
                (TextView) bindings[53],
                (View) bindings[16],
                (View) bindings[22],
                (View) bindings[28],
                (View) bindings[34],
                (View) bindings[40],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[48],
                (RecyclerView) bindings[47]
        );
        // Sets every bit. The l() call at the end of this constructor replaces it with 1 before
        // the constructor returns.
        this.dirtyFlags = -1;

        // Views the base binding does not keep are still type-checked
        LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[49];
        // If the view at a slot is of another class than the cast, construction fails with a
        // ClassCastException. A layout change to any of these views therefore needs the matching
        // cast changed here.
        CardView infoCard = (CardView) bindings[8];
        // Slots 2 and 3, and the pairs 12/13, 18/19, 24/25, 30/31, 36/37 and 42/43, must all hold
        // Guideline views.
        Guideline innerGuideline = (Guideline) bindings[3];
        Guideline firstRowSecondGuideline = (Guideline) bindings[13];
        Guideline firstRowGuideline = (Guideline) bindings[12];
        Guideline secondRowSecondGuideline = (Guideline) bindings[19];
        Guideline secondRowGuideline = (Guideline) bindings[18];
        Guideline thirdRowSecondGuideline = (Guideline) bindings[25];
        Guideline thirdRowGuideline = (Guideline) bindings[24];
        Guideline fourthRowSecondGuideline = (Guideline) bindings[31];
        Guideline fourthRowGuideline = (Guideline) bindings[30];
        Guideline fifthRowSecondGuideline = (Guideline) bindings[37];
        Guideline fifthRowGuideline = (Guideline) bindings[36];
        Guideline sixthRowSecondGuideline = (Guideline) bindings[43];
        Guideline sixthRowGuideline = (Guideline) bindings[42];
        Guideline outerGuideline = (Guideline) bindings[2];
        ImageView backIcon = (ImageView) bindings[4];
        ImageView clearInput = (ImageView) bindings[20];
        ImageView searchIcon = (ImageView) bindings[21];
        ImageView iconLine6 = (ImageView) bindings[26];
        ImageView iconLine7 = (ImageView) bindings[27];
        ImageView iconLine8 = (ImageView) bindings[32];
        ImageView iconLine9 = (ImageView) bindings[33];
        ImageView iconLine10 = (ImageView) bindings[38];
        ImageView iconLine11 = (ImageView) bindings[39];
        ImageView iconLine14 = (ImageView) bindings[44];
        ImageView iconLine15 = (ImageView) bindings[45];
        ImageView iconLine12 = (ImageView) bindings[14];
        ImageView iconLine13 = (ImageView) bindings[15];
        LinearLayout undo = (LinearLayout) bindings[51];
        ConstraintLayout layoutLinked = (ConstraintLayout) bindings[46];
        ScrollView searchLayout = (ScrollView) bindings[1];
        TextView headerText = (TextView) bindings[7];
        TextView groupHeader = (TextView) bindings[9];
        TextView label_flight = (TextView) bindings[10];
        TextView suggestion = (TextView) bindings[50];
        TextView groupViews = (TextView) bindings[11];
        TextView secondRowText = (TextView) bindings[17];
        TextView thirdRowText = (TextView) bindings[23];
        TextView fourthRowText = (TextView) bindings[29];
        TextView fifthRowText = (TextView) bindings[35];
        TextView emptyText2 = (TextView) bindings[41];

        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The CoordinatorLayout in slot 0 is the root view itself. Its plain tag is cleared on the
        // line above, and this call then attaches the binding to the root.
        setRootTag(root);
        // Leaves dirtyFlags at 1 and calls p(), so a newly built binding starts with work marked
        // as pending.
        l();
    }

    @Override
    protected final void g() {
        // Clears every bit under the lock. After this, j() returns false until l() runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        // The flag is read under the lock. The result is true for any non-zero value, including
        // the -1 from the constructor and the 1 from l().
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void l() {
        // The flag is set, and the lock released, before p() is called. Anything p() triggers will
        // already see j() return true.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
