package app.di2

import org.koin.core.module.Module

/**
 * Built once on first access; kind 0 registers the repository singletons.
 */
object RepositoryModuleHolder {
    @JvmStatic
    val module: Module = C3.b_2.b(RepositoryModule(0))
}
