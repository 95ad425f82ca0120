package di.definition

import di.registry.FactoryRegistry
import org.koin.core.instance.InstanceFactory

/** A definition registered in the project's copy of Koin's module (Koin's KoinDefinition). */
class BeanRegistration(val module: FactoryRegistry, val factory: InstanceFactory<*>)
