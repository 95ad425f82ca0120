package app.di2

import org.koin.core.module.Module

/** The application's dependency module, built by [NavigationActionDefinition] 0. */
val appModule: Module = C3.b_2.b(NavigationActionDefinition(0))
