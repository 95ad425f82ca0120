package app.di2

import org.koin.core.module.Module

object CoreModuleHolder {
    /**
     * Built when the object initializes. Only index 0 of CoreModuleDefinition registers
     * definitions.
     */
    @JvmStatic
    val coreModule: Module = C3.b_2.b(CoreModuleDefinition(0))
}
