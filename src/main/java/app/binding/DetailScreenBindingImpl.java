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

public final class DetailScreenBindingImpl extends DetailScreenBindingBase {

    /**
     * Maps 54 view ids to slots 1 to 54, and slot 0 is the root CoordinatorLayout. A repeated id
     * would overwrite its earlier slot.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131363498, 1);
        viewIdIndex.put(2131362657, 2);
        viewIdIndex.put(2131362635, 3);
        viewIdIndex.put(2131362775, 4);
        viewIdIndex.put(2131362141, 5);
        viewIdIndex.put(2131362763, 6);
        viewIdIndex.put(2131363701, 7);
        viewIdIndex.put(2131362279, 8);
        viewIdIndex.put(2131363703, 9);
        viewIdIndex.put(2131363704, 10);
        viewIdIndex.put(2131363971, 11);
        viewIdIndex.put(2131362643, 12);
        viewIdIndex.put(2131362642, 13);
        viewIdIndex.put(2131362860, 14);
        viewIdIndex.put(2131362861, 15);
        viewIdIndex.put(2131362432, 16);
        viewIdIndex.put(2131363972, 17);
        viewIdIndex.put(2131362645, 18);
        viewIdIndex.put(2131362644, 19);
        viewIdIndex.put(2131362850, 20);
        viewIdIndex.put(2131362851, 21);
        viewIdIndex.put(2131362443, 22);
        viewIdIndex.put(2131363973, 23);
        viewIdIndex.put(2131362647, 24);
        viewIdIndex.put(2131362646, 25);
        viewIdIndex.put(2131362852, 26);
        viewIdIndex.put(2131362853, 27);
        viewIdIndex.put(2131362446, 28);
        viewIdIndex.put(2131363974, 29);
        viewIdIndex.put(2131362649, 30);
        viewIdIndex.put(2131362648, 31);
        viewIdIndex.put(2131362854, 32);
        viewIdIndex.put(2131362855, 33);
        viewIdIndex.put(2131362447, 34);
        viewIdIndex.put(2131363975, 35);
        viewIdIndex.put(2131362651, 36);
        viewIdIndex.put(2131362650, 37);
        viewIdIndex.put(2131362856, 38);
        viewIdIndex.put(2131362857, 39);
        viewIdIndex.put(2131362448, 40);
        viewIdIndex.put(2131363976, 41);
        viewIdIndex.put(2131362653, 42);
        viewIdIndex.put(2131362652, 43);
        viewIdIndex.put(2131362858, 44);
        viewIdIndex.put(2131362859, 45);
        viewIdIndex.put(2131363161, 46);
        viewIdIndex.put(2131363472, 47);
        viewIdIndex.put(2131363160, 48);
        viewIdIndex.put(2131362040, 49);
        viewIdIndex.put(2131363781, 50);
        viewIdIndex.put(2131362957, 51);
        viewIdIndex.put(2131362208, 52);
        viewIdIndex.put(2131362234, 53);
        viewIdIndex.put(2131362220, 54);
    }

    private long dirtyFlags;

    public DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 55 slots cover indices 0 to 54. The count must stay one more than the highest slot in
        // viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, viewIdIndex));
    }

    private DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, from slot 5 first to slot 47 last. Three TextViews and five
        // Views share types, so swapping two of them compiles and binds the wrong view.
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
        // All bits are set until l() at the end of the constructor replaces the value with 1.
        this.dirtyFlags = -1;

        // Views the base binding does not keep are still type-checked
        LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[49];
        // Each cast throws ClassCastException during construction if the layout's view in that
        // slot changes type, even though none is stored.
        CardView infoCard = (CardView) bindings[8];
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
        // Runs after the root's plain tag is cleared, and stores this binding on the root.
        setRootTag(root);
        // Called last, once every field is assigned.
        l();
    }

    @Override
    protected final void g() {
        // Clears every pending bit.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        // Synchronized so the 64-bit long is read whole and current. Returns true for any non-zero
        // value, including the -1 set before l() runs.
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Sets only the lowest bit, discarding the all-bits value from construction.
            this.dirtyFlags = 1L;
        }
        p();
    }
}
