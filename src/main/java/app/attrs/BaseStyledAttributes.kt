/*
 * Treats a fixed set of placeholder resource ids as "absent", so subclasses can report an
 * attribute that points at any of them as unset.
 */
package app.attrs

import com.welsatia.R

abstract class BaseStyledAttributes {
    companion object {
        // Resource ids whose values are treated as absent
        private val ignoredResourceIds: Set<Int> = setOf(
            R.anim.styled_attributes_ignored,
            R.array.styled_attributes_ignored,
            R.color.styled_attributes_ignored,
            R.drawable.styled_attributes_ignored,
            R.font.styled_attributes_ignored,
            R.string.styled_attributes_ignored
        )

        @JvmStatic
        protected fun isIgnoredResource(resourceId: Int): Boolean {
            // This is an exact id match, and 0 is never in the set.
            return ignoredResourceIds.contains(resourceId)
        }
    }
}
