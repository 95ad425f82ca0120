package app.di2

import app.session.PreferencesStore
import notifications.FirebaseNotificationManager
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition

/**
 * Module body selected by index. Index 0 casts its argument to Module and registers two
 * singletons. Every other index casts it to Boolean, so an argument of the wrong type throws
 * ClassCastException.
 */
class CoreModuleDefinition(private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            // Registers the singletons of this module in the root scope.
            0 -> (p1 as Module).run {
                val definition = ScreenDefinitions(0)
                val scopeQualifier = Ib.c_2.a()
                val kind = Kind.Singleton
                val storeFactory = K8.b_2.a(
                    BeanDefinition(
                        scopeQualifier,
                        PreferencesStore::class,
                        null,
                        definition,
                        kind,
                        emptyList()
                    ),
                    this
                )
                if (e()) {
                    g(storeFactory)
                }
                KoinDefinition(this, storeFactory)
                // VideoScreenDefinitions(0) builds FirebaseNotificationManager from a resolved
                // PreferencesStore. PreferencesStore is registered just above, in this same
                // module.
                val notificationDefinition = VideoScreenDefinitions(0)
                val notificationFactory = K8.b_2.a(
                    BeanDefinition(
                        Ib.c_2.a(),
                        FirebaseNotificationManager::class,
                        null,
                        notificationDefinition,
                        kind,
                        emptyList()
                    ),
                    this
                )
                if (e()) {
                    g(notificationFactory)
                }
                KoinDefinition(this, notificationFactory)
            }
            else -> p1 as Boolean
        }
    }
}
