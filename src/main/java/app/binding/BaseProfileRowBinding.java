/*
 * Abstract holder of eight view references for a row: three ConstraintLayouts, an icon, an avatar,
 * two texts and a divider view. Its factory is unlike the siblings': it takes a ViewGroup and goes
 * through e_2.d rather than g_2.k, inflating item_video_call_chat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public abstract class BaseProfileRowBinding extends g_2 {
    public final ShapeableImageView avatarImage;
    public final View dividerView;
    public final ConstraintLayout leftLayout;
    public final TextView nameText;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rightLayout;
    public final TextView statusText;
    public final ConstraintLayout rootLayout;

    /**
     * The three ConstraintLayout parameters share a type, so only their position picks rootLayout,
     * leftLayout and rightLayout. ProfileRowBinding passes slots 0, 4 and 6 in that order.
     */
    protected BaseProfileRowBinding(androidx.databinding.d_2 bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, View view2) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.avatarImage = shapeableImageView;
        this.leftLayout = constraintLayout2;
        this.rightLayout = constraintLayout3;
        this.nameText = textView;
        this.statusText = textView2;
        this.dividerView = view2;
    }

    public static BaseProfileRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup and false are forwarded exactly as given. The cast throws ClassCastException
        // if e_2.d returns another type.
        return (BaseProfileRowBinding) e_2.d(layoutInflater, R.layout.item_video_call_chat, viewGroup, false, null);
    }
}
