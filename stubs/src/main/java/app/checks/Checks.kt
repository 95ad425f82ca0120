// Guava's Preconditions.checkNotNull under the name app.util2's copy of the Play services
// app-id lookup calls (app.checks.Checks); hands on to Guava.
package app.checks

import com.google.common.base.Preconditions

object Checks {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = Preconditions.checkNotNull(reference)
}
