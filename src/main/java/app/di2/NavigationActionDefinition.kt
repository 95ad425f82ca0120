/*
 * Dispatches on caseIndex: case 0 hands a Koin module to AppModule3.defineModule, and every other
 * index accepts a View and does nothing.
 */
package app.di2

import android.view.View
import org.koin.core.module.Module as FactoryRegistry

class NavigationActionDefinition(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return AppModule3.defineModule(input as FactoryRegistry)
            }
            else -> {
                input as View
                return Unit
            }
        }
    }
}
