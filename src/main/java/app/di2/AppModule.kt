package app.di2

/** The application's dependency module, built by [NavigationActionDefinition] 0. */
val appModule: Fb.a_2 = C3.b_2.b(NavigationActionDefinition(0))
