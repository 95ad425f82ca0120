package app.ban

import android.content.Context
import android.view.ViewGroup

class ParametersFactory(val parentView: ViewGroup?, val context: Context) : Function0<Gb.a_2> {

    override fun invoke(): Gb.a_2 {
        // Parameters go in a fixed order, parentView first and then context. A null parentView
        // stays in the list as an element.
        val parameters = arrayOf<Any?>(parentView, context)
        return Gb.a_2(parameters.toMutableList())
    }

}
