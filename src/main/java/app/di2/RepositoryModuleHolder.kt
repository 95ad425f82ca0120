/*
 * Holds one Koin module filled by RepositoryModule kind 0 when the object first loads.
 */
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

object RepositoryModuleHolder {
    @JvmStatic
    val module: Module = module { RepositoryModule(0)(this) }
}
