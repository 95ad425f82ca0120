/*
 * Finishes a show or hide run started by SwipeRefreshProgress.animateProgress. It drops the
 * layout's entry from the shared animator map and snaps the moved view and the progress layout to
 * their final translation, opacity and visibility. It then runs the optional end action.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class ProgressAnimationListener(
    internal val swipeLayout: SwipeRefreshLayout,
    internal val hiding: Boolean,
    internal val targetView: View,
    internal val progressLayout: LinearLayout,
    internal val offset: Int,
    internal val endAction: (() -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        SwipeRefreshProgress.getAnimators().remove(swipeLayout.hashCode())
        if (hiding) {
            targetView.translationY = 0f
            progressLayout.alpha = 0f
            progressLayout.visibility = View.GONE
        } else {
            targetView.translationY = offset.toFloat()
            progressLayout.alpha = 1f
            progressLayout.visibility = View.VISIBLE
        }
        endAction?.invoke()
    }

    /**
     * Clears only the map entry; Android follows a cancel of a started animator with
     * onAnimationEnd, which applies the final state.
     */
    override fun onAnimationCancel(animation: Animator) {
        SwipeRefreshProgress.getAnimators().remove(swipeLayout.hashCode())
    }
}
