/*
 * Binds a 50-slot layout with a CoordinatorLayout root that nests five included layouts as child
 * bindings: an app bar, an announcement banner and three monetization layouts (enable, waiting,
 * rejected). It evaluates no expressions of its own. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner only keep the five children in step, visiting headerSection,
 * infoSection, homeSection, actionsSection and eventsSection in that order. Its own state is one
 * dirty value in mDirtyFlags, guarded by the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;
import com.welsatia.helpers.mainslideuser.LytMainSlideUser;

public final class SettingsBinding2 extends MainSlideBinding {

    /**
     * Three include hosts: slot 1 holds app_bar_match_pub as slot 5, slot 2 holds
     * announcement_banner as slot 4, and slot 3 holds the three monetization layouts as slots 6, 7
     * and 8, paired by array position. The size 50 equals the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids for slots 9 to 49. Slots 0 to 3 are the root and the three include hosts, and slots
     * 4 to 8 are the child bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(50);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"app_bar_match_pub"}, new int[]{5}, new int[]{R.layout.app_bar_match_pub});
        includedLayouts.setIncludes(2, new String[]{"announcement_banner"}, new int[]{4}, new int[]{R.layout.announcement_banner});
        includedLayouts.setIncludes(3, new String[]{"layout_enable_monetization", "layout_waiting_monetization", "layout_rejected_monetization"}, new int[]{6, 7, 8}, new int[]{R.layout.layout_enable_monetization, R.layout.layout_waiting_monetization, R.layout.layout_rejected_monetization});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_0364, 9);
        sparseIntArray.put(R.id.id_0372, 10);
        sparseIntArray.put(R.id.id_0375, 11);
        sparseIntArray.put(R.id.id_01b6, 12);
        sparseIntArray.put(R.id.id_0499, 13);
        sparseIntArray.put(R.id.id_019d, 14);
        sparseIntArray.put(R.id.id_06dc, 15);
        sparseIntArray.put(R.id.id_05ed, 16);
        sparseIntArray.put(R.id.id_0839, 17);
        sparseIntArray.put(R.id.id_05ee, 18);
        sparseIntArray.put(R.id.id_01cb, 19);
        sparseIntArray.put(R.id.id_06de, 20);
        sparseIntArray.put(R.id.id_05ef, 21);
        sparseIntArray.put(R.id.id_087e, 22);
        sparseIntArray.put(R.id.id_05f0, 23);
        sparseIntArray.put(R.id.id_00ff, 24);
        sparseIntArray.put(R.id.id_0868, 25);
        sparseIntArray.put(R.id.id_00fc, 26);
        sparseIntArray.put(R.id.id_0195, 27);
        sparseIntArray.put(R.id.id_01ae, 28);
        sparseIntArray.put(R.id.id_0507, 29);
        sparseIntArray.put(R.id.id_017d, 30);
        sparseIntArray.put(R.id.id_0281, 31);
        sparseIntArray.put(R.id.id_0414, 32);
        sparseIntArray.put(R.id.id_082d, 33);
        sparseIntArray.put(R.id.id_017b, 34);
        sparseIntArray.put(R.id.id_0282, 35);
        sparseIntArray.put(R.id.id_0403, 36);
        sparseIntArray.put(R.id.id_07c0, 37);
        sparseIntArray.put(R.id.id_017c, 38);
        sparseIntArray.put(R.id.id_040f, 39);
        sparseIntArray.put(R.id.id_0809, 40);
        sparseIntArray.put(R.id.id_054c, 41);
        sparseIntArray.put(R.id.id_043b, 42);
        sparseIntArray.put(R.id.id_0190, 43);
        sparseIntArray.put(R.id.id_0146, 44);
        sparseIntArray.put(R.id.id_011a, 45);
        sparseIntArray.put(R.id.id_0373, 46);
        sparseIntArray.put(R.id.id_056a, 47);
        sparseIntArray.put(R.id.id_075c, 48);
        sparseIntArray.put(R.id.id_0876, 49);
    }

    public SettingsBinding2(DataBindingComponent bindingComponent, View view) {
        // With sIncludes, mapBindings fills slots 4 to 8 with child bindings, which the super call
        // then casts to their binding types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 50, sIncludes, sViewsWithIds));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot and type must agree. Slot 5, the app bar include, is cast to
        // AbstractTwoTextBinding, and slot 4, the banner, to AvatarImageBinding. Slots 6, 7 and 8
        // go to BaseSettingsScrollBinding, OptionBarBaseBinding and DialogButtonBinding, so
        // changing an include in sIncludes means changing its cast here.
        super(bindingComponent, view, (ImageView) bindings[26], (AbstractTwoTextBinding) bindings[5], (AppCompatImageView) bindings[45], (AppCompatImageView) bindings[44], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[30], (AppCompatImageView) bindings[43], (LottieAnimationView) bindings[27], (ConstraintLayout) bindings[14], (ImageView) bindings[28], (View) bindings[12], (ConstraintLayout) bindings[19], (View) bindings[31], (View) bindings[35], (ImageView) bindings[36], (ImageView) bindings[39], (ImageView) bindings[32], (BaseSettingsScrollBinding) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (DialogButtonBinding) bindings[8], (ConstraintLayout) bindings[41], (ConstraintLayout) bindings[47], (OptionBarBaseBinding) bindings[7], (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[21], (ImageView) bindings[23], (LytMainSlideUser) bindings[15], (LytMainSlideUser) bindings[20], (TextView) bindings[37], (TextView) bindings[40], (TextView) bindings[33], (TextView) bindings[17], (TextView) bindings[49], (TextView) bindings[22], (AvatarImageBinding) bindings[4]);
        this.mDirtyFlags = -1L;
        // Each setContainedBinding makes this binding the container of one child, so that child's
        // rebind requests are routed here. All five are registered before invalidateAll runs.
        setContainedBinding(this.infoSection);
        setContainedBinding(this.homeSection);
        // Clears the layout tags now that mapping is done; setRootTag then stores this binding on
        // the root.
        this.lineupLayout.setTag(null);
        this.statsLayout.setTag(null);
        setContainedBinding(this.eventsSection);
        setContainedBinding(this.actionsSection);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.headerSection);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children run one after another in this fixed order, and the same order is used by
        // the other three methods.
        ViewDataBinding.executeBindingsOn(this.headerSection);
        ViewDataBinding.executeBindingsOn(this.infoSection);
        ViewDataBinding.executeBindingsOn(this.homeSection);
        ViewDataBinding.executeBindingsOn(this.actionsSection);
        ViewDataBinding.executeBindingsOn(this.eventsSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with work. With only eventsSection pending, all four earlier
        // checks run and the last one returns true.
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.infoSection.hasPendingBindings()) {
            return true;
        }
        if (this.homeSection.hasPendingBindings()) {
            return true;
        }
        if (this.actionsSection.hasPendingBindings()) {
            return true;
        }
        if (this.eventsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the only value this binding writes. Being nonzero, it keeps hasPendingBindings
            // true until the next executeBindings clears it.
            this.mDirtyFlags = 32L;
        }
        // Every child is invalidated before requestRebind, so one scheduled pass rebinds all five.
        this.headerSection.invalidateAll();
        this.infoSection.invalidateAll();
        this.homeSection.invalidateAll();
        this.actionsSection.invalidateAll();
        this.eventsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.infoSection.setLifecycleOwner(lifecycleOwner);
        this.homeSection.setLifecycleOwner(lifecycleOwner);
        this.actionsSection.setLifecycleOwner(lifecycleOwner);
        this.eventsSection.setLifecycleOwner(lifecycleOwner);
    }
}
