/*
 * Wraps a view and a padding flag. It returns the view from a and leaves b to the inherited
 * default. Two resolvers are equal only when both the view and the flag match.
 */
package size

import android.view.View
import coil.size.a_2

class ViewSizeResolver<T : View>(
    private val view: T,
    val subtractPadding: Boolean
) : a_2<T> {


    override fun a(): T = view

    override suspend fun b(): Size2 = super.b()

    override fun equals(other: Any?): Boolean {
        return this === other || other is ViewSizeResolver<*> && view == other.view && subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }
}
