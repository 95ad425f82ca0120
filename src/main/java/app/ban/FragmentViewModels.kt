package app.ban

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

fun Fragment.activityViewModel(clazz: KClass<*>): Lazy<ViewModel> {
    // requireActivity throws IllegalStateException if the fragment is not attached. The view model
    // itself is still created lazily.
    val activity = requireActivity()
    return lazy(ActivityViewModelLazy(clazz, null, null, activity))
}
