/*
 * Builds the prefixed logging tag once and returns it on every call.
 */
package constraint.tracking

import androidx.work.Logger

object ConstraintTrackingTags {
    private val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

    @JvmStatic
    fun getTag(): String = tag
}
