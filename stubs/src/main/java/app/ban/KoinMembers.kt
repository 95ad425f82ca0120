// The obfuscated member names under which app.ban calls Koin's Scope.get (b) and
// AndroidScopeComponent.scope (b); each hands on to the real member.
package app.ban

import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun <T> Scope.b(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

fun AndroidScopeComponent.b(): Scope = scope
