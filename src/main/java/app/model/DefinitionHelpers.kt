package app.model

import org.koin.core.instance.SingleInstanceFactory
import di.registry.FactoryRegistry
import org.koin.core.definition.BeanDefinition

/** Koin's single-definition step for the project's copy of Koin's module: the factory, registered. */
object DefinitionHelpers {
    fun <T> singleFactory(definition: BeanDefinition<T>, module: FactoryRegistry): SingleInstanceFactory<T> =
        SingleInstanceFactory(definition).also { module.registerFactory(it) }
}
