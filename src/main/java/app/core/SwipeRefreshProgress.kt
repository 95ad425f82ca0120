/*
 * Drives a separate progress layout for a SwipeRefreshLayout. attachProgress installs a pre-draw
 * listener that hides the target child, moves the other child down with the pull and fades the
 * progress layout in. animateProgress eases both to the shown or hidden state with a
 * ValueAnimator. The map keeps at most one animator per layout, keyed by the layout's hashCode and
 * cleared by ProgressAnimationListener, and the pre-draw tracking stands aside while one runs.
 */
package app.core

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.ref.WeakReference
import kotlin.math.abs

private const val PROGRESS_ANIMATION_DURATION = 180L

object SwipeRefreshProgress {
    private val animators = mutableMapOf<Int, ValueAnimator>()

    private fun cancelAnimator(layout: SwipeRefreshLayout) {
        animators.remove(layout.hashCode())?.cancel()
    }

    fun stopAnimation(layout: SwipeRefreshLayout) {
        cancelAnimator(layout)
    }

    fun getAnimators() = animators

    fun isAnimating(layout: SwipeRefreshLayout) = animators[layout.hashCode()]?.isRunning == true

    fun getTargetView(layout: SwipeRefreshLayout): View? {
        return findTargetView(layout)
    }

    fun animateProgress(
        swipeRefreshLayout: SwipeRefreshLayout,
        progressBar: LinearLayout,
        isLoading: Boolean,
        offset: Int,
        hide: (() -> Unit)?
    ) {
        // The parameters under the names the callers pass them by; true runs the hiding animation.
        val swipeLayout = swipeRefreshLayout
        val progressLayout = progressBar
        val hiding = isLoading
        val endAction = hide
        // The view moved is the child chosen by findProgressView, not the one findTargetView
        // returns.
        val targetView = findProgressView(swipeLayout)
        if (targetView == null) {
            // With no such child the end action still runs at once, so callers waiting on it still
            // continue.
            endAction?.invoke()
            return
        }
        // The old run leaves the map before it is cancelled, and the new one is stored only at
        // line end, so the old listener's removal cannot drop the new entry.
        cancelAnimator(swipeLayout)
        // Starting from the current values lets an interrupted run continue smoothly: hiding from
        // translation 60 eases 60 to 0.
        val startTranslationY = targetView.translationY
        val endTranslationY = if (hiding) 0f else offset.toFloat()
        val startAlpha = progressLayout.alpha
        val endAlpha = if (hiding) 0f else 1f
        // Made visible before the fade-in so it can be seen; when hiding it stays visible until
        // the end listener sets GONE.
        if (!hiding && progressLayout.visibility != View.VISIBLE) {
            progressLayout.visibility = View.VISIBLE
        }
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = PROGRESS_ANIMATION_DURATION
            addUpdateListener(
                TranslateFadeUpdateListener(
                    targetView, startTranslationY, endTranslationY,
                    progressLayout, startAlpha, endAlpha
                )
            )
            addListener(
                ProgressAnimationListener(
                    swipeLayout, hiding, targetView, progressLayout, offset, endAction
                )
            )
        }
        animators[swipeLayout.hashCode()] = animator
        animator.start()
    }

    fun animateProgressWithoutCallback(
        swipeRefreshLayout: SwipeRefreshLayout,
        progressBar: LinearLayout,
        isLoading: Boolean,
        offset: Int
    ) {
        animateProgress(swipeRefreshLayout, progressBar, isLoading, offset, null)
    }

    fun cancelAnimation(layout: SwipeRefreshLayout?) {
        layout?.let { cancelAnimator(it) }
    }

    /**
     * Returns the first child that is not a ViewGroup. If every child is one, it returns the
     * shorter of the first two by measured height, or the first on a tie, and null when there is a
     * single child.
     */
    private fun findTargetView(layout: SwipeRefreshLayout): View? {
        if (layout.childCount == 0) return null
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child !is ViewGroup) return child
        }
        if (layout.childCount <= 1) return null
        val first = layout.getChildAt(0)
        val second = layout.getChildAt(1)
        // the shorter of the first two children
        return if (first.measuredHeight > second.measuredHeight) second else first
    }

    /**
     * Returns the first child other than the target, which is simply the first child when there is
     * no target.
     */
    fun findProgressView(parent: SwipeRefreshLayout): View? {
        val target = findTargetView(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child != target) return child
        }
        return null
    }

    /**
     * Does nothing when either view is null. Weak references let the pre-draw listener skip frames
     * once the views are gone instead of holding them.
     */
    fun attachProgress(swipeRefreshLayout: SwipeRefreshLayout?, progressBar: LinearLayout?, offset: Int) {
        val layout = swipeRefreshLayout
        val progress = progressBar
        if (layout == null || progress == null) return
        val swipeLayoutRef = WeakReference(layout)
        val progressLayoutRef = WeakReference(progress)
        var lastTranslation = Float.MIN_VALUE
        var lastAlpha = Float.MIN_VALUE

        layout.setBackgroundColor(Color.TRANSPARENT)
        layout.isRefreshing = false
        progress.visibility = View.GONE
        progress.alpha = 0f

        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val swipe = swipeLayoutRef.get() ?: return true
                val progressLayout = progressLayoutRef.get() ?: return true
                val target = getTargetView(swipe) ?: return true
                val progressView = findProgressView(swipe) ?: return true
                // While an animator for this layout runs, the frame is left to it so the two do
                // not write the same properties.
                if (isAnimating(swipe)) return true
                target.alpha = 0f
                target.scaleX = 0f
                target.scaleY = 0f
                // Example: target top -90 gives 60, and with offset 120 the fade progress is 0.5;
                // any top at or below -150 gives 0.
                val rawTranslation = (target.top + 150).coerceAtLeast(0).toFloat()
                val expectedTranslation = offset.toFloat()
                val progress = (rawTranslation / expectedTranslation).coerceIn(0f, 1f)
                when {
                    swipe.isRefreshing -> {
                        // While refreshing, the progress view is pinned at the offset and fully
                        // shown, and the tracking below is skipped. The 0.5 px and 0.01 tolerances
                        // avoid rewriting unchanged values each frame.
                        if (abs(progressView.translationY - expectedTranslation) > 0.5f) {
                            progressView.translationY = expectedTranslation
                        }
                        if (progressLayout.visibility != View.VISIBLE) {
                            progressLayout.visibility = View.VISIBLE
                        }
                        if (abs(progressLayout.alpha - 1f) > 0.01f) progressLayout.alpha = 1f
                        return true
                    }

                    rawTranslation > 0f -> {
                        if (progressLayout.visibility != View.VISIBLE) {
                            progressLayout.visibility = View.VISIBLE
                        }
                    }

                    progressLayout.visibility != View.GONE -> {
                        progressLayout.visibility = View.GONE
                    }
                }
                if (abs(lastTranslation - rawTranslation) > 0.5f) {
                    progressView.translationY = rawTranslation
                    lastTranslation = rawTranslation
                }
                if (abs(lastAlpha - progress) > 0.01f) {
                    progressLayout.alpha = progress
                    lastAlpha = progress
                }
                // If the pull is released without a refresh while the view is still offset, it
                // animates back to hidden; isAnimating then makes the following frames return
                // early.
                if (!swipe.isRefreshing && rawTranslation == 0f && progressView.translationY > 0f) {
                    animateProgress(swipe, progressLayout, true, offset, null)
                }
                return true
            }
        }

        layout.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        layout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // Undoes attachProgress: it drops the listener if the observer is still alive, cancels
            // any run, and resets the progress view and layout to hidden.
            override fun onViewDetachedFromWindow(v: View) {
                val swipe = layout
                if (swipe.viewTreeObserver.isAlive) {
                    swipe.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
                stopAnimation(swipe)
                findProgressView(swipe)?.translationY = 0f
                progress.alpha = 0f
                progress.visibility = View.GONE
            }
        })
    }
}
