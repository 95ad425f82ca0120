package app.di2

import app.callbacks.AppModule
import org.koin.core.module.Module

/**
 * Built once, on first access, from AppModule kind 1.
 */
object SharedModuleHolder {
    @JvmStatic
    val module: Module = C3.b_2.b(AppModule(1))
}
