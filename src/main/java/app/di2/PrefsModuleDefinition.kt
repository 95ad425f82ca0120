/*
 * Either fills a Koin module or overwrites a stored value, depending on the index. Index 0
 * registers a singleton declared as StringSource whose definition is FirebaseScreenDefinitions
 * index 0, and PrefsModuleHolder calls it with its module.
 */
package app.di2

import com.welsatia.data.datasource.KotPrefShared
import textapi.StringSource
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition

class PrefsModuleDefinition(private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Index 0 expects a Module argument and throws ClassCastException for anything else.
        when (index) {
            // Registers the singleton of this module in the root scope.
            0 -> (p1 as Module).run {
                // FirebaseScreenDefinitions index 0 ignores both the scope and the parameters, so
                // this singleton has no dependencies.
                val definition = FirebaseScreenDefinitions(0)
                val scopeQualifier = Ib.c_2.a()
                // Kind.Singleton makes Koin keep one instance after the first resolution.
                val kind = Kind.Singleton
                val factory = K8.b_2.a(
                    BeanDefinition(
                        scopeQualifier,
                        StringSource::class,
                        null,
                        definition,
                        kind,
                        emptyList()
                    ),
                    this
                )
                if (e()) {
                    g(factory)
                }
                KoinDefinition(this, factory)
            }
            else -> if (p1 as Boolean) {
                // Any index other than 0 casts the argument to Boolean. Only true overwrites
                // KotPrefShared.storedValue, false leaves it alone, and a non-Boolean argument
                // throws ClassCastException.
                KotPrefShared.storedValue = ""
            }
        }
    }
}
