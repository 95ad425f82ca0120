/*
 * Holds one Koin module filled by AppModule kind 1 on first load.
 */
package app.di2

import app.callbacks.AppModule
import org.koin.core.module.Module
import org.koin.dsl.module

object SharedModuleHolder {
    @JvmStatic
    val module: Module = module { AppModule(1)(this) }
}
