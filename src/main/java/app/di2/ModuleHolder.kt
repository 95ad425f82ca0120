package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleHolder {
    /**
     * Built once, on first access to ModuleHolder. Its declarations come from
     * ModuleDefinition index 0.
     */
    val module: Module = module { ModuleDefinition(0)(this) }
}
