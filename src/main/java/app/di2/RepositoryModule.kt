/*
 * Fills a Koin module with four singleton definitions when kind is 0: MainRepo,
 * VerificationRequestHandler, RequestWrapperTwo and RequestWrapperOne, each built by kind 0 of its
 * factory class. The four blocks repeat one pattern, so a new singleton follows it by pairing a
 * BeanDefinition of Kind.Singleton with a factory instance and the class it produces.
 */
package app.di2

import app.network.request.RequestWrapperOne
import app.network.request.RequestWrapperTwo
import app.network.request.VerificationRequestHandler
import com.welsatia.data.repository.MainRepo
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition

// Module body registering the repository singletons; the other kind ignores its boolean argument.
class RepositoryModule(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The cast expects the module under construction, as RepositoryModuleHolder
                // passes; any other input makes the cast throw.
                val module = input as Module
                val mainRepoDefinition = CoreScreenFactory(0)
                val mainRepoQualifier = Ib.c_2.a()
                // One Kind.Singleton value serves all four definitions, so each product is created
                // once per Koin context rather than on every lookup.
                val singletonKind = Kind.Singleton
                val mainRepoFactory = K8.b_2.a(
                    BeanDefinition(mainRepoQualifier, MainRepo::class, null, mainRepoDefinition, singletonKind, emptyList()),
                    module,
                )
                if (module.e()) {
                    module.g(mainRepoFactory)
                }
                KoinDefinition(module, mainRepoFactory)

                // Kind 0 of VerificationFactory builds the handler over the VerificationService
                // named "verificationService".
                val verificationDefinition = VerificationFactory(0)
                val verificationQualifier = Ib.c_2.a()
                val verificationFactory = K8.b_2.a(
                    BeanDefinition(verificationQualifier, VerificationRequestHandler::class, null, verificationDefinition, singletonKind, emptyList()),
                    module,
                )
                if (module.e()) {
                    module.g(verificationFactory)
                }
                KoinDefinition(module, verificationFactory)

                // RequestWrapperTwo and RequestWrapperOne take no constructor arguments, so their
                // factory kinds ignore both scope and parameters.
                val wrapperTwoDefinition = MiscScreenFactory(0)
                val wrapperTwoQualifier = Ib.c_2.a()
                val wrapperTwoFactory = K8.b_2.a(
                    BeanDefinition(wrapperTwoQualifier, RequestWrapperTwo::class, null, wrapperTwoDefinition, singletonKind, emptyList()),
                    module,
                )
                if (module.e()) {
                    module.g(wrapperTwoFactory)
                }
                KoinDefinition(module, wrapperTwoFactory)

                val wrapperOneDefinition = FeatureScreenFactory(0)
                val wrapperOneQualifier = Ib.c_2.a()
                val wrapperOneFactory = K8.b_2.a(
                    BeanDefinition(wrapperOneQualifier, RequestWrapperOne::class, null, wrapperOneDefinition, singletonKind, emptyList()),
                    module,
                )
                if (module.e()) {
                    module.g(wrapperOneFactory)
                }
                KoinDefinition(module, wrapperOneFactory)
            }
            else -> {
                input as Boolean
            }
        }
    }
}
