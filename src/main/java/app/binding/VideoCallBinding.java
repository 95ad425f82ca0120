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

/**
 * Binding for a layout of 73 mapped views, one of them an included chat layout with its own
 * binding; it is also the click listener for awayFrame.
 */
public final class VideoCallBinding extends MatchDetailBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ClickHandler mCallback;
    /**
     * Starts with every bit set, so j() reports pending work until the first binding pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to the same 73 slots that mapBindings fills; a different size breaks the slot
        // indexes used below.
        ViewDataBinding.IncludedLayouts includes =
                new ViewDataBinding.IncludedLayouts(73);
        sIncludes = includes;
        // The include sits under the view in slot 1 and its binding lands in slot 3, which the
        // constructor casts to FormBinding.
        includes.setIncludes(1, new String[]{"video_call_chat_layout"},
                new int[]{3}, new int[]{R.layout.video_call_chat_layout});
        // Views found by id fill slots 4 to 72; slots 0 to 3 come from tags and the include, so no
        // id here may map to them.
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(2131363092, 4);
        ids.put(2131363426, 5);
        ids.put(2131363013, 6);
        ids.put(2131363099, 7);
        ids.put(2131362978, 8);
        ids.put(2131363775, 9);
        ids.put(2131363085, 10);
        ids.put(2131363865, 11);
        ids.put(2131363191, 12);
        ids.put(2131362215, 13);
        ids.put(2131362661, 14);
        ids.put(2131362045, 15);
        ids.put(2131362338, 16);
        ids.put(2131362273, 17);
        ids.put(2131364012, 18);
        ids.put(2131363285, 19);
        ids.put(2131363149, 20);
        ids.put(2131363539, 21);
        ids.put(2131363540, 22);
        ids.put(2131363541, 23);
        ids.put(2131363542, 24);
        ids.put(2131363543, 25);
        ids.put(2131362373, 26);
        ids.put(2131363106, 27);
        ids.put(2131363202, 28);
        ids.put(2131363203, 29);
        ids.put(2131363172, 30);
        ids.put(2131363112, 31);
        ids.put(2131363569, 32);
        ids.put(2131362382, 33);
        ids.put(2131363071, 34);
        ids.put(2131362524, 35);
        ids.put(2131362523, 36);
        ids.put(2131363778, 37);
        ids.put(2131363111, 38);
        ids.put(2131363568, 39);
        ids.put(2131362381, 40);
        ids.put(2131362218, 41);
        ids.put(2131363100, 42);
        ids.put(2131363101, 43);
        ids.put(2131362389, 44);
        ids.put(2131362979, 45);
        ids.put(2131362042, 46);
        ids.put(2131362902, 47);
        ids.put(2131363114, 48);
        ids.put(2131363890, 49);
        ids.put(2131362685, 50);
        ids.put(2131362721, 51);
        ids.put(2131363016, 52);
        ids.put(2131362138, 53);
        ids.put(2131362174, 54);
        ids.put(2131363187, 55);
        ids.put(2131363037, 56);
        ids.put(2131363791, 57);
        ids.put(2131363165, 58);
        ids.put(2131363025, 59);
        ids.put(2131363478, 60);
        ids.put(2131363082, 61);
        ids.put(2131362884, 62);
        ids.put(2131363771, 63);
        ids.put(2131362269, 64);
        ids.put(2131363463, 65);
        ids.put(2131363028, 66);
        ids.put(2131363083, 67);
        ids.put(2131362627, 68);
        ids.put(2131363060, 69);
        ids.put(2131362236, 70);
        ids.put(2131363492, 71);
        ids.put(2131363820, 72);
    }

    public VideoCallBinding(DataBindingComponent component, View root) {
        this(component, root,
                bind(component, root));
    }

    /**
     * Each cast must match the view type in the layout, or construction fails with
     * ClassCastException. Arguments follow the base constructor's order, not slot order.
     */
    private VideoCallBinding(DataBindingComponent component, View root, Object[] objects) {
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

        // Clears the tags mapBindings used to locate these views.
        frameLayout.setTag(null);
        contentLayout.setTag(null);
        awayFrame.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.nestedBinding);
        setRootTag(root);
        // Must be assigned before l() sets flag 2, since the next pass hands it to awayFrame.
        mCallback = new ClickHandler(this, 1);
        l();
    }

    private static Object[] bind(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 73,
                sIncludes, sViewsWithIds);
    }

    @Override
    protected final void g() {
        long flags;
        // Flags are read and cleared under the lock; bits set by another thread after this point
        // survive for the next pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Flag 2 is set once by l() and attaches the click listener.
        if ((flags & 2L) != 0) {
            awayFrame.setOnClickListener(mCallback);
        }

        // Runs on every pass, even with no dirty bits here, so the included layout still gets its
        // pending updates.
        ViewDataBinding.executeBindingsOn(nestedBinding);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // The child is asked after this lock is released, so the two monitors are never held
        // together.
        return this.nestedBinding.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bits are replaced by the single setup
            // bit.
            mDirtyFlags = 2;
        }

        // The included binding is invalidated too, so both are rebound on the next pass.
        this.nestedBinding.l();
        p();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        this.nestedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
