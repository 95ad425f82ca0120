// Koin's root-scope qualifier (ScopeRegistry.rootScopeQualifier, internal to Koin) under the name the
// project's copy of androidContext reads it by; it hands on to Koin through Fb.Modules.
package di.koin

import org.koin.core.qualifier.StringQualifier

object KoinRoot {
    val rootScopeQualifier: StringQualifier get() = Fb.Modules.rootScopeQualifier() as StringQualifier
}
