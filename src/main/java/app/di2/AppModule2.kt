package app.di2

import org.koin.dsl.lazyModule

val AppModule2 = lazyModule { AppModuleDefinition(0)(this) }
