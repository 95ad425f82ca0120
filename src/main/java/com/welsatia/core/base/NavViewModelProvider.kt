package com.welsatia.core.base

import androidx.navigation.fragment.findNavController
import app.ban.lazyViewModels
import kotlin.reflect.KClass

class NavViewModelProvider(@JvmField val viewModelClass: KClass<*>, @JvmField val owner: BaseBindingFragment<*, *>) : () -> Any? {

    override fun invoke(): Any? {
        return run {
            // The view model is shared through the back stack entry of the current navigation graph
            val vm by owner.lazyViewModels(viewModelClass) {
                // Scoping to the graph's back stack entry gives every fragment in the same graph
                // one shared instance. getBackStackEntry throws if that graph is not on the back
                // stack.
                owner.findNavController().getBackStackEntry(owner.findNavController().graph.id)
            }
            vm
        }
    }
}
