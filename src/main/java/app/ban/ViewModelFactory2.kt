/*
 * A ViewModelProvider factory that gets ViewModels from Koin's root scope, using the stored class,
 * qualifier and parameters.
 */
package app.ban

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelFactory2<BVM : ViewModel>(private val kClass: KClass<BVM>,private val qualifier: Qualifier? = null,private val parametersFactory: (() -> ParametersHolder)? = null) :
    ViewModelProvider.Factory {
    /**
     * The requested modelClass is ignored and the cast is unchecked. GlobalContext.get throws if
     * Koin has not been started.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(KoinInternalApi::class)
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GlobalContext.get().scopeRegistry.rootScope.get(kClass,qualifier,parametersFactory) as T
}
