package app.attrs

abstract class BaseStyledAttributes {
    companion object {
        // Resource ids whose values are treated as absent
        private val ignoredResourceIds: Set<Int> = setOf(
            2130772034,
            2130903042,
            2131100558,
            2131231796,
            2131296271,
            2132017880
        )

        /**
         * Matching is exact; id 0, meaning no resource, is not in the set.
         */
        @JvmStatic
        protected fun isIgnoredResource(resourceId: Int): Boolean {
            return ignoredResourceIds.contains(resourceId)
        }
    }
}
