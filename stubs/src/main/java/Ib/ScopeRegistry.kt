// Obfuscated name of Koin's ScopeRegistry.rootScopeQualifier; it hands on to the real one.
package Ib

import org.koin.core.qualifier.Qualifier

object c_2 {
    fun a(): Qualifier = Fb.Modules.rootScopeQualifier()
}
