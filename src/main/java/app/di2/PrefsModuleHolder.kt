package app.di2

import org.koin.core.module.Module

object PrefsModuleHolder {
    @JvmStatic
    val prefsModule: Module = C3.b_2.b(PrefsModuleDefinition(0))
}
