/*
 * Callback receiving a WorkSpec and its new ConstraintsState when constraints change.
 */
package app.network

import androidx.work.impl.model.WorkSpec as PairSource

interface ConstraintsCallback {
    fun onConstraintsChanged(request: PairSource, newConstraint: androidx.work.impl.constraints.ConstraintsState)
}
