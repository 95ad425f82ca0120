/*
 * Supplies Koin parameters lazily. Each invoke builds a fresh ParametersHolder with parentView
 * first and context second, so definitions read them by that position.
 */
package app.ban

import android.content.Context
import android.view.ViewGroup
import org.koin.core.parameter.ParametersHolder

class ParametersFactory(val parentView: ViewGroup?, val context: Context) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder {
        val parameters = arrayOf<Any?>(parentView, context)
        return ParametersHolder(parameters.toMutableList())
    }

}
