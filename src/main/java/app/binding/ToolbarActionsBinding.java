/*
 * Holds six AppCompatImageButtons, a TitleBinding2, a spacer View and a title TextView as final
 * fields set once by the protected constructor. A subclass must pass these in the constructor's
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

public abstract class ToolbarActionsBinding extends androidx.databinding.g_2 {
    public final View spacer;
    public final TitleBinding2 toolbar;
    public final TextView titleLabel;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton forwardButton;
    public final AppCompatImageButton homeButton;
    public final AppCompatImageButton menuButton;
    public final AppCompatImageButton refreshButton;
    public final AppCompatImageButton stopButton;

    /**
     * The buttons are assigned by position as back, forward, refresh, stop, home and menu. All six
     * share a type, so a subclass that swaps two of them still compiles.
     */
    protected ToolbarActionsBinding(androidx.databinding.d_2 bindingComponent, View view, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, AppCompatImageButton appCompatImageButton3, AppCompatImageButton appCompatImageButton4, AppCompatImageButton appCompatImageButton5, AppCompatImageButton appCompatImageButton6, TitleBinding2 titleBinding, View view2, TextView textView) {
        // This passes 1 as the third base-class argument, where the view-only bindings such as
        // ProfileCardBinding pass 0. The TitleBinding2 field is the one member here that is not a
        // plain view.
        super(bindingComponent, view, 1);
        this.backButton = appCompatImageButton;
        this.forwardButton = appCompatImageButton2;
        this.refreshButton = appCompatImageButton3;
        this.stopButton = appCompatImageButton4;
        this.homeButton = appCompatImageButton5;
        this.menuButton = appCompatImageButton6;
        this.toolbar = titleBinding;
        this.spacer = view2;
        this.titleLabel = textView;
    }
}
