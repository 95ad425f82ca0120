package app.di2

import app.callbacks.AppModule

/**
 * Built once, on first access, from AppModule kind 1.
 */
object SharedModuleHolder {
    @JvmStatic
    val module: Fb.a_2 = C3.b_2.b(AppModule(1))
}
