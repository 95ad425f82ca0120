/*
 * Exposes one Koin module whose body is CoreModuleDefinition index 0.
 */
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

object CoreModuleHolder {
    @JvmStatic
    val coreModule: Module = module { CoreModuleDefinition(0)(this) }
}
