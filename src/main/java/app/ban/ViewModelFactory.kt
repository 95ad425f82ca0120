/*
 * Resolves a ViewModel from Koin each time it is invoked, acting as a lazy supplier. The
 * activity's own scope is used when the activity is an AndroidScopeComponent, and the global root
 * scope otherwise. The lookup uses viewModelClass with the optional qualifier and parameter
 * supplier.
 */
package app.ban

import androidx.lifecycle.ViewModel
import com.welsatia.core.base.BaseActivity
import kotlin.reflect.KClass
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelFactory(
    val activity: BaseActivity<*, *>,
    val viewModelClass: KClass<*>,
    val qualifier: Qualifier?,
    val lazyParams: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // Use the activity's own scope when it has one, the root scope otherwise
        val scope: Scope = if (activity is AndroidScopeComponent) activity.scope else GlobalContext.get().scopeRegistry.rootScope
        // The lazyParams supplier is passed through unchanged, so parameters are built only if the
        // definition asks for them.
        return scope.get<ViewModel>(viewModelClass, qualifier, lazyParams)
    }

}
