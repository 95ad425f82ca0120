package app.ban

import androidx.lifecycle.ViewModel
import com.welsatia.core.base.BaseActivity
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each invoke looks up viewModelClass again. qualifier and lazyParams are passed on unchanged and
 * may be null.
 */
class ViewModelFactory(
    val activity: BaseActivity<*, *>,
    val viewModelClass: KClass<*>,
    val qualifier: Qualifier?,
    val lazyParams: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Use the activity's own scope when it has one, the root scope otherwise
        val scope: yb.a_2 = if (activity is zb.a_2) activity.b() else Ab.a_2.a.a()
        return scope.b<ViewModel>(viewModelClass, qualifier, lazyParams)
    }

}
