/*
 * Wraps a coordinator-layout detail screen of image, text, button and shapeable-image views laid
 * out on guidelines in the nine fields of ProfileDetailsBinding2, and sets no view values when
 * bindings run. The public constructor maps 27 slots by id. The private one casts nine of them
 * into the superclass, type-checks the others and clears the root's tag. A single dirty flag
 * tracks whether a rebind is still pending.
 */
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
import com.welsatia.R;

public final class CoordinatorDetailBinding extends ProfileDetailsBinding2 {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to a fixed slot from 1 to 26 that the private constructor indexes. Slot 0
        // is left for the root, which is why the array size passed to mapBindings is 27.
        viewIdMap.put(R.id.id_015d, 1);
        viewIdMap.put(R.id.id_0848, 2);
        viewIdMap.put(R.id.id_0227, 3);
        viewIdMap.put(R.id.id_077a, 4);
        viewIdMap.put(R.id.id_086d, 5);
        viewIdMap.put(R.id.id_03d9, 6);
        viewIdMap.put(R.id.id_077b, 7);
        viewIdMap.put(R.id.id_053b, 8);
        viewIdMap.put(R.id.id_08b3, 9);
        viewIdMap.put(R.id.id_08b2, 10);
        viewIdMap.put(R.id.id_08b1, 11);
        viewIdMap.put(R.id.id_08b4, 12);
        viewIdMap.put(R.id.id_08b5, 13);
        viewIdMap.put(R.id.id_0866, 14);
        viewIdMap.put(R.id.id_0228, 15);
        viewIdMap.put(R.id.id_0393, 16);
        viewIdMap.put(R.id.id_03cf, 17);
        viewIdMap.put(R.id.id_0889, 18);
        viewIdMap.put(R.id.id_0779, 19);
        viewIdMap.put(R.id.id_034b, 20);
        viewIdMap.put(R.id.id_01b5, 21);
        viewIdMap.put(R.id.id_07c5, 22);
        viewIdMap.put(R.id.id_048e, 23);
        viewIdMap.put(R.id.id_01a0, 24);
        viewIdMap.put(R.id.id_01ba, 25);
        viewIdMap.put(R.id.id_01ab, 26);
    }

    // Member variables
    private long dirtyFlags = -1;

    public CoordinatorDetailBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    private CoordinatorDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in superclass parameter order: avatar from slot 1, name from 24, subtitle
        // from 26, button from 21, label from 25, date from 7, count from 2, status from 5 and
        // description from 18.
        super(bindingComponent, root, (ImageView) bindings[1] ,
              (TextView) bindings[24] , (TextView) bindings[26] ,
              (Button) bindings[21] , (TextView) bindings[25] ,
              (TextView) bindings[7] , (TextView) bindings[2] ,
              (TextView) bindings[5] , (TextView) bindings[18] );
        // Views without a field of their own are only type-checked.
        ConstraintLayout detailLayout = (ConstraintLayout) bindings[3] ;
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
        // The root slot must hold a CoordinatorLayout: a different root type fails the cast, and
        // an empty slot fails on setTag, both before setRootTag runs.
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0] ;
        rootLayout.setTag(null);
        // root
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound, so running bindings only clears the flag, and hasPendingBindings then
     * returns false until invalidateAll sets it again.
     */
    @Override
    protected void executeBindings()  {
        synchronized (this) {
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

    /**
     * Starting from -1, the constructor's call leaves the flag at 0x1, so a new binding reports
     * pending work until its first executeBindings. requestRebind then schedules that run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
