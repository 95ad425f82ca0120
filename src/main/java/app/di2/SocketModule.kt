/*
 * Registers three definitions in the module it is given: IO.Options and Socket as Kind.Factory,
 * which builds a new value on each request, and SocketManager as Kind.Singleton, which is shared.
 * Each BeanDefinition pairs a class with its definition object, a null qualifier and no secondary
 * types. The KoinDefinition wrappers are created and not kept.
 */
package app.di2

import com.welsatia.helpers.SocketManager
import io.socket.client.IO
import io.socket.client.Socket
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition

/** Registers the socket options, the socket and the [SocketManager] in the given module. */
class SocketModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        val optionsDefinition = SocketDefinitions(0)
        val optionsQualifier = Ib.c_2.a()
        val factoryKind = Kind.Factory
        // Options and socket share the same factory Kind; only the manager below is registered
        // with a different call and kind.
        val optionsFactory = Fb.Modules.factory(
            BeanDefinition(optionsQualifier, IO.Options::class, null, optionsDefinition, factoryKind, emptyList()),
            module
        )
        KoinDefinition(module, optionsFactory)

        val socketDefinition = SocketFactoryDefinition(0)
        val socketQualifier = Ib.c_2.a()
        val socketFactory = Fb.Modules.factory(
            BeanDefinition(socketQualifier, Socket::class, null, socketDefinition, factoryKind, emptyList()),
            module
        )
        KoinDefinition(module, socketFactory)

        val managerDefinition = SocketManagerDefinition(0)
        val managerQualifier = Ib.c_2.a()
        val singletonKind = Kind.Singleton
        val managerFactory = K8.b_2.a(
            BeanDefinition(managerQualifier, SocketManager::class, null, managerDefinition, singletonKind, emptyList()),
            module
        )
        // The manager's factory is passed to module.g only when module.e() returns true; the two
        // factories above skip this step.
        if (module.e()) {
            module.g(managerFactory)
        }
        KoinDefinition(module, managerFactory)
    }
}
