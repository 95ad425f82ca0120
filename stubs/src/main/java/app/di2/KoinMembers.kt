// The obfuscated member names under which the definitions in app.di2 call Koin's Scope.get (a),
// ParametersHolder.elementAt (a, or get with a KClass) and Module's created-at-start members (e, g); each hands on to the
// real member.
package app.di2

import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun <T : Any> Scope.a(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

fun <T : Any> ParametersHolder.a(index: Int, clazz: KClass<T>): T = elementAt(index, clazz)

fun Module.e(): Boolean = Fb.Modules.createdAtStart(this)

fun Module.g(factory: SingleInstanceFactory<*>) = Fb.Modules.prepareForCreationAtStart(this, factory)

/** ParametersHolder.elementAt, as the definitions call it: get(index, KClass). */
fun <T> ParametersHolder.get(index: Int, clazz: KClass<*>): T = elementAt(index, clazz)
