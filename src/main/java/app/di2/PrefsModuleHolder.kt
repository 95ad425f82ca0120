/*
 * Exposes one Koin module whose body is PrefsModuleDefinition index 0.
 */
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

object PrefsModuleHolder {
    @JvmStatic
    val prefsModule: Module = module { PrefsModuleDefinition(0)(this) }
}
