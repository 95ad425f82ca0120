/*
 * Returns the ViewModel stored under a string key, or builds one through the factory and stores it
 * under that key. A stored value of the requested class is returned as is, after factory.d is
 * called on it when the factory is also an X_2.e_2. A value of any other class under the key is
 * replaced by the new model.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import viewmodel2.StringKey

class ViewModelResolver(private val store: ViewModelStore, private val factory: X_2.c_2, private val extras: Extras) {
    constructor(owner: ViewModelStoreOwner, factory: X_2.c_2, extras: Extras) : this(
        store = owner.viewModelStore,
        factory = factory,
        extras = extras,
    )

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        val vm = store.get(key)
        if (modelClass.isInstance(vm)) {
            if (factory is X_2.e_2) {
                factory.d(vm!!)
            }
            return vm as T
        }
        // The copy leaves the constructor extras untouched, so the key written under StringKey
        // reaches only this creation.
        val extras = MutableExtras(extras)
        extras[StringKey] = key
        // Fall back to the older factory methods when the newer ones are not implemented.
        val model = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        // Storing under the same key puts the new model in place of any value of another class
        // found there.
        store.put(key, model)
        return model
    }
}
