package app.network

import work.PairSource

interface ConstraintsCallback {
    /**
     * Receives the PairSource request together with its new constraint value.
     */
    fun onConstraintsChanged(request: PairSource, newConstraint: androidx.work.impl.constraints.a_2)
}
