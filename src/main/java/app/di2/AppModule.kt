package app.di2

/** The application's dependency module, built from [AppModuleDeclaration]. */
val appModule: Fb.a_2 = C3.b_2.b(AppModuleDeclaration())
