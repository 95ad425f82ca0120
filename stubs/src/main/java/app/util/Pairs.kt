// The pair types that app.util2's copy of androidx.core's Pair.toKotlinPair converts between:
// PairSource = android.util.Pair (first, second()), ResultPair = kotlin.Pair.
package app.util

open class PairSource(first: Any?, second: Any?) : android.util.Pair<Any?, Any?>(first, second) {
    fun second(): Any? = second
}

typealias ResultPair<A, B> = Pair<A, B>
