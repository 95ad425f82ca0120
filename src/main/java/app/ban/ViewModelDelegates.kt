package app.ban

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welsatia.R
import com.welsatia.helpers.NetworkConnectivityLiveData
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The view model of clazz kept in the store of owner, built from Koin by ViewModelFactory2, so an
 * activity and its dialogs share one instance.
 */
@Suppress("UNCHECKED_CAST")
private fun <VM : ViewModel> provide(owner: ViewModelStoreOwner, clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): VM =
    ViewModelProvider(owner, ViewModelFactory2(clazz as KClass<ViewModel>, qualifier, parameters))[clazz.java as Class<ViewModel>] as VM

class ActivityViewModelLazy(
    private val clazz: KClass<*>,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val activity: FragmentActivity
) : () -> ViewModel {
    override fun invoke(): ViewModel = provide(activity, clazz, qualifier, parameters)
}

/** The host activity's view model of clazz. */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> Fragment.activityViewModels(clazz: KClass<VM>): Lazy<VM> = activityViewModel(clazz) as Lazy<VM>

/** The activity's own view model of clazz. */
fun <VM : ViewModel> FragmentActivity.viewModel(clazz: KClass<VM>): Lazy<VM> = lazy { provide(this, clazz, null, null) }

/** The view model of clazz kept by the owner that ownerProducer gives (e.g. a graph's back stack entry). */
fun Fragment.lazyViewModels(clazz: KClass<*>, ownerProducer: () -> ViewModelStoreOwner): Lazy<ViewModel> =
    lazy { provide(ownerProducer(), clazz, null, null) }

/** A plain alert with an OK button, as AppUtils shows it. */
fun Context.showAlert(title: String?, msg: String, function: (() -> Unit)? = null) =
    with(AppUtils) { showAlert(title, msg, function) }

@JvmName("showAlertIn")
fun showAlert(context: Context, title: String?, msg: String, function: (() -> Unit)?) =
    context.showAlert(title, msg, function)

/** The full-screen spinner shown while a view model loads. */
class ProgressDialog(private val owner: FragmentActivity) {
    private val dialog = Dialog(owner).apply {
        setContentView(R.layout.progress_loading)
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        if (!owner.isFinishing && !dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}

/** Shows the no-internet dialog when the device has no connection. */
class MessageVoiceCompletion(private val owner: FragmentActivity) {
    fun check() {
        if (NetworkConnectivityLiveData.getConnectedState().value == false) {
            NoInternetDialog().show(owner.supportFragmentManager)
        }
    }
}
