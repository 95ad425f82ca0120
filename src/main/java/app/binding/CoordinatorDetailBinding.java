package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A details screen rooted at a CoordinatorLayout. Nine views become fields, and seventeen more are
 * only cast.
 */
public final class CoordinatorDetailBinding extends ProfileDetailsBinding2 {

    /**
     * Ids fill slots 1 to 26. Slot 0 is the CoordinatorLayout root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362141, 1);
        viewIdMap.put(2131363912, 2);
        viewIdMap.put(2131362343, 3);
        viewIdMap.put(2131363706, 4);
        viewIdMap.put(2131363949, 5);
        viewIdMap.put(2131362777, 6);
        viewIdMap.put(2131363707, 7);
        viewIdMap.put(2131363131, 8);
        viewIdMap.put(2131364019, 9);
        viewIdMap.put(2131364018, 10);
        viewIdMap.put(2131364017, 11);
        viewIdMap.put(2131364020, 12);
        viewIdMap.put(2131364021, 13);
        viewIdMap.put(2131363942, 14);
        viewIdMap.put(2131362344, 15);
        viewIdMap.put(2131362707, 16);
        viewIdMap.put(2131362767, 17);
        viewIdMap.put(2131363977, 18);
        viewIdMap.put(2131363705, 19);
        viewIdMap.put(2131362635, 20);
        viewIdMap.put(2131362229, 21);
        viewIdMap.put(2131363781, 22);
        viewIdMap.put(2131362958, 23);
        viewIdMap.put(2131362208, 24);
        viewIdMap.put(2131362234, 25);
        viewIdMap.put(2131362219, 26);
    }

    // Member variables
    private long dirtyFlags = -1;

    /**
     * 27 slots: the root plus 26 mapped ids.
     */
    public CoordinatorDetailBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    private CoordinatorDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base's order: avatar 1, name 24, subtitle 26, button 21, label 25, date 7, count
        // 2, status 5, description 18.
        super(bindingComponent, root, (ImageView) bindings[1] ,
              (TextView) bindings[24] , (TextView) bindings[26] ,
              (Button) bindings[21] , (TextView) bindings[25] ,
              (TextView) bindings[7] , (TextView) bindings[2] ,
              (TextView) bindings[5] , (TextView) bindings[18] );
        // Views without a field of their own are only type-checked.
        ConstraintLayout detailLayout = (ConstraintLayout) bindings[3] ;
        // Each cast throws ClassCastException at construction if the view for that slot changes
        // type in the layout.
        ConstraintLayout detailScroll = (ConstraintLayout) bindings[15] ;
        Guideline endGuideline = (Guideline) bindings[20] ;
        Guideline startGuideline = (Guideline) bindings[16] ;
        ImageView image = (ImageView) bindings[17] ;
        ImageView infoIcon = (ImageView) bindings[6] ;
        LinearLayout labelsLayout = (LinearLayout) bindings[23] ;
        TextView labelBigText = (TextView) bindings[4] ;
        TextView labelSmallText = (TextView) bindings[22] ;
        ConstraintLayout metaLayout = (ConstraintLayout) bindings[8] ;
        TextView placeholder = (TextView) bindings[19] ;
        TextView secondaryText = (TextView) bindings[14] ;
        ShapeableImageView sender = (ShapeableImageView) bindings[11] ;
        ShapeableImageView senderMask = (ShapeableImageView) bindings[10] ;
        ShapeableImageView senderOverlay = (ShapeableImageView) bindings[9] ;
        ShapeableImageView ticket = (ShapeableImageView) bindings[12] ;
        ShapeableImageView ticketMask = (ShapeableImageView) bindings[13] ;
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0] ;
        // The root is a CoordinatorLayout here, and its tag is cleared after mapping.
        rootLayout.setTag(null);
        // root
        setRootTag(root);
        // Runs after the base fields are set, so the first pass sees them.
        invalidateAll();
    }

    @Override
    protected void executeBindings()  {
        synchronized (this) {
            // No variables are observed, so the pass only resets the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
