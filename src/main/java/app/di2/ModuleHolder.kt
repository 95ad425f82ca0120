package app.di2

import org.koin.core.module.Module

object ModuleHolder {
    /**
     * Built once, on first access to ModuleHolder. Its declarations come from
     * ModuleDefinition index 0.
     */
    val module: Module = C3.b_2.b(ModuleDefinition(0))
}
