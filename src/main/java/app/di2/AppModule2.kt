package app.di2

val AppModule2 = C3.b_2.b(AppModuleDefinition(0))
