package constraint.tracking

import E2.WorkLogger

object ConstraintTrackingTags {
    /**
     * Computed once when the object is first used, so every call returns the same string.
     */
    private val tag: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")

    @JvmStatic
    fun getTag(): String = tag
}
