package app.ban

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

fun Fragment.activityViewModel(clazz: KClass<*>): Lazy<ViewModel> {
    // requireActivity runs on the first read of value, and throws IllegalStateException if the
    // fragment is not attached by then.
    return lazy { ActivityViewModelLazy(clazz, null, null, requireActivity())() }
}
