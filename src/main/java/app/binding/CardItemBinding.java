/*
 * Binds a card layout whose root is a MaterialCardView, resolving nine views by id and passing
 * them to AbstractFeatureCardBinding. Slot 0 of the lookup array is the root itself, so it becomes
 * cardRoot. There are no variables or observed fields, so the binding only keeps a dirty flag that
 * construction sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class CardItemBinding extends AbstractFeatureCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to its array slot, and putting a repeated id would replace its
        // earlier slot. Slots 1 to 9 plus the root give the size of 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_04a1, 1);
        sViewsWithIds.put(R.id.id_03a7, 2);
        sViewsWithIds.put(R.id.id_012c, 3);
        sViewsWithIds.put(R.id.id_0332, 4);
        sViewsWithIds.put(R.id.id_08e2, 5);
        sViewsWithIds.put(R.id.id_08ae, 6);
        sViewsWithIds.put(R.id.id_08ad, 7);
        sViewsWithIds.put(R.id.id_08af, 8);
        sViewsWithIds.put(R.id.id_03b9, 9);
    }

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (id_08e2)
        // arrives last as footerView, and slot 8 (id_08af) arrives as titleText. A view of another
        // type at any slot makes its cast throw ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clears the root card's tag once mapping has used it; cardRoot is the same view as slot
        // 0.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
