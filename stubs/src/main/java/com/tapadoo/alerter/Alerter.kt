// Stand-in for the Alerter library (a banner dropped in at the top of an activity; no registry serves
// it): create inflates the given layout, the setters style it, show adds it over the activity's content
// and removes it after the duration.
package com.tapadoo.alerter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

class Alerter private constructor(private val activity: Activity, layoutId: Int) {
    private val root = FrameLayout(activity)
    private var duration = 3000L

    /** The inflated custom layout, where callers find their views. */
    val layoutContainer: View? = LayoutInflater.from(activity).inflate(layoutId, root, true)

    fun setBackgroundColorRes(colorRes: Int) = apply { root.setBackgroundColor(ContextCompat.getColor(activity, colorRes)) }

    fun setDuration(milliseconds: Long) = apply { duration = milliseconds }

    fun setOnClickListener(listener: View.OnClickListener) = apply { root.setOnClickListener(listener) }

    fun enableClickAnimation(enabled: Boolean) = apply { root.isSoundEffectsEnabled = enabled }

    fun show(): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        content.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        shown = this
        Handler(Looper.getMainLooper()).postDelayed({ content.removeView(root) }, duration)
        return root
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, layoutId: Int) = Alerter(activity, layoutId)

        private var shown: Alerter? = null

        /** Takes the banner last shown off the screen before its time is up. */
        @JvmStatic
        fun hide() {
            shown?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = null
        }
    }
}
