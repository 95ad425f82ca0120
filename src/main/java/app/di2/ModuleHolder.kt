package app.di2

import org.koin.core.module.Module

object ModuleHolder {
    /**
     * Built once, on first access to ModuleHolder. Its declarations come from
     * ModuleDeclarationFunction index 0.
     */
    val module: Module = org.koin.dsl.module(moduleDeclaration = ModuleDeclarationFunction(0))
}
