package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

/** The application's dependency module, built by [NavigationActionDefinition] 0. */
val appModule: Module = module { NavigationActionDefinition(0)(this) }
