/*
 * Picks one of two actions by routeId when invoked: route 0 builds a ProgressDialog on the target
 * fragment's activity, and any other id calls MainActivity.markReady on the target.
 */
package com.welsatia.core.base

import app.ban.ProgressDialog
import com.welsatia.ui.activities.main.MainActivity

class ActivityRouter(@JvmField val routeId: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (routeId) {
            0 -> {
                val fragment = target as BaseBindingFragment<*, *>
                ProgressDialog(fragment.requireActivity())
            }
            else -> MainActivity.markReady(target as MainActivity)
        }
    }
}
