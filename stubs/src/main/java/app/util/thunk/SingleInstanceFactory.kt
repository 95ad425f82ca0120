// Koin's SingleInstanceFactory and ResolutionContext under the names the project's Koin copies use
// (di.registry.FactoryRegistry, app.util.thunk.ContextThunk). SingleInstanceFactory is a real Koin
// InstanceFactory that hands every call on to Koin's own single-instance factory; create(factory,
// context) is the static form ContextThunk calls. IncomingCallViewModel holds the ResolutionContext.
package app.util.thunk

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ResolutionContext
import org.koin.core.scope.Scope

class SingleInstanceFactory<T>(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(beanDefinition) {
    private val single = org.koin.core.instance.SingleInstanceFactory(beanDefinition)

    override fun get(context: ResolutionContext): T = single.get(context)

    override fun create(context: ResolutionContext): T = single.create(context)

    override fun isCreated(context: ResolutionContext?): Boolean = single.isCreated(context)

    override fun drop(scope: Scope?) = single.drop(scope)

    override fun dropAll() = single.dropAll()

    companion object {
        @JvmStatic
        fun <T> create(factory: SingleInstanceFactory<T>, context: IncomingCallViewModel): T =
            factory.create(context.context)
    }
}

class IncomingCallViewModel(@JvmField val context: ResolutionContext)
