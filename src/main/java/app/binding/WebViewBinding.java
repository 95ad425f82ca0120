/*
 * Fills WebBinding from a six-slot layout rooted in a CoordinatorLayout: mapBindings fills slots 1
 * to 5 from the id table, and four of them are cast into the superclass. Rebinding only sets and
 * clears a lock-guarded dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class WebViewBinding extends WebBinding {
    private static final SparseIntArray sViewIndices = new SparseIntArray();
    private long mDirtyFlags = -1;

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the highest index, 5, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewIndices));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 1 and 2 use the same ids as TextImageBinding2 (id_014d and id_010e) and are cast
        // to the same image and text types; id_08f1 at slot 3 becomes the WebView and id_051b at
        // slot 4 the ConstraintLayout.
        super(bindingComponent, view, (TextView) views[2], (AppCompatImageView) views[1], (ConstraintLayout) views[4], (WebView) views[3]);
        ProgressBar progressBar = (ProgressBar) views[5];
        ((CoordinatorLayout) views[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewIndices.put(R.id.id_014d, 1);
        sViewIndices.put(R.id.id_010e, 2);
        sViewIndices.put(R.id.id_08f1, 3);
        sViewIndices.put(R.id.id_051b, 4);
        sViewIndices.put(R.id.id_0653, 5);
    }
}
