/*
 * Concrete MatchDetailBinding for a layout that includes video_call_chat_layout. bind() maps the
 * tree into 73 slots using both the include table and the id table. The private constructor passes
 * 58 views plus the included FormBinding to the superclass, untags three views, adopts the nested
 * binding, records itself on the root and creates a click callback. The dirty-flag methods then
 * drive both bindings: l() marks both, j() asks both, and g() attaches the click listener and runs
 * the nested binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;
import com.welsatia.helpers.RoundFrameLayout;

import app.callback.ClickHandler;

public final class VideoCallBinding extends MatchDetailBinding implements ClickHandler.Listener {

    /**
     * Tells mapBindings which slot holds an included layout, so that slot gets a binding object
     * instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor and reused as the click listener each time g() sees flag 2.
     */
    private final ClickHandler mCallback;
    /**
     * Starts with all bits set; the constructor's l() replaces that with 2, the only bit g()
     * tests.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes =
                new ViewDataBinding.IncludedLayouts(73);
        sIncludes = includes;
        // The include sits under the view in slot 1 and its binding lands in slot 3, which the
        // constructor casts to FormBinding.
        includes.setIncludes(1, new String[]{"video_call_chat_layout"},
                new int[]{3}, new int[]{R.layout.video_call_chat_layout});
        // The id table starts at slot 4 because slots 0 to 3 are filled without it, slot 3 being
        // the include.
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.id_0514, 4);
        ids.put(R.id.id_0662, 5);
        ids.put(R.id.id_04c5, 6);
        ids.put(R.id.id_051b, 7);
        ids.put(R.id.id_04a2, 8);
        ids.put(R.id.id_07bf, 9);
        ids.put(R.id.id_050d, 10);
        ids.put(R.id.id_0819, 11);
        ids.put(R.id.id_0577, 12);
        ids.put(R.id.id_01a7, 13);
        ids.put(R.id.id_0365, 14);
        ids.put(R.id.id_00fd, 15);
        ids.put(R.id.id_0222, 16);
        ids.put(R.id.card_3, 17);
        ids.put(R.id.id_08ac, 18);
        ids.put(R.id.id_05d5, 19);
        ids.put(R.id.id_054d, 20);
        ids.put(R.id.id_06d3, 21);
        ids.put(R.id.id_06d4, 22);
        ids.put(R.id.id_06d5, 23);
        ids.put(R.id.id_06d6, 24);
        ids.put(R.id.id_06d7, 25);
        ids.put(R.id.id_0245, 26);
        ids.put(R.id.id_0522, 27);
        ids.put(R.id.id_0582, 28);
        ids.put(R.id.id_0583, 29);
        ids.put(R.id.id_0564, 30);
        ids.put(R.id.id_0528, 31);
        ids.put(R.id.id_06f1, 32);
        ids.put(R.id.id_024e, 33);
        ids.put(R.id.id_04ff, 34);
        ids.put(R.id.id_02dc, 35);
        ids.put(R.id.id_02db, 36);
        ids.put(R.id.id_07c2, 37);
        ids.put(R.id.id_0527, 38);
        ids.put(R.id.id_06f0, 39);
        ids.put(R.id.id_024d, 40);
        ids.put(R.id.id_01aa, 41);
        ids.put(R.id.id_051c, 42);
        ids.put(R.id.id_051d, 43);
        ids.put(R.id.id_0255, 44);
        ids.put(R.id.id_04a3, 45);
        ids.put(R.id.id_00fa, 46);
        ids.put(R.id.id_0456, 47);
        ids.put(R.id.id_052a, 48);
        ids.put(R.id.id_0832, 49);
        ids.put(R.id.id_037d, 50);
        ids.put(R.id.id_03a1, 51);
        ids.put(R.id.id_04c8, 52);
        ids.put(R.id.id_015a, 53);
        ids.put(R.id.id_017e, 54);
        ids.put(R.id.id_0573, 55);
        ids.put(R.id.id_04dd, 56);
        ids.put(R.id.id_07cf, 57);
        ids.put(R.id.id_055d, 58);
        ids.put(R.id.id_04d1, 59);
        ids.put(R.id.id_0696, 60);
        ids.put(R.id.id_050a, 61);
        ids.put(R.id.id_0444, 62);
        ids.put(R.id.id_07bb, 63);
        ids.put(R.id.id_01dd, 64);
        ids.put(R.id.id_0687, 65);
        ids.put(R.id.id_04d4, 66);
        ids.put(R.id.id_050b, 67);
        ids.put(R.id.id_0343, 68);
        ids.put(R.id.id_04f4, 69);
        ids.put(R.id.id_01bc, 70);
        ids.put(R.id.id_06a4, 71);
        ids.put(R.id.id_07ec, 72);
    }

    public VideoCallBinding(DataBindingComponent component, View root) {
        // bind() runs before the other constructor's body, so the static tables must exist first;
        // the static block builds them when the class loads.
        this(component, root,
                bind(component, root));
    }

    private VideoCallBinding(DataBindingComponent component, View root, Object[] objects) {
        // Arguments are positional, and slot order has no link to argument order. For example, the
        // first two views come from slots 46 (id_00fa) and 15 (id_00fd), so any edit to the id
        // table must be matched here.
        super(component, root,
                (ImageView) objects[46], (ImageView) objects[15],
                (AppCompatImageView) objects[53], (AppCompatImageView) objects[54],
                (AppCompatImageView) objects[13], (ConstraintLayout) objects[41],
                (AppCompatButton) objects[70], (CardView) objects[64],
                (FrameLayout) objects[1], (TextView) objects[26],
                (TextView) objects[40], (TextView) objects[33],
                (TextView) objects[36], (AppCompatImageView) objects[35],
                (ConstraintLayout) objects[0], (LottieAnimationView) objects[68],
                (Guideline) objects[50], (Guideline) objects[51],
                (ImageView) objects[62], (ImageView) objects[47],
                (RoundFrameLayout) objects[45], (FrameLayout) objects[2],
                (ConstraintLayout) objects[6], (ConstraintLayout) objects[52],
                (LinearLayout) objects[59], (View) objects[66],
                (LinearLayout) objects[69], (ConstraintLayout) objects[34],
                (ConstraintLayout) objects[61], (LinearLayout) objects[67],
                (LinearLayout) objects[10], (View) objects[4],
                (LinearLayout) objects[7], (ConstraintLayout) objects[43],
                (ConstraintLayout) objects[27], (ConstraintLayout) objects[38],
                (ConstraintLayout) objects[31], (LinearLayout) objects[48],
                (LinearLayout) objects[58], (ConstraintLayout) objects[55],
                (TextView) objects[29], (TextView) objects[19],
                (RoundFrameLayout) objects[5], (RecyclerView) objects[65],
                (RecyclerView) objects[60], (ScrollView) objects[71],
                (View) objects[21], (View) objects[22],
                (View) objects[23], (View) objects[24],
                (View) objects[25], (TextView) objects[63],
                (TextView) objects[9], (TextView) objects[37],
                (TextView) objects[57], (TextView) objects[72],
                (TextView) objects[11], (AppCompatImageView) objects[18],
                (FormBinding) objects[3]
        );

        // These views are not handed to the base binding and are only type-checked.
        CardView awayCard = (CardView) objects[17];
        ConstraintLayout statusLayout = (ConstraintLayout) objects[16];
        CardView rotationCard = (CardView) objects[44];
        Guideline statusGuideline = (Guideline) objects[14];
        LinearLayout possessionLayout = (LinearLayout) objects[56];
        LinearLayout heightLayout = (LinearLayout) objects[42];
        LinearLayout rankLayout = (LinearLayout) objects[20];
        ConstraintLayout threeLayout = (ConstraintLayout) objects[30];
        ConstraintLayout chatLayout = (ConstraintLayout) objects[12];
        AppCompatImageView fiveImage = (AppCompatImageView) objects[28];
        AppCompatImageView instinctImage = (AppCompatImageView) objects[39];
        AppCompatImageView innovativeImage = (AppCompatImageView) objects[32];

        // Clears the tags on three superclass view fields before setRootTag stores this binding on
        // the root.
        frameLayout.setTag(null);
        contentLayout.setTag(null);
        awayFrame.setTag(null);
        // Registers this binding as the container of the included FormBinding, so the two act as
        // one tree.
        setContainedBinding(this.nestedBinding);
        setRootTag(root);
        // The callback is built before l() runs, so it already exists when g() first attaches it.
        mCallback = new ClickHandler(this, 1);
        l();
    }

    private static Object[] bind(DataBindingComponent component, View root) {
        // Passing sIncludes lets mapBindings build the included layout's binding itself for slot
        // 3.
        return ViewDataBinding.mapBindings(component, root, 73,
                sIncludes, sViewsWithIds);
    }

    @Override
    protected final void g() {
        long flags;
        // Flags are read and reset in one locked step, so an l() from another thread is not lost:
        // it either lands before the copy or leaves a fresh flag for the next pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Flag 2 is set once by l() and attaches the click listener.
        if ((flags & 2L) != 0) {
            awayFrame.setOnClickListener(mCallback);
        }

        // Runs the included binding's pending work after this binding's own, on every pass and
        // regardless of the flags.
        ViewDataBinding.executeBindingsOn(nestedBinding);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // This binding's own flags are checked first under the lock, and the nested binding is
            // asked only when this one is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return this.nestedBinding.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Sets the flag to 2 rather than combining bits, and since 2 is the bit g() tests,
            // each l() makes the next g() set the click listener again.
            mDirtyFlags = 2;
        }

        // Marks the nested binding too, so both are dirty before p() is called.
        this.nestedBinding.l();
        p();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included binding so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.nestedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
