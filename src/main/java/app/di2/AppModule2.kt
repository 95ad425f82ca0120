package app.di2

import app.dsl.LazyModuleFactory

val AppModule2 = LazyModuleFactory.createModule(AppModuleDefinition(0))
