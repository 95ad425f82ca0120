/*
 * Builds a Koin module whose declarations come from case 0 of AppModuleDefinition.
 */
package app.di2

import org.koin.dsl.module

val AppModule2 = module { AppModuleDefinition(0)(this) }
