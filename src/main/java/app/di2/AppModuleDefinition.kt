/*
 * Applies one of several small actions, chosen by caseIndex, to an untyped input. Case 0 treats
 * the input as a Koin module and declares two root-scope singletons, KotprefSharedPreferences and
 * NewLocationManager. Their instances come from SharedPreferencesDefinition and
 * UserProfileDefinition, and the second resolves the first from the scope. The other cases only
 * check the input's type and return Unit.
 */
package app.di2

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition as BeanRegistration
import org.koin.core.module.Module as FactoryRegistry
import Fb.Modules as KoinRoot
import com.welsatia.core.util.NewLocationManager
import com.welsatia.data.datasource.KotprefSharedPreferences
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageDialog
import org.koin.core.definition.Kind

/**
 * One class stands for several functions: caseIndex fixes which body runs, and any index other
 * than 0, 1 or 2 takes the else branch.
 */
class AppModuleDefinition(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val module = input as FactoryRegistry

                // Singleton for the shared preferences
                val preferencesDefinition = SharedPreferencesDefinition(0)
                // Both beans use the root scope qualifier as their scope, with no extra qualifier
                // and no secondary types, and both share the Singleton kind set below.
                val preferencesQualifier = KoinRoot.rootScopeQualifier()
                val kind = Kind.Singleton
                val preferencesFactory = K8.b_2.a(
                    BeanDefinition(preferencesQualifier, KotprefSharedPreferences::class, null, preferencesDefinition, kind, emptyList()),
                    module
                )
                // The factory goes to module.g only when module.e() returns true; either way it is
                // then wrapped in a BeanRegistration whose result is discarded.
                if (module.e()) {
                    module.g(preferencesFactory)
                }
                BeanRegistration(module, preferencesFactory)

                // Singleton for the location manager
                val locationDefinition = UserProfileDefinition(0)
                // NewLocationManager is built from the KotprefSharedPreferences singleton declared
                // above, which it resolves from the scope.
                val locationQualifier = KoinRoot.rootScopeQualifier()
                val locationFactory = K8.b_2.a(
                    BeanDefinition(locationQualifier, NewLocationManager::class, null, locationDefinition, kind, emptyList()),
                    module
                )
                if (module.e()) {
                    module.g(locationFactory)
                }
                BeanRegistration(module, locationFactory)
                return Unit
            }
            1 -> {
                // Because of erasure the cast is unchecked, so any List passes; the callee ignores
                // it and returns Unit.
                return BuyCoinDialog.ignoreRemovedList(input as List<Nothing>)
            }
            2 -> {
                // Fails on a null or non-Boolean input; otherwise returns Unit from the empty
                // listener body.
                return SeeTheMessageDialog.onResultCallback(input as Boolean)
            }
            else -> {
                // The cast is the only check: a null or non-Boolean value throws, and any Boolean
                // yields Unit.
                input as Boolean
                return Unit
            }
        }
    }
}

/** Kind 1's body: BuyCoinDialog's empty observer of the product packages (`removeObserver { }`). */
private fun BuyCoinDialog.Companion.ignoreRemovedList(list: List<Nothing>) = Unit

/** Kind 2's body: SeeTheMessageDialog's empty coin-purchase listener (`addCoinPurchaseListener { }`). */
private fun SeeTheMessageDialog.Companion.onResultCallback(purchased: Boolean) = Unit
